/*
 * The mobile platform, coded as 0 for ANDROID and 1 for IOS.
 */
package com.renvavel.just.business.enumerations;

import com.google.gson.annotations.SerializedName;

public enum MobilePlatformType {
    /**
     * Gson uses the SerializedName digits, which match value, to read and write these constants.
     */
    @SerializedName("0")
    ANDROID(0),
    @SerializedName("1")
    IOS(1);

    public final int value;

    MobilePlatformType(int value) {
        this.value = value;
    }

    public final int getValue() {
        return this.value;
    }
}
