package com.example.calculator

import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.example.calculator.ui.MainActivity
import org.junit.rules.ExternalResource
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer

/**
 * What the platform does around the app in a test: starts the manifest's library initialisers
 * (Robolectric creates no ContentProviders), lets sounds load, and stops Koin after the test, since Robolectric makes a
 * new Application, and so a new startKoin, for every test.
 */
class AppRule : ExternalResource() {
    override fun before() {
        Robolectric.setupContentProvider(androidx.startup.InitializationProvider::class.java, "com.example.calculator.androidx-startup")
        Robolectric.setupContentProvider(androidx.lifecycle.ProcessLifecycleOwnerInitializer::class.java, "com.example.calculator.lifecycle-process")
        // the device can play every sound file (Robolectric's MediaPlayer knows none by default)
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo() }
    }

    override fun after() {
        stopKoin()
    }

    fun launch(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get().also { idle() }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Lets OnSingleClickListener's 200 ms pass; it reads the wall clock, which Robolectric leaves running. */
    fun waitForSingleClick() = Thread.sleep(250)
}

/** The fragment shown by the activity's nav host. */
fun MainActivity.currentFragment(): Fragment {
    val host = supportFragmentManager.findFragmentById(R.id.nav_host_fragment_activity_main) as NavHostFragment
    return host.childFragmentManager.primaryNavigationFragment!!
}
