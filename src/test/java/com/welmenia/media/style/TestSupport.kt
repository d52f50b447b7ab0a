/*
 * Polls a condition by draining the main looper every 10 ms for up to 10 seconds, then fails the
 * test with "timed out" if the condition still does not hold.
 */
package com.welmenia.media.style

import android.os.Looper
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf

/** Runs the main looper until [done] holds: the app's network work answers on it from other threads. */
fun awaitMain(done: () -> Boolean) {
    val end = System.currentTimeMillis() + 10_000
    while (!done() && System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idle()
        // The sleep lets other threads post their answers between drains.
        Thread.sleep(10)
    }
    assertTrue("timed out", done())
}
