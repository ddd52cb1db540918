/*
 * Immutable friend request from the server, holding its id, the other user and the creation date.
 * The constructor refuses a null user or a null date.
 */
package com.renvavel.just.business.models;

import com.google.gson.annotations.SerializedName;

import d.b.b.g_2;

import java.util.Date;

public final class FriendDemandModel extends JustModel {
    @SerializedName("Id")
    public final int id;
    @SerializedName("User")
    public final UserModel user;
    @SerializedName("CreatedDate")
    public final Date createdDate;

    public final int getId() {
        return this.id;
    }

    public final UserModel getUser() {
        return this.user;
    }

    public final Date getCreatedDate() {
        return this.createdDate;
    }

    /**
     * A null user or createdDate is stopped before any field is set: g_2.a is called and then
     * throw null raises a NullPointerException. id is a primitive, so 0 is accepted.
     */
    public FriendDemandModel(int id, UserModel user, Date createdDate) {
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
    }
}
