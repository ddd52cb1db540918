/*
 * Immutable notification from the server. It holds an int type code, a title and body, and
 * optional call and friend request payloads. The constructor performs no null checks, so any
 * reference field may be null.
 */
package com.renvavel.just.business.models;

import com.google.gson.annotations.SerializedName;

public final class NotificationModel extends JustModel {
    /**
     * A plain int rather than NotificationType, so unknown codes deserialize without error;
     * compare it with a NotificationType value.
     */
    @SerializedName("Type")
    public final int type;
    @SerializedName("Title")
    public final String title;
    @SerializedName("Body")
    public final String body;
    @SerializedName("Call")
    public final CallModel call;
    @SerializedName("FriendDemand")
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
     * Fields are stored exactly as given, with no validation of type or of which payload is
     * present.
     */
    public NotificationModel(int type, String title, String body, CallModel callModel, FriendDemandModel friendDemandModel) {
        this.type = type;
        this.title = title;
        this.body = body;
        this.call = callModel;
        this.friendDemand = friendDemandModel;
    }
}
