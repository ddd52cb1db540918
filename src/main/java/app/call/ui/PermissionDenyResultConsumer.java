package app.call.ui;

import app.model.enums.ResultCode;

public final class PermissionDenyResultConsumer<T> implements io.reactivex.functions.Consumer {
   public final PermissionResultConsumer parent;

   public PermissionDenyResultConsumer(PermissionResultConsumer parent) {
      this.parent = parent;
   }

   @Override
   public final void accept(Object it) {
      // Every result, OK or not, asks the system for the microphone again.
      ResultCode result = (ResultCode) it;
      CallFragment.requestRecordAudioPermissionOf(this.parent.presenter);
   }
}
