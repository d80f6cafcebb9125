/*
 * Runs ImagePreviewActivity under Robolectric against a local HTTP server. The server answers one
 * path with a fixed PNG and every other path with 404. Each test gets a fresh server on a free
 * port, started before and stopped after. preview builds the activity with the URL in its "url"
 * extra, then pumps the main looper until the progress bar stops being visible. The tests then
 * check the spinner and the image view.
 */
package com.dratara.maps.navigation.routeplanner.view.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import androidx.test.core.app.ApplicationProvider;

import com.dratara.maps.navigation.routeplanner.R;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.util.Base64;

/** The preview loads the "url" extra with Glide from a server on this machine. */
@RunWith(RobolectricTestRunner.class)
public class ImagePreviewActivityTest {
    /**
     * The body the server returns for its one known path; the tests pass these bytes through and
     * never inspect them.
     */
    private static final byte[] PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAIAAAACCAIAAAD91JpzAAAAEElEQVR4nGP4z8AARAwQCgAf7gP9i18U1AAAAABJRU5ErkJggg==");
    private HttpServer server;

    @Before
    public void serve() throws Exception {
        // Port 0 lets the system pick a free port, which preview reads back from
        // server.getAddress(); backlog 0 means the system default.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            boolean found = exchange.getRequestURI().getPath().equals("/map.png");
            // For the 404 a length of -1 tells HttpServer no body follows; the body stream is
            // still closed by the try-with-resources, which ends the exchange either way.
            exchange.sendResponseHeaders(found ? 200 : 404, found ? PNG.length : -1);
            try (OutputStream body = exchange.getResponseBody()) {
                if (found) body.write(PNG);
            }
        });
        server.start();
    }

    @After
    public void stop() {
        // A delay of 0 stops the server at once without waiting for exchanges in progress.
        server.stop(0);
    }

    private ImagePreviewActivity preview(String path) throws InterruptedException {
        String url = "http://127.0.0.1:" + server.getAddress().getPort() + path;
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), ImagePreviewActivity.class).putExtra("url", url);
        ImagePreviewActivity activity = Robolectric.buildActivity(ImagePreviewActivity.class, intent).setup().get();
        View spinner = activity.findViewById(R.id.progressBar);
        // The image arrives through work that finishes off the test thread, so each round sleeps
        // to let it progress and then idles the main looper to run what was posted; the loop ends
        // once the spinner is no longer VISIBLE or after 1000 rounds (about ten seconds), and the
        // assertions then report a load that never finished.
        for (int i = 0; i < 1000 && spinner.getVisibility() == View.VISIBLE; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return activity;
    }

    /** A served image ends with the spinner gone and the image shown. */
    @Test
    public void servedImageIsShown() throws Exception {
        ImagePreviewActivity activity = preview("/map.png");
        assertEquals(View.GONE, activity.findViewById(R.id.progressBar).getVisibility());
        // A BitmapDrawable shows the served bytes were decoded and set on the view, not merely
        // that some drawable is present.
        assertTrue(((ImageView) activity.findViewById(R.id.imagePreview)).getDrawable() instanceof BitmapDrawable);
    }

    /** A URL that fails hides the spinner too. */
    @Test
    public void failedLoadHidesSpinner() throws Exception {
        ImagePreviewActivity activity = preview("/missing.png");
        assertEquals(View.GONE, activity.findViewById(R.id.progressBar).getVisibility());
    }
}
