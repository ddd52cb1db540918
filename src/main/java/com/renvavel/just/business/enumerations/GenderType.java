/*
 * A user's gender, coded as 0 for MALE and 1 for FEMALE.
 */
package com.renvavel.just.business.enumerations;

import com.google.gson.annotations.SerializedName;

public enum GenderType {
    /**
     * Gson uses the SerializedName digits, which match value, to read and write these constants.
     */
    @SerializedName("0")
    MALE(0),
    @SerializedName("1")
    FEMALE(1);

    public final int value;

    GenderType(int value) {
        this.value = value;
    }

    public final int getValue() {
        return this.value;
    }
}
