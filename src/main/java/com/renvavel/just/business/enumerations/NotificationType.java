/*
 * Integer codes for notification kinds. There is no SerializedName, so Gson would use constant
 * names, and the number is found only through value.
 */
package com.renvavel.just.business.enumerations;

public enum NotificationType {
    GENERAL(0),
    POKE(1),
    MATCH(2),
    FRIEND_DEMAND(3);

    public final int value;

    NotificationType(int value) {
        this.value = value;
    }

    public final int getValue() {
        return this.value;
    }
}
