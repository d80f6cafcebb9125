/*
 * Shows the plan-choice screen by inflating its layout in onCreate, and holds an insertion-ordered
 * map keyed by view id.
 */
package com.dratara.maps.navigation.routeplanner.view.activities;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.dratara.maps.navigation.routeplanner.R;

import java.util.LinkedHashMap;
import java.util.Map;

public final class ChoosePlannActivity extends AppCompatActivity {
    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_choose_plann);
    }
}
