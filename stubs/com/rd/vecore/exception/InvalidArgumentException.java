// Stand-in for the video editing SDK: an argument the SDK can't use (a missing file, a gone draft).
package com.rd.vecore.exception;

public class InvalidArgumentException extends Exception {

    public InvalidArgumentException(String message) {
        super(message);
    }
}
