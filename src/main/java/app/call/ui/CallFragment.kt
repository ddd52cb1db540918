/*
 * Runs a voice call screen that moves between IDLE, CONNECTING and CONNECTED, with setCallState as
 * the one place that switches views, sounds, audio focus and timers and then records the new
 * state. Calls arrive through application subjects subscribed in setupViews and through Twilio
 * Voice listener callbacks, which route to onCallConnected and onCallDisconnected; placeCall,
 * hangUp and the timeout timer drive the state the other way. Entering IDLE, placing a call and a
 * connected call each send a three-flag status update through the repository. The handler classes
 * in this package reach private members only through the companion accessors, so lateinit fields
 * such as matchedCall must be set through them before CONNECTED is entered.
 */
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
import app.session.UserSessionKt.getUser
import app.call.state.CallState
import app.sound.listener.SoundPoolManager
import app.socket.SocketClient
import a.s.O
import com.renvavel.casual.R
import com.renvavel.just.business.messages.UpdateStatusRequestModel
import com.renvavel.just.business.models.CallModel
import com.renvavel.just.business.models.UserModel
import com.renvavel.just.presentation.widgets.JustImageView
import com.renvavel.just.presentation.widgets.JustTextView
import com.renvavel.just.screens.MainActivity
import com.google.firebase.iid.FirebaseInstanceId
import com.twilio.voice.Call
import com.twilio.voice.CallException
import com.twilio.voice.CallInvite
import com.twilio.voice.ConnectOptions
import com.twilio.voice.Voice
import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * One instance owns both the on-screen call controls and the live call, pending invite and timers
 * for this screen.
 */
@SuppressLint("ValidFragment")
class CallFragment @SuppressLint("ValidFragment") constructor(homeEventHandler: ActionCallback) : BaseHomeFragment<FriendRepository>() {

    /**
     * Each provider, with its number, serves as the lazy initializer, so its view is looked up
     * once, on first access after the layout exists, and then kept for the life of this fragment
     * object.
     */
    private val onlineCountText by lazy(StrangerTextProvider(2, this))
    private val callImage by lazy(ActionImageFinder(1, this) as () -> JustImageView)
    private val speakerModeImage by lazy(ActionImageFinder(2, this) as () -> JustImageView)
    private val stateText by lazy(StrangerTextProvider(3, this))
    private val countdownText by lazy(StrangerTextProvider(1, this))
    private val countdownProgressBar by lazy(CountdownBarProvider(this) as () -> ProgressBar)
    private val connectedLayout by lazy(ConnectedLayoutProvider(this) as () -> FrameLayout)
    private val strangerInfoLayout by lazy(StrangerInfoLayoutProvider(this) as () -> LinearLayout)
    private val strangerNameText by lazy(StrangerTextProvider(4, this))
    private val addFriendImage by lazy(ActionImageFinder(0, this) as () -> JustImageView)
    private val addFriendText by lazy(StrangerTextProvider(0, this))

    /**
     * Set by handlers through setPendingInvite; hangUp and the timeout reject it if one is still
     * held.
     */
    private var pendingInvite: CallInvite? = null
    /**
     * Set by connectCall when placing and again by onCallConnected, cleared by onCallDisconnected,
     * and disconnected by hangUp, the timeout and onDestroy.
     */
    private var activeCall: Call? = null
    /**
     * Reading this before a handler sets it throws UninitializedPropertyAccessException.
     */
    private lateinit var strangerUser: UserModel
    /**
     * Read by the CONNECTED branch of setCallState to choose whether the add-friend controls show.
     */
    private lateinit var matchedCall: CallModel
    private lateinit var soundPoolManager: SoundPoolManager
    private lateinit var audioManager: AudioManager
    /**
     * Assigned only from outside through setCountdownTimer; IDLE and onDestroy cancel it.
     */
    private var countdownTimer: CountDownTimer? = null
    /**
     * The 20 s connecting timeout, replaced on each CONNECTING entry and cancelled on CONNECTED
     * and IDLE.
     */
    private var connectingTimer: CountDownTimer? = null
    private var progressAnimator: ObjectAnimator? = null
    /**
     * Updated only at the end of setCallState, so inside a branch it still holds the previous
     * state.
     */
    private var callState = CallState.IDLE
    /**
     * Only connect failure, connect and disconnect act; ringing and reconnect callbacks do
     * nothing, so a reconnecting call leaves the screen as it is.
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
    /**
     * Holds the mode seen just before configureAudio(true) switched to MODE_IN_COMMUNICATION, so
     * IDLE can put it back.
     */
    private var previousAudioMode = AudioManager.MODE_INVALID
    /**
     * Non-null only after a focus request on API 26 or later; its presence picks which abandon
     * call configureAudio makes.
     */
    private var focusRequest: AudioFocusRequest? = null
    // The same listener is handed to requestAudioFocus and abandonAudioFocus before API 26.
    private val focusChangeListener = AudioManager.OnAudioFocusChangeListener { }

