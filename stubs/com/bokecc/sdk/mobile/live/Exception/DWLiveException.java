/*
 * Stand-in for the live SDK's DWLiveException (the live service can't be had here): a login
 * failure with its message.
 */
package com.bokecc.sdk.mobile.live.Exception;

public class DWLiveException extends Exception {
    public DWLiveException(String message) {
        super(message);
    }
}
