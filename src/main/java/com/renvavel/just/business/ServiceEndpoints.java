/*
 * Holds the relative paths of the server operations, one string constant per operation. Each path
 * is a controller segment and an action segment joined by a slash, for example User/Login. None of
 * them carries a host or a leading slash.
 */
package com.renvavel.just.business;

public final class ServiceEndpoints {

    public static final String HANDSHAKE = "Handshake/Do";
    public static final String LOGIN = "User/Login";
    public static final String REGISTER = "User/Register";
    public static final String EDIT_PROFILE = "User/Edit";
    public static final String GET_USER = "User/Get";
    public static final String UPDATE_STATUS = "User/UpdateStatus";
    public static final String GET_MATCH = "Call/GetMatch";
    public static final String FRIEND_LIST = "Friend/List";
    public static final String MANAGE_FRIEND = "Friend/Manage";
    public static final String FRIEND_DEMAND_LIST = "FriendDemand/List";
    public static final String MANAGE_FRIEND_DEMAND = "FriendDemand/Manage";
    public static final String NOTIFICATION_LIST = "Notification/List";

    public static final Companion Companion = new Companion();

    public static final class Companion {
    }
}
