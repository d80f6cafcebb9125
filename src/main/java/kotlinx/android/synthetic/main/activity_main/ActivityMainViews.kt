/*
 * The views of layout activity_main as properties of the activity showing it, under the names the
 * Kotlin Android Extensions plug-in gave them (the plug-in is not part of this build).
 */
package kotlinx.android.synthetic.main.activity_main

import android.app.Activity
import android.widget.Button
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.drawerlayout.widget.DrawerLayout
import androidx.viewpager2.widget.ViewPager2
import com.dratara.maps.navigation.routeplanner.R
import com.google.android.material.tabs.TabLayout

/**
 * Each property runs findViewById on every read and caches nothing, so code that uses one view
 * many times can keep it in a local. The declared type is non-null: a read before setContentView,
 * or on an activity whose layout lacks the id, throws instead of returning null.
 */
val Activity.drawerLayout: DrawerLayout get() = findViewById(R.id.drawerLayout)
/**
 * The view under this id must be a ViewPager2, and any other view type fails with
 * ClassCastException on read.
 */
val Activity.viewPager: ViewPager2 get() = findViewById(R.id.viewPager)
val Activity.tabLayout: TabLayout get() = findViewById(R.id.tabLayout)
val Activity.btnDrawerOnToolbar: ImageButton get() = findViewById(R.id.btnDrawerOnToolbar)
val Activity.tvTitle: TextView get() = findViewById(R.id.tvTitle)
val Activity.btnUpgrade: Button get() = findViewById(R.id.btnUpgrade)
val Activity.ivDrawerHeader: ImageView get() = findViewById(R.id.ivDrawerHeader)
val Activity.layoutProfile: LinearLayout get() = findViewById(R.id.layoutProfile)
val Activity.ivProfileImage: ImageView get() = findViewById(R.id.ivProfileImage)
val Activity.tvUserName: TextView get() = findViewById(R.id.tvUserName)
val Activity.tvUserEmail: TextView get() = findViewById(R.id.tvUserEmail)
val Activity.btnHome: Button get() = findViewById(R.id.btnHome)
val Activity.btnSetting: Button get() = findViewById(R.id.btnSetting)
val Activity.btnManageSubscription: Button get() = findViewById(R.id.btnManageSubscription)
val Activity.btnSubscribe: Button get() = findViewById(R.id.btnSubscribe)
val Activity.btnPrivacyPolicy: Button get() = findViewById(R.id.btnPrivacyPolicy)
val Activity.btnFeedback: Button get() = findViewById(R.id.btnFeedback)
val Activity.btnShare: Button get() = findViewById(R.id.btnShare)
val Activity.btnRateUs: Button get() = findViewById(R.id.btnRateUs)
/**
 * As extensions on Activity, these properties compile for any activity, yet they resolve only
 * where activity_main is the content.
 */
val Activity.btnSignOut: Button get() = findViewById(R.id.btnSignOut)
