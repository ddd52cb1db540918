/*
 * Receives the result of a single runtime permission request through Dexter. A grant moves on to
 * registering the Firebase token. A denial calls the fragment's microphone-permission request
 * again. A rationale request simply continues the pending request without showing an explanation.
 */
package app.call.ui;

import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.PermissionListener;

import org.jetbrains.annotations.Nullable;

public final class CallPermissionListener implements PermissionListener {
   public final CallFragment presenter;

   public CallPermissionListener(CallFragment presenter) {
      this.presenter = presenter;
   }

   @Override
   public void onPermissionGranted(@Nullable PermissionGrantedResponse response) {
      CallFragment.registerFirebaseTokenOf(this.presenter);
   }

   @Override
   public void onPermissionDenied(@Nullable PermissionDeniedResponse response) {
      CallFragment.requestMicPermissionOf(this.presenter);
   }

   @Override
   public void onPermissionRationaleShouldBeShown(@Nullable PermissionRequest request, @Nullable PermissionToken token) {
      // The token is nullable, so continuing only when it is present avoids a
      // NullPointerException.
      if(token != null) {
         token.continuePermissionRequest();
      }
   }
}
