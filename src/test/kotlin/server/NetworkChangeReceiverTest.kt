/*
 * Sends NetworkChangeReceiver two connectivity broadcasts and records what RxBus delivers on the
 * lost and restored labels. With no active network the receiver must post CONNECTION_IS_LOST. With
 * a Wi-Fi network that is only connecting, it must post CONNECTION_IS_RESTORED. The main looper is
 * idled after each broadcast so that anything posted through it reaches the list before the next
 * step.
 */
package server

import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetworkInfo
import ru.zentevia.common.rxBus.RxBus

/** Connectivity broadcasts (job V.6) become the bus messages that ConnectionRestoredSession waits for. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class NetworkChangeReceiverTest {
    @Test
    fun noNetworkIsLostAndConnectingIsRestored() {
        val context = RuntimeEnvironment.getApplication()
        val connectivity = shadowOf(context.getSystemService(ConnectivityManager::class.java))
        val seen = mutableListOf<String>()
        // Both labels append to one list, so the final check also fixes the order of the two
        // messages.
        val subscriptions = listOf("CONNECTION_IS_LOST", "CONNECTION_IS_RESTORED").map { label ->
            RxBus.observeString(label).subscribe { seen += it }
        }
        shadowOf(Looper.getMainLooper()).idle()

        connectivity.setActiveNetworkInfo(null)
        NetworkChangeReceiver().onReceive(context, Intent(ConnectivityManager.CONNECTIVITY_ACTION))
        shadowOf(Looper.getMainLooper()).idle()
        // The network is only connecting, not yet connected, yet the test expects it to count as
        // restored.
        connectivity.setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTING,
            ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTING))
        NetworkChangeReceiver().onReceive(context, Intent(ConnectivityManager.CONNECTIVITY_ACTION))
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf("CONNECTION_IS_LOST", "CONNECTION_IS_RESTORED"), seen)
        // Disposed so that the bus keeps no subscriber from this test into later ones.
        subscriptions.forEach { it.dispose() }
    }
}
