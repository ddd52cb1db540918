/*
 * Immutable update information: whether an update is forced and the version string it refers to.
 */
package com.renvavel.just.business.models;

import com.google.gson.annotations.SerializedName;

import d.b.b.g_2;

public final class UpdateModel extends JustModel {

    @SerializedName("IsForceUpdate")
    public final boolean isForceUpdate;
    @SerializedName("Version")
    public final String version;

    public final boolean isForceUpdate() {
        return this.isForceUpdate;
    }

    public final String getVersion() {
        return this.version;
    }

    /**
     * A null version is refused: g_2.a is called and then throw null raises a NullPointerException
     * before any field is set.
     */
    public UpdateModel(boolean isForceUpdate, String version) {
        if (version == null) {
            g_2.a("version");
            throw null;
        }
        this.isForceUpdate = isForceUpdate;
        this.version = version;
    }
}
