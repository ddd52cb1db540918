/*
 * A friend from the server with id, user and creation date, which are fixed once set. It also has
 * one mutable flag, isShake, which callers can change after construction.
 */
package com.renvavel.just.business.models;

import app.ui.annotation.FieldMarker;
import com.google.gson.annotations.SerializedName;

import d.b.b.g_2;

import java.util.Date;

public final class FriendModel extends JustModel {
    @SerializedName("Id")
    public final int id;
    @SerializedName("User")
    public final UserModel user;
    @SerializedName("CreatedDate")
    public final Date createdDate;
    /**
     * The only mutable field. It has no SerializedName, so under Gson its JSON name is the field
     * name isShake.
     */
    @FieldMarker
    public boolean isShake;

    public final int getId() {
        return this.id;
    }

    public final UserModel getUser() {
        return this.user;
    }

    public final Date getCreatedDate() {
        return this.createdDate;
    }

    public final boolean isShake() {
        return this.isShake;
    }

    public final void setShake(boolean isShake) {
        this.isShake = isShake;
    }

    /**
     * user and createdDate must not be null: for either one, g_2.a is called and then throw null
     * raises a NullPointerException. isShake is copied as given.
     */
    public FriendModel(int id, UserModel user, Date createdDate, boolean isShake) {
        if (user == null) {
            g_2.a("user");
            throw null;
        }
        if (createdDate == null) {
            g_2.a("createdDate");
            throw null;
        }
        this.id = id;
        this.user = user;
        this.createdDate = createdDate;
        this.isShake = isShake;
    }
}
