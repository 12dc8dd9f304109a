/*
 * Static wrappers over greenrobot EventBus's default instance; post accepts only
 * EventMessage<Object>, so events posted through this helper are always EventMessage instances.
 */
package com.lordavo.rccadmin.util.event;

import org.greenrobot.eventbus.EventBus;

public class EventBusHelper {
    public static void register(Object subscriber) {
        EventBus.getDefault().register(subscriber);
    }

    public static void unregister(Object subscriber) {
        EventBus.getDefault().unregister(subscriber);
    }

    public static void post(EventMessage<Object> message) {
        EventBus.getDefault().post(message);
    }
}
