package com.dratara.maps.navigation.routeplanner.view.activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.dratara.maps.navigation.routeplanner.R;

/**
 * Opened by the drawer's manage-subscription button in MainActivity; onCreate only inflates
 * activity_subscription.
 */
public final class SubscriptionActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_subscription);
    }
}
