package ru.zentevia.jobs

import androidx.fragment.app.DialogFragment
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent
import org.robolectric.RobolectricTestRunner
import ru.zentevia.AppStart
import ru.zentevia.MainActivity
import ru.zentevia.R
import ru.zentevia.core.bottomNav.bottomNavigation.BottomNav
import ru.zentevia.core.bottomNav.bottomNavigation.item.MessageItemNav
import ru.zentevia.core.utils.AuthUtils
import ru.zentevia.domain.usecase.authorization.AuthUseCase
import ru.zentevia.presentation.fragment.contacts.ContactsFragment
import ru.zentevia.presentation.fragment.main.ShowAfterLogin

/** Messages (JOBS.md G) for a signed-in buyer. */
@RunWith(RobolectricTestRunner::class)
class MessagesJobsTest {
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

    /** Signs in as the password screen does: the auth call, then AuthUtils.sendAuthorized (profile load, menus). */
    private fun signedIn(login: String, password: String): MainActivity {
        val main = AppStart.main().also { started = it }
        val result = runBlocking { KoinJavaComponent.get<AuthUseCase>(AuthUseCase::class.java)(login, password) }
        assertTrue(result.isSuccess)
        AuthUtils.sendAuthorized(main, ShowAfterLogin.NONE, false)
        AppStart.settle()
        return main
    }

    @Test
    fun signedInBuyerOpensTheContactsFromTheMessagesTab() {
        val main = signedIn("anna", "anna-pass")
        val nav = main.findViewById<BottomNav>(R.id.bottomNavigation)
        val i = nav.items.indexOfFirst { it is MessageItemNav }
        assertTrue(i >= 0)
        nav.onItemClick(nav.items[i], i)
        AppStart.settle()
        assertTrue(top(main) is ContactsFragment)
        // one row per person anna has written with (seed messages), showing the last message
        val list = top(main).requireView().findViewById<RecyclerView>(R.id.recyclerView)
        val row = list.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("Ольга Глинина", row.findViewById<TextView>(R.id.item_chats_nameText).text.toString())
        assertEquals("Здравствуйте, Анна! Да, сделаю за неделю.", row.findViewById<TextView>(R.id.text_contact).text.toString())
    }

}
