package location

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.provider.Settings

/**
 * Asks the user to switch GPS on. The answer comes back to [activity]'s onActivityResult under
 * [requestCode]: RESULT_OK when GPS is on afterwards, RESULT_CANCELED otherwise. With [alwaysShow]
 * false and GPS already on, the settings screen is skipped.
 */
class GpsSettingsRequest(activity: Activity, alwaysShow: Boolean, requestCode: Int) {
    init {
        val intent = Intent(activity, GpsSettingsActivity::class.java).putExtra(EXTRA_ALWAYS_SHOW, alwaysShow)
        activity.startActivityForResult(intent, requestCode)
    }

    /**
     * Opens the system's location settings and answers its caller, on return, whether GPS is on: the
     * settings screen itself sets no result.
     */
    class GpsSettingsActivity : Activity() {
        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            if (savedInstanceState != null) return
            if (!intent.getBooleanExtra(EXTRA_ALWAYS_SHOW, true) && GpsChecker.isGpsEnabled(this)) {
                answer()
            } else {
                startActivityForResult(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), SETTINGS)
            }
        }

        override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
            super.onActivityResult(requestCode, resultCode, data)
            if (requestCode == SETTINGS) answer()
        }

        private fun answer() {
            setResult(if (GpsChecker.isGpsEnabled(this)) RESULT_OK else RESULT_CANCELED)
            finish()
        }
    }

    private companion object {
        const val EXTRA_ALWAYS_SHOW = "alwaysShow"
        const val SETTINGS = 1
    }
}
