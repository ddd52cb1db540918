package com.renvavel.just.business.models;

import b.g.c.a.c_2;

public final class NotificationModel extends JustModel {
    /**
     * Raw int matched against NotificationType.value, e.g. 3 means FRIEND_DEMAND.
     */
    @c_2("Type")
    public final int type;
    @c_2("Title")
    public final String title;
    @c_2("Body")
    public final String body;
    @c_2("Call")
    public final CallModel call;
    @c_2("FriendDemand")
    public final FriendDemandModel friendDemand;

    public final int getType() {
        return this.type;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getBody() {
        return this.body;
    }

    public final CallModel getCall() {
        return this.call;
    }

    public final FriendDemandModel getFriendDemand() {
        return this.friendDemand;
    }

    /**
     * Nothing is checked: title, body, call and friendDemand may each be null, and type may be any
     * int.
     */
    public NotificationModel(int type, String title, String body, CallModel callModel, FriendDemandModel friendDemandModel) {
        this.type = type;
        this.title = title;
        this.body = body;
        this.call = callModel;
        this.friendDemand = friendDemandModel;
    }
}
