/*
 * Shows the current-subscription screen and routes its two buttons. One opens the plan-choice
 * screen, passing on the user id that the launching intent carried under "UserId"; the other
 * closes this screen. onCreate reads the id and the helper before it registers this activity as
 * the click listener for both buttons. findCachedView keeps the views it finds, so repeat lookups
 * skip the view-tree search.
 */
package com.dratara.maps.navigation.routeplanner.view.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import com.dratara.maps.navigation.routeplanner.R;

import java.util.LinkedHashMap;
import java.util.Map;

import subscription.SubscriptionHelper;

import app.attrs.ViewIds;

public final class CurrentSubscriptionActivity extends AppCompatActivity implements View.OnClickListener {
    public SubscriptionHelper subscriptionHelper;
    public Map<Integer, View> viewCache = new LinkedHashMap<>();
    public String userId;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_current_subscription);
        // Null when the launching intent has no "UserId" extra; the value is forwarded unchanged
        // to the plan screen.
        this.userId = getIntent().getStringExtra("UserId");
        this.subscriptionHelper = SubscriptionHelper.getInstance();
        initViews();
        ((Button) findCachedView(ViewIds.btnChangePlan)).setOnClickListener(this);
        ((Button) findCachedView(ViewIds.btnCancel)).setOnClickListener(this);
    }

    public final void initViews() {
    }

    // Looks up a view by id, caching it after the first successful lookup
    public View findCachedView(int i){
        Map<Integer, View> cache = this.viewCache;
        View view = cache.get(i);
        // Misses are never stored, so an id absent from the layout is searched again on every call
        // and returns null.
        if(view == null){
            View findViewById = findViewById(i);
            if(findViewById != null){
                cache.put(i, findViewById);
                view = findViewById;
            }else{
                view = null;
            }
        }
        return view;
    }

    @Override
    public void onClick(View view) {
        // A null view gives null here, so neither branch runs; any id matching neither button is
        // ignored.
        Integer valueOf = view != null ? Integer.valueOf(view.getId()) : null;
        if (valueOf != null && valueOf.intValue() == R.id.btnChangePlan) {
            Intent intent = new Intent(this, ChoosePlannActivity.class);
            intent.putExtra("UserId", this.userId);
            startActivity(intent);
        } else if (valueOf != null && valueOf.intValue() == R.id.btnCancel) {
            finish();
        }
    }
}
