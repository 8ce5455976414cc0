// Stand-in for MVPArms (com.jess.arms): registers objects on the AndroidEventBus default bus.
package com.jess.arms.integration;

import org.simple.eventbus.EventBus;

/**
 * Only AndroidEventBus here; MVPArms also handles greenrobot EventBus.
 */
public final class EventBusManager {
    private static final EventBusManager INSTANCE = new EventBusManager();

    private EventBusManager() {
    }

    public static EventBusManager getInstance() {
        return INSTANCE;
    }

    public void register(Object subscriber) {
        EventBus.getDefault().register(subscriber);
    }

    public void unregister(Object subscriber) {
        EventBus.getDefault().unregister(subscriber);
    }
}
