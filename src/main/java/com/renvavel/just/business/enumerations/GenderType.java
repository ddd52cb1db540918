package com.renvavel.just.business.enumerations;

import b.g.c.a.c_2;

/**
 * Each annotation string repeats the constant's value as text. Change both together.
 */
public enum GenderType {
    @c_2("0")
    MALE(0),
    @c_2("1")
    FEMALE(1);

    public final int value;

    GenderType(int value) {
        this.value = value;
    }

    public final int getValue() {
        return this.value;
    }
}
