/*
 * Single-method callback that reports a boolean login result to its caller.
 */
package com.garderio.beijing.http;

public interface IsLoginListener {
    void isLogin(boolean loggedIn);
}
