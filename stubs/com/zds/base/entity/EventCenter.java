/*
 * Stand-in for the zds base library's EventCenter (not served by any registry): an EventBus
 * event, a code and optional data.
 */
package com.zds.base.entity;

public class EventCenter<T> {
    private final int eventCode;
    private final T data;

    public EventCenter(int eventCode) {
        this(eventCode, null);
    }

    public EventCenter(int eventCode, T data) {
        this.eventCode = eventCode;
        this.data = data;
    }

    public int getEventCode() {
        return eventCode;
    }

    public T getData() {
        return data;
    }
}
