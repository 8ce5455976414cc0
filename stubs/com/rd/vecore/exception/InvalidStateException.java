// Stand-in for the video editing SDK: a call made in a state that doesn't allow it.
package com.rd.vecore.exception;

public class InvalidStateException extends Exception {

    public InvalidStateException(String message) {
        super(message);
    }
}
