package com.lordavo.rccadmin;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.lordavo.fleetserver.FleetServer;

import org.robolectric.RuntimeEnvironment;

import java.util.function.BooleanSupplier;

/** Starts the fleet server stand-in once (seed data anew for each test), points the app's server setting at it, and waits on the main looper. */
public final class FleetStandIn {
    private static FleetServer server;
    private static Object testApp;

    /** The stand-in, with its seed data as it was at the start of the current test. */
    public static synchronized FleetServer server() {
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
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
