/*
 * Looks up the countdown ProgressBar in the fragment's view each time it is invoked. It is a
 * Kotlin Function0 taking no arguments, as super(0) declares.
 */
package app.call.ui;

import android.view.View;
import android.widget.ProgressBar;

import com.renvavel.casual.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CountdownBarProvider extends Lambda implements Function0 {
   public final CallFragment presenter;

   public CountdownBarProvider(CallFragment presenter) {
      super(0);
      this.presenter = presenter;
   }

   @Override
   public Object invoke() {
      View view = this.presenter.getView();
      // Invoking it before the view exists, or after it is gone, throws NullPointerException.
      if (view == null) {
         throw new NullPointerException();
      }
      return (ProgressBar) view.findViewById(R.id.progress_countdown);
   }
}
