package ru.zentevia.jobs

import android.app.NotificationManager
import android.content.Context
import android.os.Bundle
import android.os.Looper
import androidx.core.app.NotificationCompat
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.messaging.RemoteMessage
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.zentevia.AppStart
import ru.zentevia.MainActivity
import ru.zentevia.pushTap
import ru.zentevia.screen
import ru.zentevia.core.persisted.SettingsPersisted
import ru.zentevia.presentation.fragment.chat.ChatPushSettings
import ru.zentevia.presentation.fragment.holidaygifts.view.HolidayGiftsFragment
import ru.zentevia.push.FcmListenerService
import ru.zentevia.push.HmsListenerService
import java.time.Duration

/** Push (JOBS.md V.1-V.3): the messaging service the system starts for a received push or a new token, and the tap. */
@RunWith(RobolectricTestRunner::class)
class PushJobsTest {

    @After
    fun close() {
        FirebaseMessaging.setToken(null)
        AppStart.stop()
    }

    private fun message(vararg data: Pair<String, String>) =
        RemoteMessage(Bundle().apply { data.forEach { putString(it.first, it.second) }; putString("google.sent_time", "1") })

    private fun receive(service: FcmListenerService, message: RemoteMessage) {
        service.onMessageReceived(message)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6))
    }

    private fun shown(main: MainActivity) =
        shadowOf(main.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications

    /** V.1: a chat message push is shown as a notification that opens MainActivity with the push's action,
     *  except while that very chat is open on screen; a push of an unknown type is dropped. */
    @Test
    fun messagePushIsShownUnlessItsChatIsOpen() {
        val main = AppStart.main()
        val service = Robolectric.buildService(FcmListenerService::class.java).create().get()

        receive(service, message("type" to "1", "title" to "Anna", "subTitle" to "Is the vase still for sale?", "c_id" to "42", "user_id" to "3"))
        val n = shown(main).single()
        assertEquals("Anna", n.extras.getString(NotificationCompat.EXTRA_TITLE))
        val tap = shadowOf(n.contentIntent).savedIntent
        assertEquals("action_message", tap.action)
        assertEquals(MainActivity::class.java.name, tap.component!!.className)

        ChatPushSettings.pushEnabled = false // ChatFragment shows contact 42
        ChatPushSettings.pushTimestamp = 42L
        receive(service, message("type" to "1", "title" to "Anna", "subTitle" to "Hello?", "c_id" to "42"))
        assertEquals(1, shown(main).size)
        receive(service, message("type" to "1", "title" to "Olga", "subTitle" to "Thanks", "c_id" to "7"))
        assertEquals(2, shown(main).size)
        receive(service, message("type" to "99", "title" to "Unknown")) // a type this version does not know: dropped
        assertEquals(2, shown(main).size)
    }

    /** V.3: the tapped notification starts the app, not running yet, with its own content intent: its screen opens. */
    @Test
    fun tappedPushStartsTheAppOnItsScreen() {
        AppStart.device()
        val main = AppStart.system(pushTap("type" to "30", "title" to "Идеи подарков", "subTitle" to "К Новому году", "holiday_id" to "1", "sale_title" to "Подарки"))
        val shown = main.screen()
        assertTrue(shown is HolidayGiftsFragment)
        assertEquals(1, shown!!.requireArguments().getInt("holiday"))
    }

    /** V.2: a new push token is registered with the server in place of the one the app knew. */
    @Test
    fun newTokenIsRegisteredWithTheServer() {
        AppStart.main()
        val service = Robolectric.buildService(FcmListenerService::class.java).create().get()
        FirebaseMessaging.setToken("token-a")
        service.onNewToken("token-b")
        AppStart.waitUntil { SettingsPersisted.persisted.getString("firebase_old_token", null) == "token-b" }
        val tokens = backend.Backend.start().store.all("push_tokens").map { it["token"].asString }
        assertTrue(tokens.toString(), "token-b" in tokens && "token-a" !in tokens)
        assertEquals("token-b", SettingsPersisted.persisted.getString("firebase_old_token", null))

        service.onNewToken("token-c") // the stored token is the old one now
        AppStart.waitUntil { SettingsPersisted.persisted.getString("firebase_old_token", null) == "token-c" }
        val now = backend.Backend.start().store.all("push_tokens").map { it["token"].asString }
        assertTrue(now.toString(), "token-c" in now && "token-b" !in now)
    }

    /** V.2 on a Huawei device: the system ends the service right after it hands over a new token, before the server has it;
     *  the same token, handed over again, then reaches the server. */
    @Test
    fun huaweiTokenCutOffByTheServiceEndIsSentAgain() {
        AppStart.main()
        Robolectric.buildService(HmsListenerService::class.java).create().apply { get().onNewToken("hms-a", Bundle()) }.destroy()
        Robolectric.buildService(HmsListenerService::class.java).create().get().onNewToken("hms-a", Bundle())
        AppStart.waitUntil { SettingsPersisted.getHuaweiToken() == "hms-a" }
        val tokens = backend.Backend.start().store.all("push_tokens").map { it["token"].asString }
        assertTrue(tokens.toString(), "hms-a" in tokens)
    }
}