    override fun getLayoutResId(): Int {
        return R.layout.fragment_call
    }

    /**
     * The repository class is this fragment's view model type, so viewModel is a FriendRepository.
     */
    override fun getViewModelClass(): Class<FriendRepository> {
        return FriendRepository::class.java
    }

    /**
     * Wires the click handlers, audio defaults, microphone permission, socket and application
     * subjects; each Rx subscription goes into the base class's subscriptions container.
     */
    @SuppressLint("CheckResult")
    override fun setupViews() {
        super.setupViews()
        O.a(callImage, true)
        O.a(connectedLayout, true)

        callImage.setOnClickListener(CallButtonClickListener(this))

        // Tapping the connected area ends the call from the user's side.
        connectedLayout.setOnClickListener {
            hangUp()
        }

        // The same shared manager is released in onDestroy, so it must be fetched here before any
        // state change plays or stops a sound.
        soundPoolManager = SoundPoolManager.getInstance(requireActivity())
        audioManager = requireActivity().getSystemService(Context.AUDIO_SERVICE) as AudioManager
        // Calls start on the earpiece; the speaker button toggles from here.
        audioManager.isSpeakerphoneOn = false
        // The hardware volume keys adjust call volume while this activity is shown.
        requireActivity().volumeControlStream = AudioManager.STREAM_VOICE_CALL
        O.a(speakerModeImage, true)

        // The selected state mirrors the value read back from AudioManager after the toggle.
        speakerModeImage.setOnClickListener {
            audioManager.isSpeakerphoneOn = !audioManager.isSpeakerphoneOn
            speakerModeImage.isSelected = audioManager.isSpeakerphoneOn
        }

        (requireActivity() as MainActivity).requestRecordAudioPermission(CallPermissionListener(this))

        (socket as SocketClient).connect()
        // Connecting and the join subscription happen only when connect() above made a socket.
        if ((socket as SocketClient).socket != null) {
            (socket as SocketClient).socket?.connect()
            // Join events are handled on the main thread because the consumer may touch views.
            subscriptions.add((socket as SocketClient).observeJoin()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(SocketConnectedConsumer<Any>(this)))
        }

        // The online count handed over by the previous screen is read only once
        val onlineCount = preferenceStore.bundle.getInt("BUNDLE_ONLINE_COUNT", 0)
        // Removing the key means a later setupViews shows 0 unless a new count is handed over.
        preferenceStore.bundle.remove("BUNDLE_ONLINE_COUNT")
        setOnlineCount(onlineCount)

        // Call models and invites are delivered on the main thread so their consumers can call
        // setCallState directly.
        subscriptions.add(justApplication.callSubject.observeOn(AndroidSchedulers.mainThread()).subscribe(CallModelConsumer<Any>(this)))

        subscriptions.add(justApplication.callInviteSubject.observeOn(AndroidSchedulers.mainThread()).subscribe(CallInviteConsumer<Any>(this)))

        // Returning to IDLE also stops the ringing sound and cancels the connecting timer.
        subscriptions.add(justApplication.cancelledCallInviteSubject.observeOn(AndroidSchedulers.mainThread()).subscribe {
            setCallState(CallState.IDLE)
        })

        // Friend requests from the other party arrive here while a call screen is up.
        subscriptions.add(justApplication.friendDemandSubject
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(FriendDemandHandler<Any>(this)))
    }

    private fun registerForCalls(token: String) {
        // Registers the FCM token for incoming calls with the current access token; registration
        // failure shows an error dialog whose close asks again.
        Voice.register(justApplication.voiceAccessToken, Voice.RegistrationChannel.FCM, token, RegistrationCallback(this))
    }

    override fun onBecomeVisible() {
        val isCallFriendEvent = preferenceStore.bundle.getBoolean("HOME_IS_CALL_FRIEND_EVENT", false)
        // The flag is removed right after reading, so it triggers CONNECTING only on the first
        // visibility after it was set, and never over a call already connected.
        preferenceStore.bundle.remove("HOME_IS_CALL_FRIEND_EVENT")
        if (isCallFriendEvent && callState != CallState.CONNECTED) {
            setCallState(CallState.CONNECTING)
        }
    }

