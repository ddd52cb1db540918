/*
 * Decides from the audio manager's current setting, not from a stored flag, so each click flips
 * the real speakerphone state.
 */
package app.call.ui;

import android.view.View;

import com.renvavel.casual.R;

/**
 * Toggles the speakerphone and updates its icon.
 */
public final class SpeakerToggleClickListener implements View.OnClickListener {
   public final CallFragment presenter;

   public SpeakerToggleClickListener(CallFragment presenter) {
      this.presenter = presenter;
   }

   @Override
   public final void onClick(View it) {
      // Turning the speaker off shows the off icon, and turning it on shows the on icon, so the
      // image matches the new state.
      if (CallFragment.getAudioManagerOf(this.presenter).isSpeakerphoneOn()) {
         CallFragment.getAudioManagerOf(this.presenter).setSpeakerphoneOn(false);
         CallFragment.getSpeakerModeImageOf(this.presenter).setImageResource(R.drawable.ic_speaker_off);
      } else {
         CallFragment.getAudioManagerOf(this.presenter).setSpeakerphoneOn(true);
         CallFragment.getSpeakerModeImageOf(this.presenter).setImageResource(R.drawable.ic_speaker_on);
      }

   }
}
