package com.mk.sign.spotifyv2.services.events

import android.os.Looper
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf

/** Runs the main looper while the app's worker threads (counter, Room, images) finish, until done holds. */
fun waitFor(done: () -> Boolean) {
    // Polling is capped at 10 seconds. The final assert then fails the test instead of looping
    // forever.
    val deadline = System.currentTimeMillis() + 10000
    while (!done() && System.currentTimeMillis() < deadline) {
        shadowOf(Looper.getMainLooper()).idle()
        // The sleep gives worker threads time, and the next idle runs whatever they posted to the
        // main thread.
        Thread.sleep(10)
    }
    assertTrue(done())
}