    private fun setOnlineCount(count: Int) {
        // For example, a count of 12 is put into the string resource as the text "12".
        onlineCountText.text = getString(R.string.call_online_count, count.toString())
    }

    /**
     * Keeps the connected call, then reports flags (true, true, false); nothing on screen changes
     * until that reply reaches CallMatchedConsumer.
     */
    @SuppressLint("CheckResult")
    private fun onCallConnected(call: Call) {
        activeCall = call
        viewModel.updateStatus(UpdateStatusRequestModel(true, true, false))
            .subscribe(CallMatchedConsumer<Any>(this))
    }

    /**
     * Applies the views, sound, audio and timers for the new state, then stores it; states other
     * than the three handled fall through and are only recorded.
     */
    @SuppressLint("CheckResult")
    private fun setCallState(newState: CallState) {
        when (newState) {
            CallState.IDLE -> {
                // Restores the saved audio mode and abandons focus even when no call had requested
                // it.
                configureAudio(false)
                soundPoolManager.stop()
                countdownTimer?.cancel()
                countdownTimer = null
                connectingTimer?.cancel()
                connectingTimer = null
                // The animator is cancelled but kept, and the bar is zeroed by hand since a
                // cancelled animation leaves its last value.
                progressAnimator?.cancel()
                countdownProgressBar.progress = 0
                callImage.setImageResource(R.drawable.ic_call)
                callImage.visibility = View.VISIBLE
                stateText.visibility = View.VISIBLE
                stateText.text = getString(R.string.common_call_uppercase)
                connectedLayout.visibility = View.GONE
                speakerModeImage.visibility = View.GONE
                strangerInfoLayout.visibility = View.GONE
                // Each entry into IDLE reports flags (true, false, false) and the reply goes to
                // OnlineCountConsumer.
                viewModel.updateStatus(UpdateStatusRequestModel(true, false, false))
                        .subscribe(OnlineCountConsumer<Any>(this))
            }

            CallState.CONNECTING ->{
                // The same ringing sound plays whether the call is being placed or received; audio
                // mode is not changed until CONNECTED.
                soundPoolManager.playIncoming()
                // The call button turns into an end-call button while connecting.
                callImage.setImageResource(R.drawable.ic_call_end)
                stateText.text = getString(R.string.common_connecting_uppercase)
                // The connecting timeout is 20000 ms with 1000 ms ticks that do nothing; if
                // CONNECTED is not reached within 20 s, CallTimeoutTimer returns to IDLE,
                // rejects any pending invite and drops the call.
                connectingTimer?.cancel()
                // Twenty ticks of 1000 ms pass before onFinish runs.
                connectingTimer = CallTimeoutTimer(20000L, 1000L).start()
            }

            CallState.CONNECTED -> {
                // Call audio mode and focus are taken only once the call is really up.
                configureAudio(true)
                soundPoolManager.stop()
                speakerModeImage.visibility = View.VISIBLE
                connectedLayout.visibility = View.VISIBLE
                strangerInfoLayout.visibility = View.VISIBLE
                callImage.visibility = View.GONE
                stateText.visibility = View.GONE

                // Stops the 20 s timeout so it cannot tear down a connected call.
                connectingTimer?.cancel()
                connectingTimer = null

                // matchedCall is set by CallMatchedConsumer before it moves the state here.
                if (matchedCall.isFriendCall) {
                    addFriendText.visibility = View.GONE
                    addFriendImage.visibility = View.GONE
                } else {
                    addFriendText.visibility = View.VISIBLE
                    addFriendImage.visibility = View.VISIBLE
                    addFriendText.text = getString(R.string.call_add_friend)
                    addFriendText.alpha = 1.0F
                    O.a(addFriendImage, true)
                    // The listener is set anew on every CONNECTED entry, replacing any earlier
                    // one.
                    addFriendImage.setOnClickListener(AddFriendClickListener(this))
                }
            }

            else -> {
            }
        }
        // Stored after the branch so the branches above can still read the old state.
        callState = newState
    }

