package com.renvavel.just.business.messages;

/**
 * Reply to a friend action; it carries only the inherited ResponseStatus.
 */
public final class ManageFriendResponseModel extends JustResponseModel {
}
