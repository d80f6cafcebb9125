package com.dratara.maps.navigation.routeplanner

import android.app.Application
import com.dratara.maps.navigation.routeplanner.di.AppModule
import com.google.firebase.FirebaseApp
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin

/**
 * Starts Koin with the app's module. On a device firebase-common's FirebaseInitProvider (declared
 * in the manifest) has initialised FirebaseApp before this runs; a host that starts no content
 * providers gets it here, from the same resource values.
 */
class RoutePlannerApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        FirebaseApp.initializeApp(this)
        startKoin {
            androidContext(this@RoutePlannerApplication)
            modules(AppModule.INSTANCE.getModule())
        }
    }

    /**
     * Called only in emulated processes (never on a device): the process's singletons end with it.
     */
    override fun onTerminate() {
        stopKoin()
        FirebaseApp.getApps(this).forEach { it.delete() }
        super.onTerminate()
    }
}
