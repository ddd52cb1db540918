package app.call.state;

/**
 * Represents the current state of the call.
 */
public enum CallState {
    /**
     * No call in progress. The timeout and connect-failure handlers both return here.
     */
    IDLE,
    CONNECTING,
    CONNECTED
}
