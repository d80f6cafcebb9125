package com.dratara.maps.navigation.routeplanner;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.time.Duration;

/**
 * Starts the app as Android would, on Robolectric as its host: the Application class from the manifest, then the
 * manifest's launcher activity, then whatever activity that one starts. Prints the activity in front and saves a
 * picture of its window as target/app-start.png. Not a test (surefire's default run leaves it out); run it with
 * {@code mvn -B -q test -Dtest=AppStart -Dsurefire.failIfNoSpecifiedTests=false}.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppStart {

    @Test
    public void start() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        Intent next = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity front = null;
        while (next != null) {
            Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            front = Robolectric.buildActivity(type, next).setup().get();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            next = shadowOf(app).getNextStartedActivity();
        }
        System.out.println("Application: " + app.getClass().getName());
        System.out.println("In front: " + front.getClass().getName());

        View window = front.getWindow().getDecorView();
        Bitmap picture = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
        window.draw(new Canvas(picture));
        File png = new File("target", "app-start.png");
        try (OutputStream out = new FileOutputStream(png)) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Window: " + png.getAbsolutePath() + " (" + picture.getWidth() + "x" + picture.getHeight() + ")");
    }
}
