package ru.zentevia.jobs

import ru.zentevia.find
import ru.zentevia.longTap
import ru.zentevia.openTab
import ru.zentevia.popupItem
import ru.zentevia.screen
import ru.zentevia.tap
import ru.zentevia.texts
import ru.zentevia.view
import ru.zentevia.withText
import ru.zentevia.windowRoots
import ru.zentevia.tapText
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.zentevia.AppStart
import ru.zentevia.pushTap
import ru.zentevia.MainActivity
import ru.zentevia.R
import ru.zentevia.core.bottomNav.bottomNavigation.item.MessageItemNav
import ru.zentevia.presentation.fragment.chat.ChatFragment
import ru.zentevia.presentation.fragment.chat.note.NoteDialog
import ru.zentevia.presentation.fragment.deals.DealsFragment
import ru.zentevia.presentation.dialogs.filter.FilterSelectItemDialog
import ru.zentevia.presentation.fragment.contacts.ContactsFragment
import ru.zentevia.presentation.fragment.serviceChat.ServiceChatFragment

/** Messages (JOBS.md G): the Messages tab of a user with an account type (a master), the chat of a buyer. */
@RunWith(RobolectricTestRunner::class)
class MessagesJobsTest {
    @After
    fun close() = AppStart.stop()

    @Test
    fun signedInMasterOpensTheContactsFromTheMessagesTab() {
        val main = AppStart.signedIn("olga-ceramics", "olga-pass")
        val list = contacts(main)
        assertTrue(main.screen() is ContactsFragment)
        // one row per person olga has written with (seed messages), showing the last message
        val row = list.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("Анна Смирнова", row.findViewById<TextView>(R.id.item_chats_nameText).text.toString())
        val last = backend.Backend.start().store.where("messages") { setOf(it["from"].asLong, it["to"].asLong) == setOf(1001L, 2001L) }.last()
        assertEquals(last["text"].asString, row.findViewById<TextView>(R.id.text_contact).text.toString())
    }

    /** The contacts list of the Messages tab. */
    private fun contacts(main: MainActivity): RecyclerView {
        main.openTab { it is MessageItemNav }
        return main.view<RecyclerView>(R.id.recyclerView).also { AppStart.waitUntil { it.childCount > 0 } }
    }

    /** The row of [name], scrolled into view. */
    private fun RecyclerView.row(name: String): View = (0 until adapter!!.itemCount).firstNotNullOf { p ->
        scrollToPosition(p)
        AppStart.settle()
        findViewHolderForAdapterPosition(p)?.itemView?.takeIf { it.findViewById<TextView>(R.id.item_chats_nameText)?.text.toString() == name }
    }

    // G.2: a chat opened from the contacts has the contact's name as the toolbar's title, also after a message was
    // selected (long press) and let go (tap), which puts the chat's toolbar back
    @Test
    fun chatFromTheContactsShowsTheContactsName() {
        val main = AppStart.signedIn("olga-ceramics", "olga-pass")
        assertTrue(contacts(main).row("Анна Смирнова").tap())
        AppStart.settle()
        val toolbar = main.findViewById<androidx.appcompat.widget.Toolbar>(R.id.main_toolbar)
        val titled = { toolbar.title.toString() == "Анна Смирнова" && toolbar.withText("Анна Смирнова") != null }
        AppStart.waitUntil(ready = titled)
        assertTrue(toolbar.texts().toString(), titled())
        val bubble = AppStart.waitFor { main.view<RecyclerView>(R.id.chat_rv).withText("Здравствуйте, Анна! Да, сделаю за неделю.") }!!.parent as View
        bubble.longTap(); AppStart.settle()
        bubble.tap(); AppStart.settle()
        assertTrue(toolbar.texts().toString(), titled())
    }

    // G.4: the marketplace's own account (a special user) among the contacts opens the service chat with its messages
    @Test
    fun specialContactOpensTheServiceChat() {
        val main = AppStart.signedIn("olga-ceramics", "olga-pass")
        assertTrue(contacts(main).row("Зентевия").tap())
        AppStart.settle()
        val chat = main.screen()
        assertTrue(chat is ServiceChatFragment)
        val shown = AppStart.waitFor({ "Тариф «Профи»" in it }, chat!!.requireView()::texts)
        assertTrue(shown.toString(), shown.containsAll(listOf("Тариф «Профи»", "До 1000 работ в магазине: оплаченные дни «Мастера» засчитываются при переходе.")))
    }

