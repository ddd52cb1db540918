/*
 * Application object that wires app-wide services and offers shared event streams. onCreate passes
 * the preference store to the user session, tags Crashlytics with the saved user, starts
 * Crashlytics and Firebase analytics, and builds the socket client, so getSocket works only after
 * that. Five RxJava PublishSubjects are made in the constructor so that parts of the app can push
 * and observe users, calls, call invites, cancelled invites and friend requests. getShareText and
 * getVoiceAccessToken read the handshake reply cached under APP_STATE_HANDSHAKE_RESPONSE.
 */
package com.renvavel.just.presentation.application;

import androidx.fragment.app.FragmentActivity;

import app.data.prefs.Preferences;
import app.data.prefs.SharedPreferencesStore;
import app.core.BaseApplication;
import app.ui.contract.GsonConverter;
import app.analytics.FirebaseTracker;
import app.session.UserSessionKt;
import app.socket.Signal;
import app.socket.SocketClient;

import com.crashlytics.android.Crashlytics;

import io.fabric.sdk.android.Fabric;
import io.reactivex.subjects.PublishSubject;

import com.renvavel.just.business.messages.HandshakeResponseModel;
import com.renvavel.just.business.models.CallModel;
import com.renvavel.just.business.models.FriendDemandModel;
import com.renvavel.just.business.models.UserModel;
import com.twilio.voice.CallInvite;
import com.twilio.voice.CancelledCallInvite;

import d.b.b.g_2;

public final class JustApplication extends BaseApplication {

    /**
     * Set in onCreate. Read it through getSocket, which never hands back null.
     */
    public Signal socket;
    /**
     * A PublishSubject passes on only items emitted after a subscriber attaches, and earlier items
     * are not replayed.
     */
    public final PublishSubject<UserModel> userSubject;
    public final PublishSubject<CallModel> callSubject;
    public final PublishSubject<CallInvite> callInviteSubject;
    public final PublishSubject<CancelledCallInvite> cancelledCallInviteSubject;
    public final PublishSubject<FriendDemandModel> friendDemandSubject;

    public JustApplication() {
        // The subjects are created in the constructor, so they exist before onCreate and
        // subscribers can attach at any time.
        PublishSubject<UserModel> create = PublishSubject.create();
        g_2.a(create, "PublishSubject.create()");
        this.userSubject = create;
        PublishSubject<CallModel> create2 = PublishSubject.create();
        g_2.a(create2, "PublishSubject.create()");
        this.callSubject = create2;
        PublishSubject<CallInvite> create3 = PublishSubject.create();
        g_2.a(create3, "PublishSubject.create()");
        this.callInviteSubject = create3;
        PublishSubject<CancelledCallInvite> create4 = PublishSubject.create();
        g_2.a(create4, "PublishSubject.create()");
        this.cancelledCallInviteSubject = create4;
        PublishSubject<FriendDemandModel> create5 = PublishSubject.create();
        g_2.a(create5, "PublishSubject.create()");
        this.friendDemandSubject = create5;
    }

    public final String getShareText() {
        // The handshake reply must already be cached under this key. If the reply or its app
        // config is missing, the cast and getAppConfig chain ends in an exception instead of
        // returning null.
        Object a2 = cacheManager.get("APP_STATE_HANDSHAKE_RESPONSE", HandshakeResponseModel.class);
        g_2.a(a2, "appState.getObject(JustC\u2026esponseModel::class.java)");
        HandshakeResponseModel handshakeResponseModel = (HandshakeResponseModel) a2;
        return handshakeResponseModel.getAppConfig().getShareText();
    }

    /**
     * Same cached handshake reply as getShareText, so the same ordering rule applies.
     */
    public final String getVoiceAccessToken() {
        Object a2 = cacheManager.get("APP_STATE_HANDSHAKE_RESPONSE", HandshakeResponseModel.class);
        g_2.a(a2, "appState.getObject(JustC\u2026esponseModel::class.java)");
        return ((HandshakeResponseModel) a2).getVoiceAccessToken();
    }

    public final Signal getSocket() {
        // With no socket assigned yet, g_2.c is called and then throw null follows, so this method
        // never returns null.
        Signal signal = this.socket;
        if (signal != null) {
            return signal;
        }
        g_2.c("socket");
        throw null;
    }

    public final PublishSubject<UserModel> getUserSubject() {
        return this.userSubject;
    }

    public final PublishSubject<CallModel> getCallSubject() {
        return this.callSubject;
    }

    public final PublishSubject<CallInvite> getCallInviteSubject() {
        return this.callInviteSubject;
    }

    public final PublishSubject<CancelledCallInvite> getCancelledCallInviteSubject() {
        return this.cancelledCallInviteSubject;
    }

    public final PublishSubject<FriendDemandModel> getFriendDemandSubject() {
        return this.friendDemandSubject;
    }

    public final void changeLocale(FragmentActivity activity, String lang, String country) {
        if (activity == null) {
            g_2.a("activity");
            throw null;
        }
        if (lang == null) {
            g_2.a("language");
            throw null;
        }
        if (country == null) {
            g_2.a("country");
            throw null;
        }
        ((SharedPreferencesStore) repository).putString("LOCAL_STORAGE_DEFAULT_LANGUAGE", lang);
        ((SharedPreferencesStore) repository).putString("LOCAL_STORAGE_DEFAULT_COUNTRY", country);
        // Language and country are saved first; then the activity is finished and launched again
        // from its own intent.
        activity.finish();
        // FLAG_ACTIVITY_NEW_TASK is added because this startActivity runs on the application
        // context, and Android needs that flag to start an activity from outside an activity.
        startActivity(activity.getIntent().addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Preferences localStorage = repository;
        g_2.a(localStorage, "localStorage");
        // The session gets its storage here, before any of the getUser calls below.
        UserSessionKt.setLocalStorage(localStorage);
        UserSessionKt.getUser();
        UserModel user = UserSessionKt.getUser();
        // String.valueOf on a null Integer gives the text null. With no saved user the identifier
        // becomes the string null; a user with id 42 gives 42.
        Crashlytics.setUserIdentifier(String.valueOf(user != null ? Integer.valueOf(user.getId()) : null));
        UserModel user2 = UserSessionKt.getUser();
        // With no saved user, the email is passed as null.
        Crashlytics.setUserEmail(user2 != null ? user2.getMail() : null);
        Fabric.with(this, new Crashlytics());
        FirebaseTracker firebase = new FirebaseTracker(this);
        analytics = firebase;
        // The socket is assigned here, so getSocket fails on any call made before onCreate has
        // run.
        socket = new SocketClient(new GsonConverter());
        // Application.onCreate runs once per process, so this event is logged once for each start
        // of the app.
        firebase.logEvent("app_start");
    }
}
