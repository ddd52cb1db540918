package app.call.ui

import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.media.AudioAttributes
import android.media.AudioFocusRequest
import android.media.AudioManager
import android.net.Uri
import android.os.Build
import android.os.CountDownTimer
import android.provider.Settings
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar
import app.analytics.FirebaseTracker
import app.contracts.ActionCallback
import app.friends.repository.FriendRepository
import app.home.view.BaseHomeFragment
import app.session.getUser
import app.call.state.CallState
import app.sound.listener.SoundPoolManager
import app.socket.SocketClient
import app.ui.extensions.show
import com.renvavel.casual.R
import com.renvavel.just.business.messages.UpdateStatusRequestModel
import com.renvavel.just.business.models.CallModel
import com.renvavel.just.business.models.UserModel
import com.renvavel.just.presentation.widgets.JustImageView
import com.renvavel.just.presentation.widgets.JustTextView
import com.renvavel.just.screens.BaseActivity
import com.renvavel.just.screens.MainActivity
import com.google.firebase.iid.FirebaseInstanceId
import com.twilio.voice.Call
import com.twilio.voice.CallException
import com.twilio.voice.CallInvite
import com.twilio.voice.ConnectOptions
import com.twilio.voice.RegistrationException
import com.twilio.voice.RegistrationListener
import com.twilio.voice.Voice
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

@SuppressLint("ValidFragment")
class CallFragment @SuppressLint("ValidFragment") constructor(homeEventHandler: ActionCallback) : BaseHomeFragment<FriendRepository>() {

    private val onlineCountText by lazy { findViewById<JustTextView>(R.id.fragmentCall_text_onlineCount) }
    private val callImage by lazy { findViewById<JustImageView>(R.id.fragmentCall_image_call) }
    private val speakerModeImage by lazy { findViewById<JustImageView>(R.id.fragmentCall_image_speakerMode) }
    private val stateText by lazy { findViewById<JustTextView>(R.id.fragmentCall_text_state) }
    private val countdownText by lazy { findViewById<JustTextView>(R.id.fragmentCall_text_countdown) }
    private val countdownProgressBar by lazy { findViewById<ProgressBar>(R.id.fragmentCall_progressBar_countdown) }
    private val connectedLayout by lazy { findViewById<FrameLayout>(R.id.fragmentCall_frameLayout_connected) }
    private val strangerInfoLayout by lazy { findViewById<LinearLayout>(R.id.fragmentCall_linearLayout_strangerInfo) }
    private val strangerNameText by lazy { findViewById<JustTextView>(R.id.fragmentCall_text_strangerName) }
    private val addFriendImage by lazy { findViewById<JustImageView>(R.id.fragmentCall_image_addFriend) }
    private val addFriendText by lazy { findViewById<JustTextView>(R.id.fragmentCall_text_addFriend) }

    private var pendingInvite: CallInvite? = null
    private var activeCall: Call? = null
    private lateinit var strangerUser: UserModel
    private lateinit var matchedCall: CallModel
    private lateinit var soundPoolManager: SoundPoolManager
    private lateinit var audioManager: AudioManager
    private var countdownTimer: CountDownTimer? = null
    private var connectingTimer: CountDownTimer? = null
    private var progressAnimator: ObjectAnimator? = null
    private var callState = CallState.IDLE
    /**
     * Connect failure and disconnect both lead to onCallDisconnected; ringing and reconnect events
     * leave the state unchanged.
     */
    private val callListener = object : Call.Listener {
        override fun onConnectFailure(call: Call, error: CallException) {
            onCallDisconnected()
        }

        override fun onRinging(call: Call) {
        }

        override fun onConnected(call: Call) {
            onCallConnected(call)
        }

        override fun onDisconnected(call: Call, error: CallException?) {
            onCallDisconnected()
        }

        override fun onReconnected(call: Call) {
        }

        override fun onReconnecting(call: Call, callException: CallException) {
        }
    }
    private var previousAudioMode = AudioManager.MODE_INVALID

