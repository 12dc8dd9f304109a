package com.lordavo.rccadmin;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.lordavo.fleetserver.FleetServer;

import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.function.BooleanSupplier;

/** Starts the fleet server stand-in once (seed data anew for each test), points the app's server setting at it, and waits on the main looper. */
public final class FleetStandIn {
    /**
     * One server per JVM, shared by every test that runs in it.
     */
    private static FleetServer server;
    private static Object testApp;

    /** The stand-in, with its seed data as it was at the start of the current test. */
    public static synchronized FleetServer server() {
        // The first call starts the server and publishes its base URL before any screen reads
        // rccadmin.server.
        if (server == null) {
            server = FleetServer.startDefault();
            System.setProperty("rccadmin.server", server.baseUrl());
        } else if (RuntimeEnvironment.getApplication() != testApp) {
            server.reset();
        }
        testApp = RuntimeEnvironment.getApplication();
        return server;
    }

    /** Runs the main looper until the condition holds: the app's answers come back through it. */
    public static void await(BooleanSupplier condition) throws InterruptedException {
        // Ten seconds of wall time. A condition that already holds returns at once, without
        // idling.
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Waits until the app's request manager has run every request and its answers are handed out. */
    public static void awaitRequests() throws Exception {
        // A static field, so it is read with a null owner.
        Field manager = com.lordavo.rccadmin.base.BaseApiCallback.class.getDeclaredField("apiManager");
        manager.setAccessible(true);
        awaitRequests(manager.get(null));
    }

    /** A request manager's pool (its executor). */
    public static ThreadPoolExecutor pool(Object manager) throws Exception {
        Field f = manager.getClass().getDeclaredField("executor");
        f.setAccessible(true);
        return (ThreadPoolExecutor) f.get(manager);
    }

    /** Waits until a request manager's pool is idle, then hands its answers out on the main looper. */
    public static void awaitRequests(Object manager) throws Exception {
        ThreadPoolExecutor pool = pool(manager);
        // getActiveCount is only approximate, so the empty queue is checked as well.
        await(() -> pool.getActiveCount() == 0 && pool.getQueue().isEmpty());
        // The answers were posted to the main looper and are delivered only when it runs.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
