/*
 * Hosts the main screen, a navigation drawer plus a two-tab pager, which is built only after a
 * signed-in user and granted location permission are confirmed. onCreate opens two billing
 * connections whose callbacks push a subscribed flag into the view model, and the view model's
 * subscription LiveData feeds isSubscribed, which hides the upgrade button. Start-up runs
 * checkLoginAndPermissions, which either sends the user to login, opens the GPS dialog or calls
 * checkPermissionsAndSetup. The GPS and permission dialogs loop back into
 * checkPermissionsAndSetup, through onActivityResult and the permission callbacks, until
 * setupViews can run. Drawer buttons all route through the single onClick, and sign-out stops the
 * notification service, deletes local database files and returns to login.
 */
package com.dratara.maps.navigation.routeplanner.view.activities

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.MenuItem
import android.view.View
import android.widget.Button
import android.widget.RatingBar
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.GravityCompat
import app.route.adapters.TabPagerAdapter
import app.billing.AppBillingClient
import app.billing.SkuItem
import com.bumptech.glide.Glide
import com.google.android.material.tabs.TabLayoutMediator
import com.dratara.maps.navigation.routeplanner.R
import com.dratara.maps.navigation.routeplanner.data.constants.Constants
import com.dratara.maps.navigation.routeplanner.data.constants.PRIVACY_URL
import com.dratara.maps.navigation.routeplanner.data.services.NotificationService
import extensions.openUrl
import extensions.shareText
import helpers.DialogHelper
import utils.ProgressDialog as LoadingDialog
import helpers.openFeedback
import kotlinx.android.synthetic.main.activity_main.*
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import listeners.ConnectResponse
import listeners.PurchaseResponse
import location.GpsChecker
import location.GpsSettingsRequest
import app.location.PermissionChecker
import app.location.PermissionRequestKt.requestPermissions
import logging.Logger
import org.koin.androidx.viewmodel.ext.android.getViewModel
import product.SubsProduct
import inapp.InAppItem
import billing.SkuSubscription
import viewmodel.RouteViewModel
import java.io.File

class MainActivity : AppCompatActivity(), View.OnClickListener {

    /**
     * The view model is resolved through Koin on first access; LazyThreadSafetyMode.NONE skips
     * locking, so that first access must happen on one thread.
     */
    private val viewModel by lazy(LazyThreadSafetyMode.NONE) {
        getViewModel<RouteViewModel>()
    }

    /**
     * After subscribeToBilling returns, this refers to the client created for the yearly product;
     * the monthly client is reachable only through its own callbacks.
     */
    private var billingClient: AppBillingClient? = null
    /**
     * Mirrors the view model's subscription LiveData, and the drawer observer reads it so the
     * upgrade button stays hidden for subscribers even when the server flag asks to show it.
     */
    private var isSubscribed = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        Logger.tag("Main_activity_onCreate").info("User enter on main screen")
        // Only a true value changes the button here; false leaves whatever visibility the drawer
        // observer last set.
        viewModel.observeUserSubscription().observe(this) {
            isSubscribed = it
            if (isSubscribed) {
                btnUpgrade?.visibility = View.INVISIBLE
            }
        }

        // Both billing connections start on every creation, even when checkLoginAndPermissions
        // then sends the user to login.
        billingClient = AppBillingClient()
        subscribeToBilling()

        // Defaults are written only when the view model reports none are stored.
        if (!viewModel.hasDefaultSettings()) {
            viewModel.persistDefaultSettings()
        }

        checkLoginAndPermissions()

