/*
 * Declares no members; SocketClient implements it, so it serves only as a type.
 */
package app.socket;

public interface Signal {
}
