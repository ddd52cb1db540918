/*
 * On every load completion, marks its SoundPoolManager ready; if the owner's pending flag is set,
 * it plays the incoming sound and then clears the flag.
 */
package app.sound.listener;

import android.media.SoundPool;

public final class SoundLoadListener implements SoundPool.OnLoadCompleteListener {
    public final SoundPoolManager owner;

    @Override
    public final void onLoadComplete(SoundPool soundPool, int sampleId, int status) {
        SoundPoolManager.setReady(owner, true);
        if (SoundPoolManager.isPending(owner)) {
            owner.playIncoming();
            SoundPoolManager.setPending(owner, false);
        }

    }

    public SoundLoadListener(SoundPoolManager owner) {
        this.owner = owner;
    }
}