        // After one second, the interstitial held in Constants is shown only if it reports itself
        // loaded, and the shared slot is then cleared so a later onCreate cannot show it again; an
        // ad that is not loaded yet is left in the slot.
        CoroutineScope(Dispatchers.Main).launch {
            delay(1000)
            if (Constants.interstitialAd?.isAdLoaded == true) {
                Constants.interstitialAd?.show()
                Constants.interstitialAd = null
            }
        }
    }

    override fun onDestroy() {
        // Dismisses the loading dialog obtained for this activity before teardown.
        LoadingDialog.getInstance(this)?.dismiss()
        super.onDestroy()
    }

    /**
     * Opens one connection per subscription product, monthly first and then yearly, each with its
     * own ConnectResponse. Both callbacks set the flag only to true, never back to false, and only
     * log errors and disconnects.
     */
    private fun subscribeToBilling() {
        val serviceUnavailable = BillingServiceUnavailableListener()
        val purchaseResponse = object : ConnectResponse {
            override fun onServiceUnavailable() {
                Logger.log("InappBilling service unavailable.")
            }

            override fun onDeveloperError() {
                Logger.log("InappBilling developer error.")
            }

            override fun onBillingUnavailable() {
                Logger.log("InappBilling billing unavailable.")
            }

            override fun onFeatureNotAvailable() {
                Logger.log("InappBilling feature not available.")
            }

            override fun onItemNotAvailable() {
                Logger.log("InappBilling item not available.")
            }

            override fun onConnected(
                oneTimePurchaseItems: MutableList<InAppItem>, subscriptionItems: MutableList<SkuSubscription>
            ) {
                Logger.log("InappBilling connection ok do other .")
                // Only the first subscription item is checked; an empty list or a null purchase
                // leaves the stored flag unchanged.
                if (subscriptionItems.size > 0) {

                    // A purchased subscription marks the user as subscribed
                    if (subscriptionItems[0].purchase != null) {
                        viewModel.updateUserSubscription(true)

                    }
                }
            }

            override fun onDisconnected() {
                Logger.log("InappBilling connection disconnected.")
            }

            override fun onServiceDisconnected() {
                Logger.log("InappBilling service disconnected.")
            }

            override fun onSimpleError() {
                Logger.log("InappBilling simple error.")
            }


        }

        // The ConnectResponse receives the connection outcome and existing purchases; the
        // PurchaseResponse passed last only logs on failure.
        billingClient?.connect(
            this, SubsProduct.MONTHLY.sku, purchaseResponse, serviceUnavailable
        )

        //for yearly
        val cancelResponse = object : ConnectResponse {
            override fun onServiceUnavailable() {
                Logger.log("InappBilling service unavailable.")
            }

            override fun onDeveloperError() {
                Logger.log("InappBilling developer error.")
            }

            override fun onBillingUnavailable() {
                Logger.log("InappBilling billing unavailable.")
            }

            override fun onFeatureNotAvailable() {
                Logger.log("InappBilling feature not available.")
            }

            override fun onItemNotAvailable() {
                Logger.log("InappBilling item not available.")
            }

            override fun onConnected(
                oneTimePurchaseItems: MutableList<InAppItem>, subscriptionItems: MutableList<SkuSubscription>
            ) {
                Logger.log("InappBilling connection ok do other .")
                // Same rule as the monthly callback: isNotEmpty here is equivalent to size > 0
                // there.
                if (subscriptionItems.isNotEmpty()) {
                    if (subscriptionItems[0].purchase != null) {
                        viewModel.updateUserSubscription(true)
                    }
                }
            }

            override fun onDisconnected() {
                Logger.log("InappBilling connection disconnected.")
            }

            override fun onServiceDisconnected() {
                Logger.log("InappBilling service disconnected.")
            }

            override fun onSimpleError() {
                Logger.log("InappBilling simple error.")
            }

        }

        // A fresh client is created for the yearly product, so the field now points at this
        // instance.
        billingClient = AppBillingClient()
        billingClient?.connect(
            this, SubsProduct.YEARLY.sku, cancelResponse, BillingCancelListener()
        )

    }


    //Sets up the drawer, the profile and the map/routes tabs
    private fun setupViews() {
        setupPlaceholder()
        loadProfile()
        setupClickListeners()
        // TabPagerAdapter is given the activity; the mediator labels position 0 as map and every
        // other position as routes, so any added page would also read routes.
        viewPager.adapter = TabPagerAdapter(this)
        TabLayoutMediator(tabLayout, viewPager) { tab, position ->
            tab.text = if (position == 0) getString(R.string.map) else getString(R.string.routes)
        }.attach()

    }

    private fun setupClickListeners() {
        // A user with a null or empty display name gets the application name and no email line; a
        // null user leaves both labels as the layout defines them.
        val user = viewModel.getSignedInUser()

        if (user != null) {
            // The !! is needed because displayName cannot be smart-cast after the null check.
            if (user.displayName != null && user.displayName!!.isNotEmpty()) {
                tvUserName.text = user.displayName
                tvUserEmail.text = user.email
            } else {
                tvUserName.text = getString(R.string.application_name)
                tvUserEmail.visibility = View.GONE
            }
        }

        ivProfileImage.setOnClickListener(this)
        btnSubscribe.setOnClickListener(this)
        btnPrivacyPolicy.setOnClickListener(this)
        btnFeedback.setOnClickListener(this)
        btnShare.setOnClickListener(this)
        btnSignOut.setOnClickListener(this)
        btnDrawerOnToolbar.setOnClickListener(this)
        btnRateUs.setOnClickListener(this)
        btnUpgrade.setOnClickListener(this)
        btnHome.setOnClickListener(this)
        btnSetting.setOnClickListener(this)
        btnManageSubscription.setOnClickListener(this)

        // The button shows only when the flag is true and isSubscribed is still false at the
        // moment this fires; a subscription that arrives later is hidden by the observer in
        // onCreate instead.
        viewModel.getShowSubscriptionButtonInDrawer().observe(this) {
            btnUpgrade.visibility =
                if (it && !isSubscribed) View.VISIBLE else View.INVISIBLE
        }

        //We are changing sign out button text to sign in for anonymous user.
        val currentUser = viewModel.getSignedInUser()
        if (currentUser != null) {
            if (currentUser.isAnonymous) {
                btnSignOut.text = getString(R.string.sign_in)
            }
        }
    }

    private fun setupPlaceholder() {
    }

    //It will set up profile image name etc
    private fun loadProfile() {
        // Both images use the drawer header drawable as placeholder, so a missing user or photo
        // URL leaves that drawable showing.
        Glide.with(this)
            .load(viewModel.getSignedInUser()?.photoUrl)
            .placeholder(R.drawable.drawer_header_icon)
            .into(ivDrawerHeader)

        //for profile image
        Glide.with(this)
            .load(viewModel.getSignedInUser()?.photoUrl)
            .placeholder(R.drawable.drawer_header_icon)
            .into(ivProfileImage)

        //for user name
        viewModel.getSignedInUser()?.displayName?.let {
            if (it != "") {
                tvTitle.text = it

            } else {
                tvTitle.text = getString(R.string.app_name)
            }
        }

        // layoutProfile has no branch in onClick, so its clicks land in the empty else branch.
        layoutProfile.setOnClickListener(this)
    }

    //Exit confirmation dialog, with a rating bar until the user has rated
    private fun showRateDialog() {
        // isFinishing is checked both here and before show, because showing a dialog on a
        // finishing activity fails.
        if (isFinishing) return
        val builder = AlertDialog.Builder(this, R.style.Theme_AppCompat_Light_Dialog_Alert)
        builder.setNegativeButton(
            getString(R.string.no)
        ) { dialog, _ -> dialog.cancel() }
        builder.setPositiveButton(
            getString(R.string.yes)
        ) { dialog, _ ->
            dialog.cancel()
            finish()

        }
        // Back on the dialog closes the whole activity rather than just the dialog; other keys
        // return false and pass through.
        builder.setOnKeyListener { _, keyCode, _ ->
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                finish()
                return@setOnKeyListener true
            }
            return@setOnKeyListener false
        }
        val view = layoutInflater.inflate(R.layout.activity_custom_dialog, null)
        val mRateTv: TextView = view.findViewById(R.id.rate_us_label)
        val mRatingBar: RatingBar = view.findViewById(R.id.rating_bar)
        // This fires on every rating change, so each change records the rating and opens feedback
        // or the store page again; for example 3.5 goes to feedback and 5 goes to the store
        // listing.
        mRatingBar.onRatingBarChangeListener =
            RatingBar.OnRatingBarChangeListener { ratingBar: RatingBar, _: Float, _: Boolean ->
                // Tracking User Input Via rating bar
                viewModel.setUserGaveRating()
                if (ratingBar.rating <= 4) {
                    openFeedback(this)
                } else {
                    openUrl("https://play.google.com/store/apps/details?id=" + packageName)
                }
            }
        builder.setView(view)
        val dialog = builder.create()

        // Once the user has rated, the label and bar are hidden, leaving only the exit question
        // and its buttons.
        if (viewModel.hasUserRated()) {
            mRateTv.visibility = View.GONE
            mRatingBar.visibility = View.GONE
        }
        if (!isFinishing) {
            dialog.show()
            // The dialog creates its buttons only in show(), so they are colored afterwards.
            dialog.getButton(AlertDialog.BUTTON_NEGATIVE)
                .setTextColor(ContextCompat.getColor(this, R.color.colorAccent))
            dialog.getButton(AlertDialog.BUTTON_POSITIVE)
                .setTextColor(ContextCompat.getColor(this, R.color.colorAccent))
        }
    }

    /**
     * Request code passed to GpsSettingsRequest; onActivityResult matches it to handle the user's
     * answer.
     */
    private val locationRequestCode = 4

    /**
     * Tapping the positive button starts the GPS settings request; the answer comes back to
     * onActivityResult under locationRequestCode, which dismisses this dialog.
     */
    private fun showGpsDialog() {
        val dialogView = layoutInflater.inflate(R.layout.dialog_gps_not_enabled, null)
        dialogView.findViewById<Button>(R.id.btnPositive).setOnClickListener {
            GpsSettingsRequest(this, true, locationRequestCode)
        }
        DialogHelper.getInstance(this)?.withView(dialogView, false)?.show()
    }

    private fun showLocationPermissionDialog() {
        val dialogView = layoutInflater.inflate(R.layout.dialog_location_permission, null)
        dialogView.findViewById<Button>(R.id.btnPositive).setOnClickListener {
            DialogHelper.getInstance(this)?.dismiss()
            // Granting either coarse or fine location re-enters checkPermissionsAndSetup, and the
            // second callback reopens this same dialog.
            requestPermissions(this, this, { permission ->
                when (permission) {
                    Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION -> {
                        checkPermissionsAndSetup()
                    }
                }
            }, {
                showLocationPermissionDialog()
            }, *PermissionChecker.INSTANCE.getLocationPermissions())
        }

        DialogHelper.getInstance(this)?.withView(dialogView, false)?.show()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A GPS request that does not return RESULT_OK reopens the GPS dialog, so the screen is
        // not built until the user accepts; success moves on to the permission check.
        when (requestCode) {
            locationRequestCode -> {
                DialogHelper.getInstance(this)?.dismiss()
                if (resultCode == Activity.RESULT_OK) {
                    checkPermissionsAndSetup()
                } else {
                    showGpsDialog()
                }
                return
            }
            // Back from the app's settings screen (PermissionRequestKt.openAppSettings).
            101 -> checkPermissionsAndSetup()
        }
    }

    override fun onBackPressed() {
        // Back closes the drawer first, then steps the pager back one tab, for example from routes
        // at 1 to map at 0; only on the first tab does it open the exit dialog.
        if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
            drawerLayout.closeDrawer(
                GravityCompat.START
            )
        } else {
            if (viewPager.currentItem > 0) {
                viewPager.currentItem -= 1
            } else {
                showRateDialog()
            }
        }
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.ivProfileImage -> {
                //do nothing
            }
            R.id.btnHome -> drawerLayout.closeDrawer(
                GravityCompat.START
            )
            R.id.btnDrawerOnToolbar -> drawerLayout.openDrawer(GravityCompat.START)
            R.id.btnSetting -> {
                Logger.tag("Main_activity").info("User click on setting button")
                startActivity(Intent(this, SettingActivity::class.java))
            }

            R.id.btnPrivacyPolicy -> openUrl(PRIVACY_URL)
            R.id.btnRateUs -> openUrl(
                "https://play.google.com/store/apps/details?id=" + packageName
            )
            R.id.btnFeedback -> openFeedback(this)

            R.id.btnShare -> {
                val url = "https://play.google.com/store/apps/details?id=" + packageName
                shareText(url, getString(R.string.application_name))
            }

            // The notification service is stopped by delivering the STOPFOREGROUND_ACTION intent
            // to it, before the anonymous check, so it stops for every user.
            R.id.btnSignOut -> {
                Logger.tag("Main_activity").info("User click on logout button")
                if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
                    drawerLayout.closeDrawer(
                        GravityCompat.START
                    )
                }


                //stop notification service
                val stopIntent = Intent(this, NotificationService::class.java)
                stopIntent.action = Constants.STOPFOREGROUND_ACTION
                startService(stopIntent)

                val user = viewModel.getSignedInUser()
                // Anonymous users are offered sign-up instead of sign-out; the dialog's button
                // opens LoginActivity with isIntentForSignup set to true and finishes this screen.
                // Every other user is signed out immediately.
                if (user != null && user.isAnonymous) {
                    val view = layoutInflater.inflate(R.layout.dialog_signin_alert, null)
                    view.findViewById<Button>(R.id.btnSignUp).setOnClickListener {
                        DialogHelper.getInstance(this)?.dismiss()
                        val intent = Intent(this, LoginActivity::class.java)
                        intent.putExtra("isIntentForSignup", true)
                        startActivity(intent)
                        finish()
                    }
                    DialogHelper.getInstance(this)?.withView(view, true)?.show()
                } else {
                    // Passing false skips server cleanup and goes straight to local sign-out.
                    handleSignOut(false)
                }

            }

            R.id.btnManageSubscription -> {
                val intent = Intent(this, SubscriptionActivity::class.java)
                startActivity(intent)

            }

            else -> {

            }

        }
    }


    /**
     * Always returns true, so every menu item is reported as handled, including ones not matched
     * here.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                val drawerOpen =
                    drawerLayout.isDrawerOpen(GravityCompat.START)
                if (drawerOpen) {
                    drawerLayout.closeDrawer(
                        GravityCompat.START
                    )
                } else {
                    drawerLayout.openDrawer(GravityCompat.START)
                }
            }
        }
        return true
    }


    //This will check permission and then setup the viewpager
    private fun checkPermissionsAndSetup() {
        // Missing permission shows the permission dialog, whose grant callback calls back into
        // this method.
        if (PermissionChecker.INSTANCE.hasLocationPermission(this)) {
            setupViews()
        } else {
            showLocationPermissionDialog()
        }
    }

    private fun checkLoginAndPermissions() {
        // With no signed-in user, this activity finishes without building its views; otherwise GPS
        // is checked before permissions.
        if (viewModel.getSignedInUser() == null) {
            startActivity(Intent(this, LoginActivity::class.java))
            finish()
        } else {

            if (!GpsChecker.isGpsEnabled(this)) {
                showGpsDialog()
            } else {
                checkPermissionsAndSetup()
            }
        }
    }

    //Deletes the local Firebase database files
    private fun deleteFirebaseDatabases() {
        // Deletes each file in the app's databases directory whose path contains the lowercase
        // text firebase; the match is case-sensitive, a failed delete is ignored, and listFiles
        // returning null skips the loop.
        val dir = File(applicationInfo.dataDir + "/databases/")
        if (dir.isDirectory) {
            val listFiles = dir.listFiles()
            if (listFiles != null) {
                for (file in listFiles) {
                    val path = file.path
                    if (path.contains("firebase")) {
                        file.delete()
                    }
                }
            }
        }
    }

    /**
     * When removeDataFromServer is true, server data is removed first: success calls this method
     * again with false for the local sign-out, and failure shows the error in a toast and leaves
     * the user signed in. Locally, database files are deleted before signOutUser, and then login
     * replaces this screen.
     */
    private fun handleSignOut(removeDataFromServer: Boolean) {
        if (removeDataFromServer) {
            viewModel.removeAllDataFromServer({
                handleSignOut(false)
            }, {
                Toast.makeText(this, "" + it, Toast.LENGTH_SHORT).show()
            })
        } else {
            deleteFirebaseDatabases()
            viewModel.signOutUser()

            startActivity(Intent(this, LoginActivity::class.java))
            finish()
        }


    }

    /**
     * These PurchaseResponse listeners are passed last to connect; each only logs on failure and
     * ignores completion and purchases. Being nested classes, they hold no reference to the
     * activity.
     */
    companion object {
        private class BillingServiceUnavailableListener : PurchaseResponse {
            override fun onComplete() {
            }

            override fun onFailure() {
                Logger.log("InappBilling service unavailable.")
            }

            override fun onPurchased(skuItem: SkuItem) {
            }
        }

        private class BillingCancelListener : PurchaseResponse {
            override fun onComplete() {
            }

            override fun onFailure() {
                Logger.log("InappBilling canceled.")
            }

            override fun onPurchased(skuItem: SkuItem) {
            }
        }
    }
}
