/*
 * Immutable app configuration from the server: update details, running or maintenance state, share
 * text and the two store links. Each field name comes from its SerializedName. Only state is
 * checked at construction.
 */
package com.renvavel.just.business.models;

import com.google.gson.annotations.SerializedName;

import com.renvavel.just.business.enumerations.ApplicationStateType;

import d.b.b.g_2;

public final class AppConfigModel extends JustModel {
    @SerializedName("Update")
    public final UpdateModel update;
    @SerializedName("State")
    public final ApplicationStateType state;
    @SerializedName("ShareText")
    public final String shareText;
    @SerializedName("PlayStoreUrl")
    public final String playStoreUrl;
    @SerializedName("AppleStoreUrl")
    public final String appleStoreUrl;

    public final UpdateModel getUpdate() {
        return this.update;
    }

    public final ApplicationStateType getState() {
        return this.state;
    }

    public final String getShareText() {
        return this.shareText;
    }

    public final String getPlayStoreUrl() {
        return this.playStoreUrl;
    }

    public final String getAppleStoreUrl() {
        return this.appleStoreUrl;
    }

    /**
     * state is the only required argument. If it is null, g_2.a is called and then throw null
     * raises a NullPointerException, so no object is ever built with a null state. update,
     * shareText and both URLs may be null.
     */
    public AppConfigModel(UpdateModel update, ApplicationStateType state, String shareText, String playStoreUrl, String appleStoreUrl) {
        if (state == null) {
            g_2.a("state");
            throw null;
        }
        this.update = update;
        this.state = state;
        this.shareText = shareText;
        this.playStoreUrl = playStoreUrl;
        this.appleStoreUrl = appleStoreUrl;
    }
}
