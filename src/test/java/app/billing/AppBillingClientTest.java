/*
 * Connects AppBillingClient under Robolectric with listeners that log each callback's name into
 * one list, then idles the main looper so queued callbacks fire before the list is checked. The
 * single test expects exactly one callback, onServiceDisconnected, and no onConnected or purchase
 * callback.
 */
package app.billing;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import billing.SkuSubscription;
import inapp.InAppItem;
import listeners.ConnectResponse;
import listeners.PurchaseResponse;
import product.SubsProduct;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** Billing as MainActivity meets it: no Play Store here, so the connection must answer unpaid. */
@RunWith(RobolectricTestRunner.class)
public class AppBillingClientTest {
    /**
     * Both listeners share this list, so the assertion sees every callback of either one in call
     * order. JUnit builds a new instance for each test method, so the list starts empty.
     */
    private final List<String> events = new ArrayList<>();

    private final ConnectResponse connectResponse = new ConnectResponse() {
        @Override public void onConnected(List<InAppItem> inApp, List<SkuSubscription> subs) {
            // Logs only the subscription count, which is enough to tell a connected result apart
            // without comparing items.
            events.add("onConnected " + subs.size());
        }
        @Override public void onServiceUnavailable() { events.add("onServiceUnavailable"); }
        @Override public void onDeveloperError() { events.add("onDeveloperError"); }
        @Override public void onBillingUnavailable() { events.add("onBillingUnavailable"); }
        @Override public void onFeatureNotAvailable() { events.add("onFeatureNotAvailable"); }
        @Override public void onItemNotAvailable() { events.add("onItemNotAvailable"); }
        @Override public void onDisconnected() { events.add("onDisconnected"); }
        @Override public void onServiceDisconnected() { events.add("onServiceDisconnected"); }
        @Override public void onSimpleError() { events.add("onSimpleError"); }
    };

    private final PurchaseResponse purchaseResponse = new PurchaseResponse() {
        @Override public void onComplete() { events.add("onComplete"); }
        @Override public void onFailure() { events.add("onFailure"); }
        @Override public void onPurchased(SkuItem skuItem) { events.add("onPurchased"); }
    };

    @Test
    public void connectingWithoutPlayStoreNeverReportsASubscription() {
        new AppBillingClient().connect(ApplicationProvider.getApplicationContext(), SubsProduct.MONTHLY.getSku(),
                connectResponse, purchaseResponse);
        // Callbacks posted to the main looper run only when it is idled; without this step the
        // list would still be empty at the assertion.
        shadowOf(Looper.getMainLooper()).idle();

        // List.of compares count and order, so any extra callback fails the test, purchase
        // callbacks included.
        assertEquals(List.of("onServiceDisconnected"), events);
    }
}
