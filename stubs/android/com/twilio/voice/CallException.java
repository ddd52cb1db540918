// Stand-in for Twilio Voice's CallException.
package com.twilio.voice;

public class CallException extends Exception {
    CallException(String message) {
        super(message);
    }
}
