package ru.zentevia

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.os.Looper
import android.provider.Settings
import org.robolectric.Robolectric
import ru.zentevia.core.bottomNav.bottomNavigation.BottomNav
import ru.zentevia.core.bottomNav.bottomNavigation.item.ProfileItemNav
import ru.zentevia.core.design_system.textField.LmTextEdit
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

    /** Starts the app as the system does for [intent] (a notification's own content intent, a link as a browser hands
     *  it over): the manifest's activity that takes the intent, created and resumed, with no activity of the app before. */
    fun system(intent: Intent): MainActivity {
        device()
        val taker = RuntimeEnvironment.getApplication().packageManager.resolveActivity(intent, android.content.pm.PackageManager.MATCH_DEFAULT_ONLY)
        org.junit.Assert.assertEquals(MainActivity::class.java.name, taker?.activityInfo?.name)
        last?.let { runCatching { it.pause().stop().destroy() } }
        return Robolectric.buildActivity(MainActivity::class.java, intent).also { last = it }.setup().get().also { settle() }
    }

    private var last: org.robolectric.android.controller.ActivityController<MainActivity>? = null

    /** Signs [login] in as a user does: the Profile tab's "To login", the login, then the password screen's button. */
    fun signIn(main: MainActivity, login: String, password: String) {
        main.findViewById<BottomNav>(R.id.bottomNavigation).items.first { it is ProfileItemNav }.tap()
        // the signed-out profile's view comes with the tab's screen, later on a loaded machine
        var toLogin: View? = null
        for (round in 1..10) {
            settle()
            toLogin = main.window.decorView.withText(main.getString(R.string.to_login)) ?: continue
            break
        }
        while (toLogin != null && !toLogin.hasOnClickListeners()) toLogin = toLogin.parent as? View
        toLogin!!.tap()
        settle()
        fun screen() = main.supportFragmentManager.findFragmentById(R.id.content_frame)!!.requireView()
        screen().findViewById<LmTextEdit>(R.id.login).setText(login)
        screen().findViewById<View>(R.id.button_confirm).tap()
        settle()
        screen().findViewById<LmTextEdit>(R.id.password_edit).setText(password)
        screen().findViewById<View>(R.id.login_btn).tap()
        settle()
    }

    private fun View.withText(text: String): View? = if (this is TextView && this.text.toString() == text) this
        else (this as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { g.getChildAt(it).withText(text) } }

    /** Lets the app's background requests to the stand-in server finish and their results reach the main thread. */
    fun settle(rounds: Int = 30) = repeat(rounds) {
        Thread.sleep(50)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    }
}

/** A user touches only what the screen shows: fails on a view that is hidden (itself or a parent) or disabled. */
fun View.tap(): Boolean {
    check(isShown && isEnabled) { "a user can't touch ${describe()}: it is hidden or disabled" }
    return performClick()
}

/** The long press of [tap], with the same check. */
fun View.longTap(): Boolean {
    check(isShown && isEnabled) { "a user can't touch ${describe()}: it is hidden or disabled" }
    return performLongClick()
}

private fun View.describe() = (if (id > 0) runCatching { resources.getResourceEntryName(id) }.getOrNull() else null) ?: toString()
