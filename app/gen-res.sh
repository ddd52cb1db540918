#!/bin/bash
# Makes R (com.renvavel.casual, app.R and every AAR package) and the resource APK with Debian's aapt,
# and the test_config.properties that Robolectric reads. Usage: gen-res.sh <repo root> <app target dir>
set -e
root=$(cd "$1" && pwd); out=$2
args=(-S "$root/src/main/res"); pkgs=app
for d in "$root"/libs/target/aar-res/*/; do
  case $(basename "$d") in androidx.test.*|androidx.tracing.*) continue;; esac
  [ -n "$(ls "${d}res" 2>/dev/null)" ] || continue
  args+=(-S "${d}res")
  pkgs+=":$(grep -o 'package="[^"]*"' "${d}AndroidManifest.xml" | head -1 | cut -d'"' -f2)"
done
props=$out/generated-test-resources/com/android/tools
mkdir -p "$out/generated-sources/r" "$props"
aapt package -f -m -J "$out/generated-sources/r" -F "$out/resources.ap_" -M "$root/src/main/AndroidManifest.xml" \
  "${args[@]}" -I /usr/share/android-framework-res/framework-res.apk --auto-add-overlay --extra-packages "$pkgs"
printf 'android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=com.renvavel.casual\n' \
  "$root/src/main/AndroidManifest.xml" "$out/resources.ap_" > "$props/test_config.properties"
