/*
 * Acts as an audio focus callback that never reacts to a focus change; the two shared instances
 * cover both valid modes, 0 and 1.
 */
package app.call.ui;

import android.media.AudioManager;

public final class AudioFocusListener implements AudioManager.OnAudioFocusChangeListener {
    public static final AudioFocusListener PRIMARY = new AudioFocusListener(0);
    public static final AudioFocusListener SECONDARY = new AudioFocusListener(1);
    public final int mode;

    public AudioFocusListener(int i) {
        this.mode = i;
    }

    // Focus changes are ignored in both modes.
    @Override // android.media.AudioManager.OnAudioFocusChangeListener
    public final void onAudioFocusChange(int i) {
        int i2 = this.mode;
        if (i2 == 0) {
            return;
        }
        // Only modes 0 and 1 are valid; any other mode makes throw null raise a
        // NullPointerException.
        if (i2 != 1) {
            throw null;
        }
    }
}
