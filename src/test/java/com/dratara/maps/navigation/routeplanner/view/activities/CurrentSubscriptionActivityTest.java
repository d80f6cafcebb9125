/*
 * Opens CurrentSubscriptionActivity with a "UserId" extra and checks its two buttons. One starts
 * the plan chooser with the same extra, and the other finishes the screen.
 */
package com.dratara.maps.navigation.routeplanner.view.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import com.dratara.maps.navigation.routeplanner.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CurrentSubscriptionActivityTest {
    private CurrentSubscriptionActivity open() {
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), CurrentSubscriptionActivity.class)
                .putExtra("UserId", "user-7");
        // setup() runs create, start and resume, so the views exist before findViewById.
        return Robolectric.buildActivity(CurrentSubscriptionActivity.class, intent).setup().get();
    }

    /** Change plan opens ChoosePlannActivity with the same "UserId". */
    @Test
    public void changePlanOpensChoosePlanWithUserId() {
        CurrentSubscriptionActivity activity = open();
        activity.findViewById(R.id.btnChangePlan).performClick();
        // The click's intent is recorded without launching the activity.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(ChoosePlannActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("user-7", started.getStringExtra("UserId"));
        // Building ChoosePlannActivity from that intent checks that it sets up with it without
        // throwing.
        Robolectric.buildActivity(ChoosePlannActivity.class, started).setup();
    }

    /** Cancel closes the screen. */
    @Test
    public void cancelFinishes() {
        CurrentSubscriptionActivity activity = open();
        activity.findViewById(R.id.btnCancel).performClick();
        assertTrue(activity.isFinishing());
    }
}
