package com.garnolor.holidays;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.garnolor.holidays.server.ReplacementServer;

import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.function.BooleanSupplier;

/**
 * Base of the tests that run the app against the replacement server (stubs/server): starts the
 * server once and points the app's hosts at it before the application is created.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    protected static ReplacementServer server;

    @BeforeClass
    public static void startServer() {
        if (server == null) {
            server = ReplacementServer.start(0);
        }
        System.setProperty(MyApplication.KEY_SERVER, server.baseUrl());
    }

    /**
     * Runs the main looper, while loaders, vacancy requests and image loads go on in their own
     * threads, until the condition holds; fails after 15 seconds.
     */
    public static void waitFor(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for " + what);
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