    override fun getLayoutResId(): Int {
        return R.layout.fragment_call
    }

    override fun getViewModelClass(): Class<FriendRepository> {
        return FriendRepository::class.java
    }

    @SuppressLint("CheckResult")
    override fun setupListeners() {
        super.setupListeners()
        callImage.show(true)
        connectedLayout.show(true)

        callImage.setOnClickListener {
            if (callState == CallState.IDLE) {
                placeCall()
            } else {
                hangUp()
            }
        }

        connectedLayout.setOnClickListener {
            hangUp()
        }

        // Must be set before any subscription below can call setCallState, since every state uses
        // soundPoolManager.
        soundPoolManager = SoundPoolManager.getInstance(requireActivity())
        audioManager = requireActivity().getSystemService(Context.AUDIO_SERVICE) as AudioManager
        // Calls start on the earpiece; the speaker toggle flips this flag and mirrors it in the
        // icon's selected state.
        audioManager.isSpeakerphoneOn = false
        // Hardware volume keys control the voice-call stream while this activity is in front.
        requireActivity().volumeControlStream = AudioManager.STREAM_VOICE_CALL
        speakerModeImage.show(true)

        speakerModeImage.setOnClickListener {
            audioManager.isSpeakerphoneOn = !audioManager.isSpeakerphoneOn
            speakerModeImage.isSelected = audioManager.isSpeakerphoneOn
        }

        (requireActivity() as MainActivity).requestRecordAudioPermission(object : BaseActivity.PermissionListener {
            override fun manageFailure() {
            }

            override fun manageSuccess() {
                registerForIncomingCalls()
            }

            override fun manageDenial() {
            }

            // Once the permission dialog closes, a dialog is shown whose action opens this app's
            // settings page.
            override fun onPermissionDialogClosed() {
                requestMicPermission()
            }
        })

        // Connecting and the join subscription happen only when the client already holds a socket.
        if ((socket as SocketClient).socket != null) {
            (socket as SocketClient).socket?.connect()
            (socket as SocketClient).observeJoin()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { count ->
                    setOnlineCount(count)
                }
        }

        // The online count handed over by the previous screen is read only once
        val onlineCount = preferenceStore.bundle.getInt("BUNDLE_ONLINE_COUNT", 0)
        preferenceStore.bundle.remove("BUNDLE_ONLINE_COUNT")
        setOnlineCount(onlineCount)

        justApplication.callMatches().subscribe { model ->
            matchedCall = model
            connectCall(model)
        }

        justApplication.callInvites().subscribe { callInvite ->
            pendingInvite = callInvite
            // The invite is kept so hangUp or the connecting timeout can reject it.
            setCallState(CallState.CONNECTING)
        }

        justApplication.cancelledInvites().subscribe {
            setCallState(CallState.IDLE)
        }

        justApplication.onlineCounts().subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { count ->
                setOnlineCount(count)
            }
    }

    private fun registerForCalls(token: String) {
        // Registers the FCM token for incoming calls with the current access token; registration
        // success and failure are both ignored.
        Voice.register(justApplication.accessToken(), Voice.RegistrationChannel.FCM, token, object : RegistrationListener {
            override fun onRegistered(accessToken: String, fcmToken: String) {
            }

            override fun onError(error: RegistrationException, accessToken: String, fcmToken: String) {
            }
        })
    }

    override fun onBecomeVisible() {
        val isCallFriendEvent = preferenceStore.bundle.getBoolean("HOME_IS_CALL_FRIEND_EVENT", false)
        // The flag is removed right after reading, so it triggers CONNECTING only on the first
        // visibility after it was set.
        preferenceStore.bundle.remove("HOME_IS_CALL_FRIEND_EVENT")
        if (isCallFriendEvent) {
            setCallState(CallState.CONNECTING)
        }
    }

    private fun setOnlineCount(count: Int) {
        // The count is passed to the format string as text.
        onlineCountText.text = getString(R.string.call_online_count, count.toString())
    }

