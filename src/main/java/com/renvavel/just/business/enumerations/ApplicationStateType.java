package com.renvavel.just.business.enumerations;

import b.g.c.a.c_2;

/**
 * Each annotation string repeats the constant's value as text. Change both together.
 */
public enum ApplicationStateType {
    @c_2("0")
    RUNNING(0),
    @c_2("1")
    MAINTENANCE(1);

    public final int value;

    ApplicationStateType(int value) {
        this.value = value;
    }

    public final int getValue() {
        return this.value;
    }
}
