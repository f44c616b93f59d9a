/*
 * Checks that MainThreadBus.postAtMainThread, called from a background thread, reaches an Otto
 * subscriber on the main looper, and only once that looper runs.
 */
package com.zenvitor.xinchao.stressandroid.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import com.squareup.otto.Subscribe;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainThreadBusTest {
    /**
     * Holds one entry per delivered event, telling whether it arrived on the main looper.
     */
    final List<Boolean> onMain = new ArrayList<>();

    @Subscribe
    public void on(String event) {
        onMain.add(Looper.myLooper() == Looper.getMainLooper());
    }

    @Test
    public void postFromBackgroundThreadArrivesOnMainThread() throws Exception {
        MainThreadBus bus = MainThreadBus.getInstance();
        bus.register(this);
        Thread t = new Thread(() -> bus.postAtMainThread("x"));
        t.start();
        t.join();
        // After join the event is queued but not yet delivered, since Robolectric's main looper
        // has not run.
        assertTrue(onMain.isEmpty());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(true), onMain);
        bus.unregister(this);
    }
}