    /**
     * Resets to IDLE first, which already sends (true, false, false); the second update sends the
     * same flags again with its reply ignored.
     */
    @SuppressLint("CheckResult")
    private fun hangUp() {
        setCallState(CallState.IDLE)
        viewModel.updateStatus(UpdateStatusRequestModel(true, false, false))
            .subscribe { }
        // The invite is rejected after the screen is reset but the field keeps its value.
        pendingInvite?.reject(requireActivity())
        // Disconnecting an active call leads to onDisconnected on the listener, which runs
        // onCallDisconnected and so enters IDLE a second time.
        activeCall?.disconnect()
    }

    private fun onCallDisconnected() {
        // A call that ends after the screen is gone leaves nothing to reset.
        if (!isAdded) return
        setCallState(CallState.IDLE)
        // The disconnect sound plays after IDLE because IDLE stops the sound pool and would cut it
        // off.
        soundPoolManager.playDisconnect()
        activeCall = null
    }

    /**
     * Shows CONNECTING, then reports flags (true, false, true) to ask for a match, and logs the
     * "roam" event with no parameters.
     */
    @SuppressLint("CheckResult")
    private fun placeCall() {
        setCallState(CallState.CONNECTING)
        viewModel.updateStatus(UpdateStatusRequestModel(true, false, true))
                .subscribe(OnlineCountConsumer<Any>(this))
        (analyticsTracker as FirebaseTracker).analytics.logEvent("roam", null)
    }

    private fun connectCall(callModel: CallModel) {
        // Calling oneself is skipped; when getUser() is null the comparison is against null, so a
        // callee with an id still gets called.
        if (callModel.to.id == getUser()?.id) return

        val callParams = hashMapOf<String, String>()
        // The callee is addressed by its mail without the '@'
        callParams["to"] = callModel.to.mail.replace("@", "")
        val connectOptions = ConnectOptions.Builder(justApplication.voiceAccessToken)
                .params(callParams)
                .build()
        // The returned call is kept at once so hangUp or the timeout can drop it before it
        // connects.
        activeCall = Voice.connect(requireActivity(), connectOptions, callListener)
    }

    @SuppressLint("CheckResult")
    private fun requestMicPermission() {
        // The dialog result is handled by PermissionResultConsumer.
        dataSource.fetch(PermissionDialogConfigurer(this)).subscribe(PermissionResultConsumer<Any>(this))
    }