    // G.4: a service message's button that opens a link (the address in its "link") shows in the service chat
    @Test
    fun serviceChatShowsALinkButton() {
        val store = backend.Backend.start().store
        store.add("messages", com.google.gson.JsonParser.parseString("""{"message_id": 6090, "from": 9001, "to": 2001, "title": "Правила", "text": "Что можно продавать.",
            "date": "2024-04-21 10:00:00", "unread": false, "images": [], "button": "Читать правила", "action_id": 8, "link": "https://www.craftshop-ru.example/rules"}""").asJsonObject)
        try {
            val main = AppStart.signedIn("olga-ceramics", "olga-pass")
            assertTrue(contacts(main).row("Зентевия").tap())
            AppStart.settle()
            val shown = AppStart.waitFor({ "Читать правила" in it }, main.screen()!!.requireView()::texts)
            assertTrue(shown.toString(), "Читать правила" in shown)
        } finally {
            store.remove("messages") { it["message_id"].asLong == 6090L }
        }
    }

    // G.4: an unread message of the special user shows its count on the special user's row
    @Test
    fun specialContactShowsItsUnreadCount() {
        val message = backend.Backend.start().store.find("messages", "message_id", 6003)
        message.addProperty("unread", true)
        try {
            val main = AppStart.signedIn("olga-ceramics", "olga-pass")
            assertEquals(listOf("1"), contacts(main).row("Зентевия").findViewById<View>(R.id.badge_indicator).texts())
        } finally {
            message.addProperty("unread", false) // the other tests share the store
        }
    }

    // a long press selects a person's chat for archiving, but not the special user's
    @Test
    fun specialContactIsNotSelectable() {
        val main = AppStart.signedIn("olga-ceramics", "olga-pass")
        val list = contacts(main)
        val handler = (main.screen() as ContactsFragment).archiveHandler!!
        list.row("Зентевия").longTap()
        assertTrue(handler.actionMode == null)
        list.row("Анна Смирнова").longTap()
        assertTrue(handler.actionMode != null)
    }

    /** A tap on olga's message push starts the app with the notification's own intent: the chat with her. */
    private fun chatFromPush(): ChatFragment =
        AppStart.system(pushTap("type" to "1", "user_id" to "2001", "title" to "Ольга Глинина")).screen() as ChatFragment

    // G.2: a message push opens the chat with that person; a typed text is sent, shown and stored by the server
    @Test
    fun messagePushOpensTheChatAndATextIsSent() {
        AppStart.signedIn("anna", "anna-pass")
        val root = chatFromPush().requireView()
        val list = root.findViewById<RecyclerView>(R.id.chat_rv)
        AppStart.waitUntil { "Здравствуйте, Анна! Да, сделаю за неделю." in list.texts() }
        assertTrue(list.texts().toString(), "Здравствуйте, Анна! Да, сделаю за неделю." in list.texts())
        root.findViewById<EditText>(R.id.message).setText("Спасибо, жду!")
        val send = root.findViewById<View>(R.id.sendText)
        assertTrue(send.isEnabled && send.tap())
        AppStart.settle()
        assertTrue(AppStart.waitFor { "Спасибо, жду!" in list.texts() })
        assertEquals(1, AppStart.waitFor({ it == 1 }) { backend.Backend.start().store.where("messages") { it["text"].asString == "Спасибо, жду!" && it["to"].asLong == 2001L }.size })
    }

    // G.2: the chat's photo button and the gallery: the picked picture goes to the file server and shows in the strip
    // right over the message field
    @Test
    fun attachedPhotoShowsOverTheMessageField() {
        AppStart.signedIn("anna", "anna-pass")
        val chat = chatFromPush()
        val main = chat.requireActivity() as MainActivity
        val root = chat.requireView()
        val button = root.findViewById<View>(R.id.cim_photo_vi)
        assertTrue(AppStart.waitFor { button.isShown && button.isEnabled })
        button.tap(); AppStart.settle()
        val menu = org.robolectric.shadows.ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
        val at = (0 until menu.listView.adapter.count).first { menu.listView.adapter.getItem(it) == main.getString(R.string.gallery) }
        menu.listView.performItemClick(null, at, at.toLong())
        AppStart.settle()
        val photo = java.io.File.createTempFile("picked", ".png").apply { deleteOnExit() }
        javax.imageio.ImageIO.write(java.awt.image.BufferedImage(200, 200, java.awt.image.BufferedImage.TYPE_INT_RGB), "png", photo)
        val picker = org.robolectric.Shadows.shadowOf(main).nextStartedActivityForResult
        org.robolectric.Shadows.shadowOf(main).receiveResult(picker.intent, android.app.Activity.RESULT_OK, Intent().setData(android.net.Uri.fromFile(photo)))
        val panel = root.findViewById<View>(R.id.cim_attach_photo_panel)
        AppStart.waitUntil(rounds = 60) { panel.height > 0 }
        AppStart.settle()
        assertTrue(panel.isShown && panel.height > 0)
        assertEquals(root.findViewById<View>(R.id.send_message_layout).top.toFloat(), panel.y + panel.height)
    }

