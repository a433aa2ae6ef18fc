/*
 * Request-result callback: subclasses must handle success and failure, while overriding onFinsh is
 * optional.
 */
package com.garderio.beijing.http;

public abstract class ResultListener {
    public abstract void onSuccess(String data, String message);

    public abstract void onFailure(String errorString);

    public void onFinsh() {
    }

}