    @SuppressLint("CheckResult")
    private fun onCallConnected(call: Call) {
        activeCall = call
        // The three status flags here are (true, true, false); IDLE sends (true, false, false) and
        // placeCall sends (true, false, true). The UI switches to CONNECTED only after this
        // request emits.
        getViewModel().updateStatus(UpdateStatusRequestModel(true, true, false))
            .subscribe {
                setCallState(CallState.CONNECTED)
            }
    }

    @SuppressLint("CheckResult")
    private fun setCallState(newState: CallState) {
        when (newState) {
            CallState.IDLE -> {
                configureAudio(false)
                soundPoolManager.stop()
                countdownTimer?.cancel()
                countdownTimer = null
                connectingTimer?.cancel()
                connectingTimer = null
                progressAnimator?.cancel()
                countdownProgressBar.progress = 0
                callImage.setImageResource(R.drawable.ic_call)
                callImage.visibility = View.VISIBLE
                stateText.visibility = View.VISIBLE
                stateText.text = getString(R.string.common_call_uppercase)
                connectedLayout.visibility = View.GONE
                speakerModeImage.visibility = View.GONE
                strangerInfoLayout.visibility = View.GONE
                getViewModel().updateStatus(UpdateStatusRequestModel(true, false, false))
                        .subscribe { }
            }

            CallState.CONNECTING ->{
                soundPoolManager.playIncoming()
                callImage.setImageResource(R.drawable.ic_call_end)
                stateText.text = getString(R.string.common_connecting_uppercase)
                // The connecting timeout is 20000 ms with 1000 ms ticks that do nothing; if
                // CONNECTED is not reached within 20 s, CallTimeoutTimer returns to IDLE and
                // rejects any pending invite.
                connectingTimer = CallTimeoutTimer(20000L, 1000L).start()
            }

            CallState.CONNECTED -> {
                configureAudio(true)
                soundPoolManager.stop()
                speakerModeImage.visibility = View.VISIBLE
                connectedLayout.visibility = View.VISIBLE
                strangerInfoLayout.visibility = View.VISIBLE
                callImage.visibility = View.GONE
                stateText.visibility = View.GONE

                // Cancels the connecting timeout so it cannot reset a call that has already
                // connected.
                connectingTimer?.cancel()
                connectingTimer = null

                // matchedCall is lateinit and only assigned by a callMatches emission, so reaching
                // CONNECTED before any match has arrived throws
                // UninitializedPropertyAccessException.
                if (matchedCall.isFriendCall) {
                    addFriendText.visibility = View.GONE
                    addFriendImage.visibility = View.GONE
                } else {
                    addFriendText.visibility = View.VISIBLE
                    addFriendImage.visibility = View.VISIBLE
                    addFriendText.text = getString(R.string.call_add_friend)
                    addFriendText.alpha = 1.0F
                    addFriendImage.show(true)
                    addFriendImage.setOnClickListener {
                        addFriendText.alpha = 0.5F
                        addFriendImage.isEnabled = false
                    }
                }
            }

            else -> {
            }
        }
        // callState is only written here, after the UI work; the callImage click handler reads it
        // to choose between placing a call and hanging up.
        callState = newState
    }

    @SuppressLint("CheckResult")
    private fun hangUp() {
        // The UI is reset first, then the pending invite is rejected and the active call dropped;
        // a disconnect also reaches onCallDisconnected, which sets IDLE again.
        setCallState(CallState.IDLE)
        getViewModel().updateStatus(UpdateStatusRequestModel(true, false, false))
            .subscribe { }
        pendingInvite?.reject(requireActivity())
        activeCall?.disconnect()
    }

    private fun onCallDisconnected() {
        setCallState(CallState.IDLE)
        if (soundPoolManager.loaded && !soundPoolManager.ready) {
            soundPoolManager.soundPool!!.play(soundPoolManager.disconnectSoundId,
                    soundPoolManager.volume, soundPoolManager.volume, 1 /* priority */, 0 /* no loop */, 1f /* playback rate */)
            soundPoolManager.ready = false
        }
        // activeCall is cleared here rather than in hangUp, so it stays set until the listener
        // reports the end of the call.
        activeCall = null
    }

