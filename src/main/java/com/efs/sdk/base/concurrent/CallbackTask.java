/*
 * Runs a Producer and hands its value to every registered listener, first through
 * onProduced(producer, result) for all of them, then through result(result) for all of them. run()
 * just calls execute(), so the task can go to an executor or be called directly for the value.
 */
package com.efs.sdk.base.concurrent;

import com.efs.sdk.base.core.util.Logger;

import java.util.ArrayList;
import java.util.List;

public class CallbackTask<T> implements Runnable {
    private List<Listener<T>> listeners = new ArrayList<>(5);
    private Producer<T> producer;

    public CallbackTask(Producer<T> producer) {
        this.producer = producer;
    }

    public final void addListeners(List<Listener<T>> listeners) {
        this.listeners.addAll(listeners);
    }

    @Override
    public void run() {
        execute();
    }

    public final T execute() {
        T result = null;
        try {
            for (Listener listener : listeners) {
            }
            result = producer.produce();
            for (Listener<T> listener2 : listeners) {
                listener2.onProduced(producer, result);
            }
            for (Listener<T> listener22 : listeners) {
                listener22.result(result);
            }
        } catch (Throwable e) {
            // If produce() throws, result stays null. If a listener throws, the remaining
            // callbacks are skipped, but the value already produced is still returned.
            Logger.error("efs.base", "efs.util.concurrent", e);
            for (Listener listener32 : listeners) {
            }
        }
        return result;
    }
}
