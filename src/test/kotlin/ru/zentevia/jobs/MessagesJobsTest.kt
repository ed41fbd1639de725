package ru.zentevia.jobs

import androidx.fragment.app.DialogFragment
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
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
import ru.zentevia.presentation.fragment.chat.ChatFragment
import ru.zentevia.presentation.fragment.chat.note.NoteDialog
import ru.zentevia.presentation.fragment.contacts.ContactsFragment
import ru.zentevia.presentation.fragment.main.ShowAfterLogin
import ru.zentevia.presentation.fragment.serviceChat.ServiceChatFragment

/** Messages (JOBS.md G): the Messages tab of a user with an account type (a master), the chat of a buyer. */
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
    fun signedInMasterOpensTheContactsFromTheMessagesTab() {
        val main = signedIn("olga-ceramics", "olga-pass")
        val nav = main.findViewById<BottomNav>(R.id.bottomNavigation)
        val i = nav.items.indexOfFirst { it is MessageItemNav }
        assertTrue(i >= 0)
        nav.onItemClick(nav.items[i], i)
        AppStart.settle()
        assertTrue(top(main) is ContactsFragment)
        // one row per person olga has written with (seed messages), showing the last message
        val list = top(main).requireView().findViewById<RecyclerView>(R.id.recyclerView)
        val row = list.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("Анна Смирнова", row.findViewById<TextView>(R.id.item_chats_nameText).text.toString())
        val last = backend.Backend.start().store.where("messages") { setOf(it["from"].asLong, it["to"].asLong) == setOf(1001L, 2001L) }.last()
        assertEquals(last["text"].asString, row.findViewById<TextView>(R.id.text_contact).text.toString())
    }

    /** The contacts list of the Messages tab. */
    private fun contacts(main: MainActivity): RecyclerView {
        val nav = main.findViewById<BottomNav>(R.id.bottomNavigation)
        val i = nav.items.indexOfFirst { it is MessageItemNav }
        nav.onItemClick(nav.items[i], i)
        AppStart.settle()
        return top(main).requireView().findViewById(R.id.recyclerView)
    }

    /** The row of [name], scrolled into view. */
    private fun RecyclerView.row(name: String): View = (0 until adapter!!.itemCount).firstNotNullOf { p ->
        scrollToPosition(p)
        AppStart.settle()
        findViewHolderForAdapterPosition(p)?.itemView?.takeIf { it.findViewById<TextView>(R.id.item_chats_nameText)?.text.toString() == name }
    }

    // G.4: the marketplace's own account (a special user) among the contacts opens the service chat with its messages
    @Test
    fun specialContactOpensTheServiceChat() {
        val main = signedIn("olga-ceramics", "olga-pass")
        assertTrue(contacts(main).row("Зентевия").performClick())
        AppStart.settle()
        val chat = top(main)
        assertTrue(chat is ServiceChatFragment)
        val shown = texts(chat.requireView())
        assertTrue(shown.toString(), shown.containsAll(listOf("Рекламные кампании", "Продвигайте свои работы: первая кампания по промокоду бесплатно.")))
    }

    // a long press selects a person's chat for archiving, but not the special user's
    @Test
    fun specialContactIsNotSelectable() {
        val main = signedIn("olga-ceramics", "olga-pass")
        val list = contacts(main)
        val handler = (top(main) as ContactsFragment).archiveHandler!!
        list.row("Зентевия").performLongClick()
        assertTrue(handler.actionMode == null)
        list.row("Анна Смирнова").performLongClick()
        assertTrue(handler.actionMode != null)
    }

    private fun texts(v: View): List<String> =
        if (!v.isShown) emptyList() else if (v is TextView) listOf(v.text.toString())
        else if (v is ViewGroup) (0 until v.childCount).flatMap { texts(v.getChildAt(it)) } else emptyList()

    private fun chatFromPush(main: MainActivity): ChatFragment {
        main.onNewIntent(Intent("action_message", null, main, MainActivity::class.java).putExtra("type", "1").putExtra("user_id", 2001L))
        AppStart.settle()
        return top(main) as ChatFragment
    }

    // G.2: a message push opens the chat with that person; a typed text is sent, shown and stored by the server
    @Test
    fun messagePushOpensTheChatAndATextIsSent() {
        val main = signedIn("anna", "anna-pass")
        val root = chatFromPush(main).requireView()
        val list = root.findViewById<RecyclerView>(R.id.chat_rv)
        assertTrue(texts(list).toString(), "Здравствуйте, Анна! Да, сделаю за неделю." in texts(list))
        root.findViewById<EditText>(R.id.message).setText("Спасибо, жду!")
        val send = root.findViewById<View>(R.id.sendText)
        assertTrue(send.isEnabled && send.performClick())
        AppStart.settle()
        assertTrue("Спасибо, жду!" in texts(list))
        assertEquals(1, backend.Backend.start().store.where("messages") { it["text"].asString == "Спасибо, жду!" && it["to"].asLong == 2001L }.size)
    }

    // G.3: the chat menu's note item opens the private note on the contact; the saved note comes back with the chat
    @Test
    fun privateNoteOnTheContactIsSavedFromTheChatMenu() {
        val main = signedIn("anna", "anna-pass")
        val chat = chatFromPush(main)
        chat.onOptionsItemSelected(org.robolectric.fakes.RoboMenuItem(R.id.menu_note))
        AppStart.settle()
        val note = main.supportFragmentManager.fragments.filterIsInstance<NoteDialog>().single().requireView()
        note.findViewById<EditText>(R.id.writeNoteEditText).setText("Любит синюю глазурь")
        assertTrue(note.findViewById<View>(R.id.saveNoteButton).performClick())
        AppStart.settle()
        assertTrue(main.supportFragmentManager.fragments.none { it is NoteDialog })
        assertEquals("Любит синюю глазурь", chatFromPush(main).chatHandler!!.contactNote)
    }
}
