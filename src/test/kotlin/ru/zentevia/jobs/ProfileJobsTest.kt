package ru.zentevia.jobs

import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.koin.java.KoinJavaComponent
import ru.zentevia.core.utils.AuthUtils
import ru.zentevia.domain.usecase.authorization.AuthUseCase
import ru.zentevia.presentation.fragment.main.ShowAfterLogin
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.zentevia.AppStart
import ru.zentevia.MainActivity
import ru.zentevia.R
import ru.zentevia.core.bottomNav.bottomNavigation.BottomNav
import ru.zentevia.core.bottomNav.bottomNavigation.item.ProfileItemNav
import ru.zentevia.presentation.fragment.account.auth.firststep.SelectAuthVariantFragment
import ru.zentevia.presentation.fragment.myprofile.view.MyProfileAuthView
import ru.zentevia.presentation.fragment.myprofile.view.MyProfileFragment

/** Profiles (JOBS.md K): the account hub, signed out and signed in. */
@RunWith(RobolectricTestRunner::class)
class ProfileJobsTest {
    private var started: MainActivity? = null

    @After
    fun close() {
        started?.let {
            val instrumentation = androidx.test.platform.app.InstrumentationRegistry.getInstrumentation()
            instrumentation.callActivityOnPause(it)
            instrumentation.callActivityOnStop(it)
            instrumentation.callActivityOnDestroy(it)
        }
        org.koin.core.context.stopKoin()
    }

    private fun top(main: MainActivity): Fragment = main.supportFragmentManager.fragments.last { it !is DialogFragment }

    private fun find(v: View, p: (View) -> Boolean): View? {
        if (v.visibility == View.VISIBLE && p(v)) return v
        if (v is ViewGroup) for (i in 0 until v.childCount) find(v.getChildAt(i), p)?.let { return it }
        return null
    }

    private fun openProfileTab(main: MainActivity) {
        val nav = main.findViewById<BottomNav>(R.id.bottomNavigation)
        val i = nav.items.indexOfFirst { it is ProfileItemNav }
        nav.onItemClick(nav.items[i], i)
        AppStart.settle()
    }

    @Test
    fun signedInProfileTabShowsTheOwnAccount() {
        val main = AppStart.main().also { started = it }
        // signs in as the password screen does: the auth call, then AuthUtils.sendAuthorized
        val result = runBlocking { KoinJavaComponent.get<AuthUseCase>(AuthUseCase::class.java)("anna", "anna-pass") }
        assertTrue(result.isSuccess)
        AuthUtils.sendAuthorized(main, ShowAfterLogin.NONE, false)
        AppStart.settle()
        openProfileTab(main)
        assertTrue(top(main) is MyProfileFragment)
        assertTrue(find(top(main).requireView()) { it is MyProfileAuthView } == null)
        assertTrue(find(top(main).requireView()) { (it as? android.widget.TextView)?.text == "Анна Смирнова" } != null)
    }

    @Test
    fun signedOutProfileTabShowsTheHubThatLeadsToSignIn() {
        val main = AppStart.main().also { started = it }
        val nav = main.findViewById<BottomNav>(R.id.bottomNavigation)
        val i = nav.items.indexOfFirst { it is ProfileItemNav }
        nav.onItemClick(nav.items[i], i)
        AppStart.settle()
        assertTrue(top(main) is MyProfileFragment)
        val hub = find(main.window.decorView) { it is MyProfileAuthView }!!
        val label = find(hub) { (it as? android.widget.TextView)?.text == main.getString(R.string.to_login) }!!
        assertTrue((label.parent as View).performClick())
        AppStart.settle()
        assertTrue(top(main) is SelectAuthVariantFragment)
    }
}
