package com.renvavel.just.business.enumerations;

import b.g.c.a.c_2;

/**
 * Each annotation string repeats the constant's value as text. Change both together.
 */
public enum FriendActionType {
    @c_2("0")
    CALL(0),
    @c_2("1")
    POKE(1),
    @c_2("2")
    DELETE(2);

    public final int value;

    FriendActionType(int value) {
        this.value = value;
    }

    public final int getValue() {
        return this.value;
    }
}
