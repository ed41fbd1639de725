package ru.zentevia

import android.content.Intent
import android.os.Looper
import android.provider.Settings
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * The host's part for tests that run a job from the start: the stand-in server, the device's ANDROID_ID, the
 * manifest's content providers (the system creates them before the app; Robolectric waits for their first use),
 * then SplashActivity as the launcher starts it and the activity it hands over to.
 */
object AppStart {
    fun device() {
        backend.Backend.start()
        val app = RuntimeEnvironment.getApplication()
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "5a1e2b3c4d5e6f70")
        app.contentResolver.acquireContentProviderClient("ru.zentevia.com.squareup.picasso")?.close()
    }

    /** Launches SplashActivity with [intent] and returns the MainActivity it starts, created and resumed. */
    fun main(intent: Intent = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)): MainActivity {
        device()
        val splash = Robolectric.buildActivity(SplashActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val next = shadowOf(splash).nextStartedActivity
        // the app's event bus is static: the previous test's activity would still answer its events
        last?.let { runCatching { it.pause().stop().destroy() } }
        return Robolectric.buildActivity(MainActivity::class.java, next).also { last = it }.setup().get().also { settle() }
    }

    private var last: org.robolectric.android.controller.ActivityController<MainActivity>? = null

    /** Lets the app's background requests to the stand-in server finish and their results reach the main thread. */
    fun settle(rounds: Int = 30) = repeat(rounds) {
        Thread.sleep(50)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    }
}
