/*
 * Checks that SkuSubscription, built from minimal SkuDetails JSON, turns a subscription period
 * string into milliseconds. Months count as 30 days, weeks as 7 days and years as 365 days. A
 * period with an hour part is refused.
 */
package billing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import com.android.billingclient.api.SkuDetails;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A subscription's billing period, as Play reports it (ISO 8601, e.g. "P1M"), in milliseconds. */
@RunWith(RobolectricTestRunner.class)
public class SkuSubscriptionTest {
    private static final long DAY = 86_400_000L;

    private static long periodOf(String period) throws Exception {
        String json = "{\"productId\":\"subscription_monthly\",\"type\":\"subs\",\"subscriptionPeriod\":\"" + period + "\"}";
        return new SkuSubscription(new SkuDetails(json)).periodMillis.getValue();
    }

    @Test
    public void periodCountsMonthsAsThirtyDaysAndYearsAs365() throws Exception {
        // P1M gives 30 × 86,400,000 = 2,592,000,000 ms.
        assertEquals(30 * DAY, periodOf("P1M"));
        assertEquals(3 * 7 * DAY, periodOf("P3W"));
        assertEquals(365 * DAY, periodOf("P1Y"));
        assertThrows(Exception.class, () -> periodOf("PT1H"));
    }
}
