/*
 * Checks ToastThrottle's per-message suppression by calling showToastOnce twice with one text and
 * counting the toasts Robolectric recorded. Instead of waiting, it backdates that message's entry
 * in lastShownTimes to 4001 ms ago, just past the four-second window, so the third call shows the
 * toast again.
 */
package app.location;

import static org.junit.Assert.assertEquals;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ToastThrottleTest {
    /** The same message twice within four seconds shows once; once four seconds have passed it shows again. */
    @Test
    public void sameMessageShowsOncePerFourSeconds() {
        ToastThrottle.showToastOnce(ApplicationProvider.getApplicationContext(), "No route");
        ToastThrottle.showToastOnce(ApplicationProvider.getApplicationContext(), "No route");
        assertEquals(1, ShadowToast.shownToastCount());
        assertEquals("No route", ShadowToast.getTextOfLatestToast());

        ToastThrottle.lastShownTimes.put("No route", System.currentTimeMillis() - 4001);
        ToastThrottle.showToastOnce(ApplicationProvider.getApplicationContext(), "No route");
        assertEquals(2, ShadowToast.shownToastCount());
    }
}
