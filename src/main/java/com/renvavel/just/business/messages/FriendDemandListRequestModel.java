/*
 * Request for the friend request list; it adds nothing beyond the inherited Header.
 */
package com.renvavel.just.business.messages;

public final class FriendDemandListRequestModel extends JustRequestModel {
}
