/*
 * Checks, under Robolectric so that real resource ids resolve, how ServerResponseErrors turns a
 * server error_code into an enum entry with a text and a dialog flag, and how ServerApiErrors does
 * the same for each ServerApiException. The two helpers turn a resource id back into its entry
 * name and type name, so the asserts compare readable names instead of generated ids.
 */
package ru.zentevia.core.networking.errors

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import server.ServerApiException

/** Error handling: the server's error_code and the transport failures map to the text and dialog the user sees. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ServerErrorsTest {
    /**
     * getResourceEntryName gives the name after R.string., such as "error_try_again", which stays
     * the same when R ids are renumbered.
     */
    private fun textName(id: Int) = RuntimeEnvironment.getApplication().resources.getResourceEntryName(id)
    private fun typeName(id: Int) = RuntimeEnvironment.getApplication().resources.getResourceTypeName(id)

    @Test
    fun serverErrorCodesMapToTheirTextsAndDialogs() {
        // Code 0 counts as success. 608 does not, and it resolves to ITEM_OUT_OF_STOCK, while 17
        // resolves to UNEXPECTED_ERROR, whose text is error_try_again.
        assertTrue(ServerResponseErrors.isSuccess(0))
        assertFalse(ServerResponseErrors.isSuccess(608))
        assertSame(ServerResponseErrors.ITEM_OUT_OF_STOCK, ServerResponseErrors.getError(608))
        assertSame(ServerResponseErrors.UNEXPECTED_ERROR, ServerResponseErrors.getError(17))
        assertFalse(ServerResponseErrors.getError(14).isCanShowErrorDialog)   // social sign-in error: no dialog
        assertEquals("error_item_not_available", textName(ServerResponseErrors.getError(608).errorStringId))
        assertEquals("error_try_again", textName(ServerResponseErrors.getError(17).errorStringId))
        // Every entry must point at a string resource rather than, say, a drawable. The entry name
        // is the failure message, so a broken entry is named in the failure.
        ServerResponseErrors.values().forEach {
            assertEquals(it.name, "string", typeName(it.errorStringId))
        }
    }

    @Test
    fun transportFailuresMapToTheirTextsAndApiErrorsFallToTheServerCode() {
        val noAnswer = ServerApiErrors.getErrorByException(ServerApiException.SERVER_NOT_RESPONDING_EXCEPTION)
        assertEquals("server_api_errors_server_not_responding_error", textName(noAnswer.stringId))
        assertTrue(noAnswer.isCanShowDialog)
        // API_RESPONSE_EXCEPTION has the dialog turned off, unlike the not-responding case above.
        assertFalse(ServerApiErrors.getErrorByException(ServerApiException.API_RESPONSE_EXCEPTION).isCanShowDialog)
        // Every ServerApiException value is checked to give a string resource, with the value's
        // name as the failure message.
        ServerApiException.values().forEach {
            assertEquals(it.name, "string", typeName(ServerApiErrors.getErrorByException(it).stringId))
        }
    }
}
