/*
 * The two application states the server can report, each tied to an integer code.
 */
package com.renvavel.just.business.enumerations;

import com.google.gson.annotations.SerializedName;

public enum ApplicationStateType {
    /**
     * Gson reads and writes each constant by its SerializedName digit, so JSON 1 becomes
     * MAINTENANCE, matching value.
     */
    @SerializedName("0")
    RUNNING(0),
    @SerializedName("1")
    MAINTENANCE(1);

    public final int value;

    ApplicationStateType(int value) {
        this.value = value;
    }

    public final int getValue() {
        return this.value;
    }
}
