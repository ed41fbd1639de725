package ru.zentevia

import android.content.Intent
import android.os.Looper
import android.provider.Settings
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ru.zentevia.core.bottomNav.bottomNavigation.BottomNav
import ru.zentevia.presentation.fragment.newmain.CollageFragment

/** Cold start (JOBS.md A.1, A.2): SplashActivity hands over to MainActivity, which opens the home tab. */
@RunWith(RobolectricTestRunner::class)
class StartTest {
    @Test
    fun splashHandsOverToMainActivityWithTheHomeTab() {
        backend.Backend.start()
        Settings.Secure.putString(RuntimeEnvironment.getApplication().contentResolver, Settings.Secure.ANDROID_ID, "5a1e2b3c4d5e6f70")
        RuntimeEnvironment.getApplication().contentResolver.acquireContentProviderClient("ru.zentevia.com.squareup.picasso")?.close()
        val splash = Robolectric.buildActivity(SplashActivity::class.java, Intent(Intent.ACTION_MAIN)).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val next = shadowOf(splash).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        assertTrue(splash.isFinishing)

        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(main.supportFragmentManager.findFragmentById(R.id.content_frame) is CollageFragment)
        assertEquals(4, main.findViewById<BottomNav>(R.id.bottomNavigation).childCount)
    }
}