    @SuppressLint("CheckResult")
    private fun placeCall() {
        setCallState(CallState.CONNECTING)
        getViewModel().updateStatus(UpdateStatusRequestModel(true, false, true))
                .subscribe { }
        (analyticsTracker as FirebaseTracker).firebaseAnalytics.logEvent("roam", null)
    }

    private fun connectCall(callModel: CallModel) {
        // A match whose callee is the signed-in user is not dialled from this side.
        if (callModel.to.id == getUser()?.id) return

        val callParams = hashMapOf<String, String>()
        // The callee is addressed by its mail without the '@'
        callParams["to"] = callModel.to.mail.replace("@", "")
        val connectOptions = ConnectOptions.Builder(justApplication.accessToken())
                .params(callParams)
                .build()
        activeCall = Voice.connect(requireActivity(), connectOptions, callListener)
    }

    @SuppressLint("CheckResult")
    private fun requestMicPermission() {
        dialogDataSource.getDialog {
            openAppSettings()
        }.subscribe { }
    }

    private fun configureAudio(active: Boolean) {
        if (active) {
            // Saved here so the inactive branch can put the previous mode back.
            previousAudioMode = audioManager.mode
            // AudioFocusRequest needs API 26; older versions use the stream-based
            // requestAudioFocus overload.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val playbackAttributes = AudioAttributes.Builder()
                        .setUsage(AudioAttributes.USAGE_VOICE_COMMUNICATION)
                        .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
                        .build()
                val focusRequestBuilder =
                    AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN_TRANSIENT)
                        .setAudioAttributes(playbackAttributes)
                        .setAcceptsDelayedFocusGain(true)
                        .setOnAudioFocusChangeListener(AudioManager.OnAudioFocusChangeListener {
                        })
                        .build()
                audioManager.requestAudioFocus(focusRequestBuilder)
            } else {
                audioManager.requestAudioFocus(
                    AudioManager.OnAudioFocusChangeListener {
                    }, AudioManager.STREAM_VOICE_CALL,
                    AudioManager.AUDIOFOCUS_GAIN_TRANSIENT
                )
            }
            audioManager.mode = AudioManager.MODE_IN_COMMUNICATION
        } else {
            // Restores the mode captured when the call became active; before any connected call
            // this is still the initial MODE_INVALID.
            audioManager.mode = previousAudioMode
            audioManager.abandonAudioFocus(null)
        }
    }

    private fun openAppSettings() {
        // Opens this app's details page in system settings, where the microphone permission can be
        // granted by hand.
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        val uri = Uri.fromParts("package", requireActivity().packageName, null)
        intent.data = uri
        startActivityForResult(intent, 101)
    }

    private fun registerForIncomingCalls() {
        FirebaseInstanceId.getInstance().instanceId
            .addOnSuccessListener { instanceIdResult ->
                registerForCalls(instanceIdResult.token)
            }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unloads both sounds and releases the pool; soundPool is nulled so later null checks skip
        // the released pool, and the shared instance is cleared as well.
        val soundPool = soundPoolManager.soundPool
        if (soundPool != null) {
            soundPool.unload(soundPoolManager.incomingSoundId)
            soundPool.unload(soundPoolManager.disconnectSoundId)
            soundPool.release()
            soundPoolManager.soundPool = null
        }
        SoundPoolManager.instance = null
    }

    inner class CallTimeoutTimer(millisInFuture: Long, countDownInterval: Long) : CountDownTimer(millisInFuture, countDownInterval) {
        override fun onTick(millisUntilFinished: Long) {}

        /**
         * Resets the screen to IDLE first, then rejects any invite still pending.
         */
        override fun onFinish() {
            setCallState(CallState.IDLE)
            pendingInvite?.reject(requireActivity())
        }
    }
}
