/*
 * Stand-in for Tiny's FileBatchCallback (not served by any registry): the compressed files, or
 * the failure.
 */
package com.zxy.tiny.callback;

public interface FileBatchCallback {
    void callback(boolean isSuccess, String[] outfile, Throwable t);
}
