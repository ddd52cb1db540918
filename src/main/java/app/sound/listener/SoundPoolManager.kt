/*
 * Keeps one SoundPool holding a looping incoming ring and a one-shot disconnect sound, both played
 * at the music-stream volume fraction read when the manager was built. Loading is asynchronous: a
 * playIncoming call made before loading finishes sets pending, and the load-complete listener
 * replays it. stop ends the looping ring. release frees the pool and clears the shared instance,
 * so the next getInstance builds a fresh manager.
 */
package app.sound.listener

import android.content.Context
import android.media.AudioManager
import android.media.SoundPool
import android.os.Build
import com.renvavel.casual.R

class SoundPoolManager private constructor(context: Context) {

    private val soundPool: SoundPool
    private val incomingSoundId: Int
    private val disconnectSoundId: Int
    private val maxVolume: Float
    private val currentVolume: Float
    private val volume: Float
    private var loaded = false
    var streamId = 0
    private var playing = false
    private var pending = false
    private val audioManager: AudioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager

    init {
        currentVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC).toFloat()
        maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC).toFloat()
        // The fraction is fixed at construction; for example, volume 6 of a maximum 15 gives 0.4
        // on both channels, and later volume changes are ignored.
        volume = currentVolume / maxVolume
        soundPool = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            SoundPool.Builder().setMaxStreams(1).build()
        } else {
            SoundPool(1, AudioManager.STREAM_MUSIC, 0)
        }
        // Sets loaded and replays a ring request that arrived while loading was still in progress.
        soundPool.setOnLoadCompleteListener { _, _, _ ->
            loaded = true
            if (pending) {
                playIncoming()
                pending = false
            }
        }
        incomingSoundId = soundPool.load(context, R.raw.incoming, 1)
        disconnectSoundId = soundPool.load(context, R.raw.disconnect, 1)
    }

    fun playIncoming() {
        if (loaded && !playing) {
            // A loop value of -1 repeats the ring until stop is called; the returned stream id is
            // kept for stop.
            streamId = soundPool.play(incomingSoundId, volume, volume, 1, -1, 1f)
            playing = true
        } else {
            // picked up again by the load-complete listener
            pending = true
        }
    }

    fun stop() {
        // Does nothing unless the ring is playing.
        if (playing) {
            soundPool.stop(streamId)
            playing = false
        }
    }

    /**
     * Plays the disconnect sound once, unless the ringtone is still playing.
     */
    fun playDisconnect() {
        if (loaded && !playing) {
            // A loop value of 0 plays the sound once, and no stream id is kept.
            soundPool.play(disconnectSoundId, volume, volume, 1, 0, 1f)
        }
    }

    /**
     * Unloads both sounds, releases the pool and clears the shared instance.
     */
    fun release() {
        soundPool.unload(incomingSoundId)
        soundPool.unload(disconnectSoundId)
        soundPool.release()
        // Any later getInstance call builds a new manager and reloads both sounds.
        instance = null
    }

    companion object {
        private var instance: SoundPoolManager? = null

        @JvmStatic
        fun setReady(manager: SoundPoolManager, ready: Boolean) {
            manager.loaded = ready
        }

        @JvmStatic
        fun isPending(manager: SoundPoolManager) = manager.pending

        @JvmStatic
        fun setPending(manager: SoundPoolManager, pending: Boolean) {
            manager.pending = pending
        }

        /**
         * The context is used only on the first call; while an instance exists, later contexts are
         * ignored.
         */
        fun getInstance(context: Context): SoundPoolManager {
            if (instance == null) {
                instance = SoundPoolManager(context)
            }
            return instance as SoundPoolManager
        }
    }
}
