/*
 * Asks the server to validate a work name. The name is added to the given Bundle under "nameItem",
 * then an Observable of the parsed response is returned through observe.
 */
package ru.zentevia.server

import android.os.Bundle
import androidx.fragment.app.Fragment
import io.reactivex.Observable
import ru.zentevia.fragment.shop.edit.textfields.model.WorkNameValidationResponse
import ru.zentevia.server.listeners.OnServerApiResponseListener
import ru.zentevia.utils.ext.Response
import ru.zentevia.core.utils.ext.getAsString
import ru.zentevia.core.utils.ext.newMainUrl
import ru.zentevia.utils.ext.observe
import ru.zentevia.utils.ext.put

internal class ValidateWorkNameRequest(
    private val workName: String
) : (Bundle) -> Observable<Response<WorkNameValidationResponse>> {

    override fun invoke(params: Bundle): Observable<Response<WorkNameValidationResponse>> {
        params.put("nameItem", workName)
        val url = newMainUrl + "profile/getValidationName"
        // No fragment is bound to the listener for this request.
        val fragment: Fragment? = null
        // Unlike the token update, this request uses observe rather than observeOmitError, with
        // threshold 0.
        return object : OnServerApiResponseListener<WorkNameValidationResponse>(fragment) {}.observe(url,
            params.getAsString(),
            0L,
            false
        )
    }
}
