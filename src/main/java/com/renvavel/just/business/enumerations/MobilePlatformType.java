package com.renvavel.just.business.enumerations;

import b.g.c.a.c_2;

/**
 * Each annotation string repeats the constant's value as text. Change both together.
 */
public enum MobilePlatformType {
    @c_2("0")
    ANDROID(0),
    @c_2("1")
    IOS(1);

    public final int value;

    MobilePlatformType(int value) {
        this.value = value;
    }

    public final int getValue() {
        return this.value;
    }
}
