/*
 * Which gender a user is interested in, with BOTH as 0.
 */
package com.renvavel.just.business.enumerations;

import com.google.gson.annotations.SerializedName;

public enum InterestType {
    /**
     * Because BOTH takes 0, MALE is 1 and FEMALE is 2 here, one higher than their codes in
     * GenderType.
     */
    @SerializedName("0")
    BOTH(0),
    @SerializedName("1")
    MALE(1),
    @SerializedName("2")
    FEMALE(2);

    public final int value;

    InterestType(int value) {
        this.value = value;
    }

    public final int getValue() {
        return this.value;
    }
}