    // G.2: the app link of a message e-mail, handed over by the browser, opens the chat with its contact, newest message first
    @Test
    fun messageMailLinkOpensTheChat() {
        val main = AppStart.startSignedIn("olga-ceramics", "olga-pass") {
            Intent(Intent.ACTION_VIEW, android.net.Uri.parse(
                "https://www.craftshop-ru.example/mailsystemstatistics/gotolinkmail?mid=5&lsbu_id=7&redirect=https://www.craftshop-ru.example/contacts/show/1001"))
                .addCategory(Intent.CATEGORY_BROWSABLE)
        }
        val messages = AppStart.waitFor({ it?.contains("Здравствуйте, Анна! Да, сделаю за неделю.") == true }) { (main.screen() as? ChatFragment)?.chat?.adapter?.messages?.map { it.text } }!!
        val newer = messages.indexOf("Здравствуйте, Анна! Да, сделаю за неделю.")
        assertTrue(messages.toString(), newer >= 0 && newer < messages.indexOf("Здравствуйте! Можно кружку такого же цвета на 500 мл?"))
    }

    // G.3: the chat menu's note item opens the private note on the contact; the saved note comes back with the chat
    @Test
    fun privateNoteOnTheContactIsSavedFromTheChatMenu() {
        AppStart.signedIn("anna", "anna-pass")
        val chat = chatFromPush()
        val main = chat.requireActivity()
        // the toolbar's overflow button, the contact's options, then their note item
        AppStart.waitFor { main.window.decorView.find { it.javaClass.simpleName == "OverflowMenuButton" } }!!.tap()
        popupItem("Контакт")
        popupItem("Заметка")
        val note = main.supportFragmentManager.fragments.filterIsInstance<NoteDialog>().single().requireView()
        note.findViewById<EditText>(R.id.writeNoteEditText).setText("Любит синюю глазурь")
        assertTrue(note.findViewById<View>(R.id.saveNoteButton).tap())
        AppStart.settle()
        assertTrue(AppStart.waitFor { main.supportFragmentManager.fragments.none { it is NoteDialog } })
        val again = chatFromPush()
        assertEquals("Любит синюю глазурь", AppStart.waitFor({ !it.isNullOrEmpty() }) { again.chatHandler?.contactNote })
    }

    // F.1: the chat menu's contact deals list the buyer's orders from that master
    @Test
    fun contactDealsOpenFromTheChatMenu() {
        AppStart.signedIn("anna", "anna-pass")
        val main = chatFromPush().requireActivity()
        AppStart.waitFor { main.window.decorView.find { it.javaClass.simpleName == "OverflowMenuButton" } }!!.tap()
        popupItem("Контакт")
        popupItem("Сделки с контактом")
        val deals = (main as MainActivity).screen() as DealsFragment
        assertTrue(AppStart.waitFor { "Кружка «Туман» 350 мл" in deals.requireView().findViewById<RecyclerView>(R.id.blitz_deals_list).texts() })
    }

    // G.1: a long press selects a person's chat and the action bar moves it to the archive: it leaves the list for the
    // archive filter's, and from there goes back
    @Test
    fun chatIsArchivedAndReturnedFromTheArchive() {
        val main = AppStart.signedIn("olga-ceramics", "olga-pass")
        val list = contacts(main)
        fun move(action: Int) {
            list.row("Анна Смирнова").longTap(); AppStart.settle()
            assertTrue(main.findViewById<View>(action).tap()); AppStart.settle()
            windowRoots().firstNotNullOf { it.findViewById<View>(android.R.id.button1)?.takeIf { b -> b.isShown } }.tap()
            AppStart.settle()
            AppStart.waitUntil { "Анна Смирнова" !in list.texts() }
        }
        fun filter(name: String) {
            main.window.decorView.find { it.javaClass.simpleName == "OverflowMenuButton" }!!.tap()
            popupItem("Фильтр")
            main.supportFragmentManager.fragments.filterIsInstance<FilterSelectItemDialog>().single().requireView().tapText(name)
            AppStart.settle()
        }
        move(R.id.archive_menu)
        assertFalse("Анна Смирнова" in list.texts())
        filter("Архив")
        AppStart.waitUntil { "Анна Смирнова" in list.texts() }
        assertTrue(list.texts().toString(), "Анна Смирнова" in list.texts())
        move(R.id.unarchive_menu)
        filter("Все")
        AppStart.waitUntil { "Анна Смирнова" in list.texts() }
        assertTrue(list.texts().toString(), "Анна Смирнова" in list.texts())
    }
}

