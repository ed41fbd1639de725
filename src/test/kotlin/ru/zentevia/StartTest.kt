/*
 * Drives a cold start under Robolectric. A splash activity is built from a plain main intent, and
 * the main looper is drained. The intent it started is then fed into a newly built MainActivity,
 * whose home fragment, bottom bar and feed are checked. AppStart prepares the device before the
 * splash and settles things after MainActivity is set up.
 */
package ru.zentevia

import android.content.Intent
import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.zentevia.core.bottomNav.bottomNavigation.BottomNav
import ru.zentevia.presentation.fragment.newmain.CollageFragment

/** Cold start (JOBS.md A.1, A.2, B.1): SplashActivity hands over to MainActivity, which shows the home feed. */
@RunWith(RobolectricTestRunner::class)
class StartTest {
    /**
     * Koin holds one global context, so stopping it after each test lets the next test start it
     * again.
     */
    @After
    fun stopKoin() = org.koin.core.context.stopKoin()

    @Test
    fun splashHandsOverToMainActivityWithTheHomeFeed() {
        AppStart.device()
        val splash = Robolectric.buildActivity(SplashActivity::class.java, Intent(Intent.ACTION_MAIN)).setup().get()
        // Runs the tasks pending on the main looper before nextStartedActivity is read, so a
        // hand-off posted there is seen.
        shadowOf(Looper.getMainLooper()).idle()
        val next = shadowOf(splash).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        assertTrue(splash.isFinishing)

        // The started intent is passed on unchanged, so MainActivity gets whatever the splash put
        // on it.
        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        AppStart.settle()
        val home = main.supportFragmentManager.findFragmentById(R.id.content_frame)
        assertTrue(home is CollageFragment)
        assertEquals(4, main.findViewById<BottomNav>(R.id.bottomNavigation).childCount)
        // the feed holds the server's blocks: the rubrics, the discount compilation and the endless works
        val feed = main.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.fragment_looks_list_binding_recycler_view)
        // waitFor polls until at least three items are present, one for each kind of block above,
        // and reports whether that happened.
        assertTrue(AppStart.waitFor { feed.adapter!!.itemCount >= 3 })
    }
}
