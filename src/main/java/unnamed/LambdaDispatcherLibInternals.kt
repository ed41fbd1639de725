// Moved out of LambdaDispatcher.kt unchanged: cases only library internals build; kept out of the build.
// Each function holds one `if (caseId == N)` branch of LambdaDispatcher.invoke(), named after its case. No app code builds
// these cases: 22 (firebase-sessions SessionDataSerializer internals, not served) and 27 (VK ID group-subscription
// sheet internals, not served).
package unnamed

import android.util.Log

import androidx.datastore.core.CorruptionException

import com.google.firebase.sessions.SessionData
import com.google.firebase.sessions.SessionDataSerializer
import com.vk.id.group.subscription.common.fail.VKIDGroupSubscriptionFail
import com.vk.id.group.subscription.xml.GroupSubscriptionSheet

private fun LambdaDispatcher.case22(p1: Any?): Any? {
    if (caseId == 22) {
        val b1 = captured as SessionDataSerializer; val e = p1 as CorruptionException
        Log.w("FirebaseSessions", "CorruptionException in session data DataStore", e)
        // Corrupt stored session data is logged and replaced with fresh SessionData instead of
        // rethrowing, so reading the DataStore can continue.
        return SessionData(b1.a.a(null))
    }
    return null
}

private fun LambdaDispatcher.case27(p1: Any?): Any? {
    if (caseId == 27) {
        return GroupSubscriptionSheet.g(captured as GroupSubscriptionSheet, p1 as VKIDGroupSubscriptionFail)
    }
    return null
}
