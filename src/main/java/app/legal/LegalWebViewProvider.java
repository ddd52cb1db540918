/*
 * Zero-argument function that finds the web_view WebView inside a LegalFragment's root view; it is
 * the source for the fragment's lazy webView field.
 */
package app.legal;

import android.view.View;
import android.webkit.WebView;

import com.renvavel.casual.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LegalWebViewProvider extends Lambda implements Function0 {

    public final LegalFragment fragment;

    public LegalWebViewProvider(LegalFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        View view = fragment.getView();
        // With no view yet, or after it is destroyed, the lookup throws instead of returning null.
        if (view == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        return (WebView) view.findViewById(R.id.web_view);
    }
}
