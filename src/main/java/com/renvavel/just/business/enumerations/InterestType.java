package com.renvavel.just.business.enumerations;

import b.g.c.a.c_2;

/**
 * BOTH is 0. Each annotation string repeats the value; change both together.
 */
public enum InterestType {
    @c_2("0")
    BOTH(0),
    @c_2("1")
    MALE(1),
    @c_2("2")
    FEMALE(2);

    public final int value;

    InterestType(int value) {
        this.value = value;
    }

    public final int getValue() {
        return this.value;
    }
}
