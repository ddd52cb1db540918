package app.call.ui;

import android.view.View;
import android.widget.LinearLayout;

import com.renvavel.casual.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class StrangerInfoLayoutProvider extends Lambda implements Function0 {
   public final CallFragment presenter;

   public StrangerInfoLayoutProvider(CallFragment presenter) {
      super(0);
      this.presenter = presenter;
   }

   @Override
   public Object invoke() {
      // getView is null before the view is created and after it is destroyed, so calling this then
      // throws.
      View view = this.presenter.getView();
      if (view == null) {
         throw new NullPointerException();
      }
      return (LinearLayout) view.findViewById(R.id.layout_stranger_info);
   }
}
