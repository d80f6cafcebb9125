package location

import android.content.Context
import android.location.LocationManager

object GpsChecker {
    /** True when the GPS location provider is switched on. */
    fun isGpsEnabled(context: Context): Boolean {
        val manager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        return manager.isProviderEnabled(LocationManager.GPS_PROVIDER)
    }
}
