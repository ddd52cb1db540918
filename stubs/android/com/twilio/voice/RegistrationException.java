// Stand-in for Twilio Voice's RegistrationException.
package com.twilio.voice;

public class RegistrationException extends Exception {
    RegistrationException(String message) {
        super(message);
    }
}