    private fun configureAudio(active: Boolean) {
        if (active) {
            // The mode is saved before it is changed so IDLE can restore it.
            previousAudioMode = audioManager.mode
            // API 26 added AudioFocusRequest; older versions use the listener-based request.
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
                // The request result is not checked; the call proceeds whether focus was granted
                // or not.
                audioManager.requestAudioFocus(focusRequestBuilder)
                focusRequest = focusRequestBuilder
            } else {
                audioManager.requestAudioFocus(
                    focusChangeListener, AudioManager.STREAM_VOICE_CALL,
                    AudioManager.AUDIOFOCUS_GAIN_TRANSIENT
                )
            }
            // The mode switches after focus is requested, in both branches.
            audioManager.mode = AudioManager.MODE_IN_COMMUNICATION
        } else {
            audioManager.mode = previousAudioMode
            // abandonAudioFocusRequest returns an Int, never null, so the listener-based abandon
            // runs only when no AudioFocusRequest was ever built.
            focusRequest?.let { audioManager.abandonAudioFocusRequest(it) } ?: audioManager.abandonAudioFocus(focusChangeListener)
        }
    }

    private fun openAppSettings() {
        // Opens this app's own details screen in system settings, where the microphone can be
        // allowed.
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        val uri = Uri.fromParts("package", requireActivity().packageName, null)
        intent.data = uri
        // The result comes back with request code 101.
        startActivityForResult(intent, 101)
    }

    private fun registerForIncomingCalls() {
        // Only the success case is handled; with no token, registerForCalls is never reached from
        // here.
        FirebaseInstanceId.getInstance().instanceId
            .addOnSuccessListener(InstanceIdTokenListener<Any>(this))
    }

    override fun onDestroy() {
        super.onDestroy()
        // Timers and a call still running end with the screen.
        countdownTimer?.cancel()
        connectingTimer?.cancel()
        activeCall?.disconnect()
        // Unloads both sounds, releases the pool and clears the shared instance.
        soundPoolManager.release()
    }

    /**
     * No view cache to clear: the views are found through the providers above.
     */
    override fun setUp() {
    }

    /**
     * The accessors that the handlers in this package reach the fragment through.
     */
    companion object {
        @JvmStatic fun getRepository(f: CallFragment): FriendRepository = f.viewModel
        @JvmStatic fun getStrangerUser(f: CallFragment): UserModel = f.strangerUser
        @JvmStatic fun setStrangerUser(f: CallFragment, user: UserModel) { f.strangerUser = user }
        @JvmStatic fun getMatchedCall(f: CallFragment): CallModel = f.matchedCall
        @JvmStatic fun setMatchedCall(f: CallFragment, call: CallModel) { f.matchedCall = call }
        @JvmStatic fun getPendingInvite(f: CallFragment): CallInvite? = f.pendingInvite
        @JvmStatic fun setPendingInvite(f: CallFragment, invite: CallInvite?) { f.pendingInvite = invite }
        @JvmStatic fun getActiveCall(f: CallFragment): Call? = f.activeCall
        @JvmStatic fun setActiveCall(f: CallFragment, call: Call?) { f.activeCall = call }
        @JvmStatic fun getCallStateOf(f: CallFragment): CallState = f.callState
        @JvmStatic fun setState(f: CallFragment, state: CallState) = f.setCallState(state)
        @JvmStatic fun getCallListenerOf(f: CallFragment): Call.Listener = f.callListener
        @JvmStatic fun placeCallOf(f: CallFragment) = f.placeCall()
        @JvmStatic fun hangUpOf(f: CallFragment) = f.hangUp()
        @JvmStatic fun connectCallFor(f: CallFragment, callModel: CallModel) = f.connectCall(callModel)
        @JvmStatic fun onCallDisconnectedOf(f: CallFragment) = f.onCallDisconnected()
        @JvmStatic fun openAppSettingsOf(f: CallFragment) = f.openAppSettings()
        @JvmStatic fun registerFirebaseTokenOf(f: CallFragment) = f.registerForIncomingCalls()
        @JvmStatic fun registerForCalls(f: CallFragment, token: String) = f.registerForCalls(token)
        @JvmStatic fun requestMicPermissionOf(f: CallFragment) = f.requestMicPermission()
        /** Asks for the microphone again; a grant registers for calls anew. */
        @JvmStatic fun requestRecordAudioPermissionOf(f: CallFragment) = (f.requireActivity() as MainActivity).requestRecordAudioPermission(CallPermissionListener(f))
        @JvmStatic fun setOnlineCountOf(f: CallFragment, count: Int) = f.setOnlineCount(count)
        @JvmStatic fun getSoundPoolManagerOf(f: CallFragment): SoundPoolManager = f.soundPoolManager
        @JvmStatic fun getAudioManagerOf(f: CallFragment): AudioManager = f.audioManager
        @JvmStatic fun getAnalyticsTrackerOf(f: CallFragment) = f.analyticsTracker
        @JvmStatic fun getSocketOf(f: CallFragment) = f.socket
        @JvmStatic fun setCountdownTimer(f: CallFragment, timer: CountDownTimer?) { f.countdownTimer = timer }
        @JvmStatic fun setProgressAnimator(f: CallFragment, animator: ObjectAnimator?) { f.progressAnimator = animator }
        @JvmStatic fun getProgressAnimatorOf(f: CallFragment): ObjectAnimator? = f.progressAnimator
        @JvmStatic fun getAddFriendTextOf(f: CallFragment): JustTextView = f.addFriendText
        @JvmStatic fun getAddFriendImageOf(f: CallFragment): JustImageView = f.addFriendImage
        @JvmStatic fun getCountdownTextOf(f: CallFragment): JustTextView = f.countdownText
        @JvmStatic fun getStrangerNameTextOf(f: CallFragment): JustTextView = f.strangerNameText
        @JvmStatic fun getCountdownProgressBarOf(f: CallFragment): ProgressBar = f.countdownProgressBar
        @JvmStatic fun getSpeakerModeImageOf(f: CallFragment): JustImageView = f.speakerModeImage
    }

    /**
     * Inner so onFinish can reach setCallState, pendingInvite and activeCall of its fragment.
     */
    inner class CallTimeoutTimer(millisInFuture: Long, countDownInterval: Long) : CountDownTimer(millisInFuture, countDownInterval) {
        /**
         * Ticks carry no work; only the end of the countdown matters.
         */
        override fun onTick(millisUntilFinished: Long) {}

        /**
         * Resets the screen to IDLE first, then rejects any invite still pending and drops a call
         * that has not connected.
         */
        override fun onFinish() {
            setCallState(CallState.IDLE)
            pendingInvite?.reject(requireActivity())
            activeCall?.disconnect()
        }
    }
}
