package com.lordavo.rccadmin.util.event;

import org.greenrobot.eventbus.e;

public class EventBusHelper {
    /**
     * All three calls go through the same default bus instance, so register, post and unregister
     * must pair on it.
     */
    public static void register(Object subscriber) {
        e.a().b(subscriber);
    }

    public static void unregister(Object subscriber) {
        e.a().c(subscriber);
    }

    public static void post(EventMessage<Object> message) {
        e.a().a(message);
    }
}
