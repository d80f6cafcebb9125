package com.dratara.maps.navigation.routeplanner.data.constants

import ads.InterstitialAd

/** The app's privacy policy, opened from the drawer. */
const val PRIVACY_URL = "https://routeplanner.example.com/privacy"

object Constants {
    /** Sent to NotificationService to take it out of the foreground and stop it. */
    const val STOPFOREGROUND_ACTION = "com.dratara.maps.navigation.routeplanner.action.STOPFOREGROUND"

    /** The interstitial MainActivity shows once when it has loaded; nothing loads one here. */
    var interstitialAd: InterstitialAd? = null
}
