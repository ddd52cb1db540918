package com.renvavel.just.presentation.application;

import a.k.a.k;

import app.common.core.data.analytics.Tracker;
import app.data.prefs.Preferences;
import app.data.prefs.SharedPreferencesStore;
import app.core.BaseApplication;
import app.ui.contract.GsonConverter;
import app.analytics.FirebaseTracker;
import app.session.UserSessionKt;
import app.socket.Signal;
import app.socket.SocketClient;

import b.d.a.a_2;

import c.a.a.a.f_2;
import c.b.h.b_2;

import com.renvavel.just.business.messages.HandshakeResponseModel;
import com.renvavel.just.business.models.CallModel;
import com.renvavel.just.business.models.FriendDemandModel;
import com.renvavel.just.business.models.UserModel;
import com.twilio.voice.CallInvite;
import com.twilio.voice.CancelledCallInvite;

import d.b.b.g_2;

public final class JustApplication extends BaseApplication {

    public Signal socket;
    public final b_2<UserModel> userSubject;
    public final b_2<CallModel> callSubject;
    public final b_2<CallInvite> callInviteSubject;
    public final b_2<CancelledCallInvite> cancelledCallInviteSubject;
    public final b_2<FriendDemandModel> friendDemandSubject;

    /**
     * All five holders are created here and are final, so their getters never return null.
     */
    public JustApplication() {
        b_2<UserModel> create = new b_2<>();
        g_2.a(create, "PublishSubject.create()");
        this.userSubject = create;
        b_2<CallModel> create2 = new b_2<>();
        g_2.a(create2, "PublishSubject.create()");
        this.callSubject = create2;
        b_2<CallInvite> create3 = new b_2<>();
        g_2.a(create3, "PublishSubject.create()");
        this.callInviteSubject = create3;
        b_2<CancelledCallInvite> create4 = new b_2<>();
        g_2.a(create4, "PublishSubject.create()");
        this.cancelledCallInviteSubject = create4;
        b_2<FriendDemandModel> create5 = new b_2<>();
        g_2.a(create5, "PublishSubject.create()");
        this.friendDemandSubject = create5;
    }

    /**
     * Reads the handshake reply cached under APP_STATE_HANDSHAKE_RESPONSE. It only works after
     * that reply has been stored, and a stored reply whose app config is null fails on
     * getShareText.
     */
    public final String getShareText2() {
        Object a2 = cacheManager.getObject("APP_STATE_HANDSHAKE_RESPONSE", HandshakeResponseModel.class);
        g_2.a(a2, "appState.getObject(JustC\u2026esponseModel::class.java)");
        HandshakeResponseModel handshakeResponseModel = (HandshakeResponseModel) a2;
        return handshakeResponseModel.getAppConfig().getShareText();
    }

    /**
     * Same cached handshake reply as getShareText2, so the same ordering rule applies.
     */
    public final String getVoiceAccessToken2() {
        Object a2 = cacheManager.getObject("APP_STATE_HANDSHAKE_RESPONSE", HandshakeResponseModel.class);
        g_2.a(a2, "appState.getObject(JustC\u2026esponseModel::class.java)");
        return ((HandshakeResponseModel) a2).getVoiceAccessToken();
    }

    /**
     * socket is public and non-final. Before onCreate assigns it, this throws instead of returning
     * null.
     */
    public final Signal getSocket() {
        Signal signal = this.socket;
        if (signal != null) {
            return signal;
        }
        g_2.c("socket");
        throw null;
    }

    public final b_2<UserModel> getUserSubject() {
        return this.userSubject;
    }

    public final b_2<CallModel> getCallSubject() {
        return this.callSubject;
    }

    public final b_2<CallInvite> getCallInviteSubject() {
        return this.callInviteSubject;
    }

    public final b_2<CancelledCallInvite> getCancelledCallInviteSubject() {
        return this.cancelledCallInviteSubject;
    }

    public final b_2<FriendDemandModel> getFriendDemandSubject() {
        return this.friendDemandSubject;
    }

    /**
     * The language and country are written before the activity is finished, so the restarted
     * intent finds the new values.
     */
    public final void changeLocale(k activity, String lang, String country) {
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
        // Finishes and relaunches the same intent, so the stored locale applies to a fresh
        // activity.
        activity.finish();
        startActivity(activity.getIntent());
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Local storage has to be handed to the session before any getUser call.
        Preferences localStorage = repository;
        g_2.a(localStorage, "localStorage");
        UserSessionKt.setLocalStorage(localStorage);
        UserSessionKt.getUser();
        UserModel user = UserSessionKt.getUser();
        // With no stored user, the text passed is "null", because String.valueOf of a null Integer
        // yields that word.
        a_2.b(String.valueOf(user != null ? Integer.valueOf(user.getId()) : null));
        UserModel user2 = UserSessionKt.getUser();
        // Receives null, not a string, when no user is stored.
        a_2.a(user2 != null ? user2.getMail() : null);
        f_2.a(this, new a_2());
        // analytics is assigned before the socket is built. The start event is logged last, after
        // both exist.
        Tracker firebase = new FirebaseTracker(this);
        analytics = firebase;
        socket = new SocketClient(new GsonConverter());
        firebase.logEvent("app_start");
    }
}
