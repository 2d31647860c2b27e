/*
 * Runs process-wide setup once when the application starts: it starts Koin with the app's
 * dependency modules and then activates the Adapty SDK. Both run before any activity is created,
 * so MainActivity's Koin-resolved view model and its Adapty identify and getProfile calls find
 * them ready.
 */
package com.ns12.pickroll

import android.app.Application
import com.adapty.Adapty
import com.adapty.models.AdaptyConfig
import com.ns12.pickroll.di.appModule
import com.ns12.pickroll.di.feemiumModule
import com.ns12.pickroll.di.homeModule
import com.ns12.pickroll.di.loginModule
import com.ns12.pickroll.di.mapModule
import com.ns12.pickroll.di.placeDetailModule
import com.ns12.pickroll.di.profileModule
import com.ns12.pickroll.di.remoteDatasourceModule
import com.ns12.pickroll.di.searchModule
import com.ns12.pickroll.di.splashModule
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin

class PickRollApp : Application() {

    override fun onCreate() {
        super.onCreate()

        // Koin can be started only once per process, and androidContext lets module definitions
        // obtain the application context.
        startKoin {
            androidContext(this@PickRollApp)
            modules(
                listOf(
                    mapModule,
                    remoteDatasourceModule,
                    homeModule,
                    loginModule,
                    appModule,
                    profileModule,
                    searchModule,
                    placeDetailModule,
                    splashModule,
                    feemiumModule,
                )
            )
        }

        // With observer mode off, purchases are made through Adapty itself and not only observed
        // by it.
        Adapty.activate(
            applicationContext,
            AdaptyConfig.Builder(
                "YOUR_ADAPTY_PUBLIC_SDK_KEY"
            ).withObserverMode(false).build()
        )
    }

}
