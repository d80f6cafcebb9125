/*
 * Displays one image that Glide loads from the URL passed in the intent extra "url", with a
 * progress spinner shown while the load runs. onCreate makes the spinner visible and then starts
 * the request into the preview ImageView. A listener hides the spinner whether the load succeeds
 * or fails, and a failed load shows a built-in error drawable instead. Each view lookup goes
 * through findCachedView, which stores each view it finds by id for later calls.
 */
package com.dratara.maps.navigation.routeplanner.view.activities;

import android.annotation.SuppressLint;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.dratara.maps.navigation.routeplanner.R;

import java.util.LinkedHashMap;
import java.util.Map;

import app.attrs.ViewIds;

public final class ImagePreviewActivity extends AppCompatActivity {
    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    @Override
    @SuppressLint("CheckResult")
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.view_image_preview);
        ((ProgressBar) findCachedView(ViewIds.progressBar)).setVisibility(View.VISIBLE);
        String stringExtra = getIntent().getStringExtra("url");
        // Without a URL no request starts and nothing hides the spinner, so it stays visible.
        if (stringExtra != null) {
            ((RequestBuilder) Glide.with(this)
                    .load(stringExtra)
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            ((ProgressBar) findCachedView(ViewIds.progressBar)).setVisibility(View.GONE);
                            // Returning false leaves the request unhandled, so Glide still sets
                            // the loaded drawable on the ImageView.
                            return false;
                        }
                        @Override
                        public boolean onLoadFailed(
                                GlideException exception,
                                Object model,
                                Target<Drawable> target,
                                boolean isFirstResource) {
                            ((ProgressBar) findCachedView(ViewIds.progressBar)).setVisibility(View.GONE);
                            // Returning false lets Glide go on to put the error drawable into the
                            // ImageView.
                            return false;
                        }

                    })
                    .error(R.drawable.mtrl_ic_error))
                    .into((ImageView) findCachedView(ViewIds.imagePreview));
        }
    }

    // Looks up a view by id, caching it after the first successful lookup
    public View findCachedView(int i){
        Map<Integer, View> cache = this.viewCache;
        View view = cache.get(i);
        // A missing id is not cached, so it is looked up again on each call and null is returned.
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
}
