/*
 * The actions on a friend request (add, agree or delete), each with a fixed integer code.
 */
package com.renvavel.just.business.enumerations;

import com.google.gson.annotations.SerializedName;

public enum FriendDemandActionType {
    /**
     * Gson maps each constant through its SerializedName digit, which equals value, for example 1
     * for AGREE.
     */
    @SerializedName("0")
    ADD(0),
    @SerializedName("1")
    AGREE(1),
    @SerializedName("2")
    DELETE(2);

    public final int value;

    FriendDemandActionType(int value) {
        this.value = value;
    }

    public final int getValue() {
        return this.value;
    }
}
