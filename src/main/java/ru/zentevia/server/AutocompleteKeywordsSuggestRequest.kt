/*
 * Builds a deferred keyword-suggest request as a Bundle receiver lambda. The lambda merges the
 * caller's variables into the receiver and sends its string form to autocompleter/getVars through
 * an omit-error listener that has no fragment. It then passes the result to the success or error
 * callback and returns the Disposable that consume yields.
 */
package ru.zentevia.server

import android.os.Bundle
import androidx.fragment.app.Fragment
import io.reactivex.disposables.Disposable
import ru.zentevia.utils.ext.asString
import ru.zentevia.utils.ext.consume
import ru.zentevia.core.utils.ext.newMainUrl
import ru.zentevia.server.entities.keywords.EntityKeywordsSuggestData
import ru.zentevia.utils.ext.observeOmitError
import server.ResponseType
import server.ServerApiException

typealias AutocompleteKeywordsSuggestRequest =
        Bundle.() -> Disposable

/**
 * putAll writes into the receiving Bundle, so keys in vars overwrite keys of the same name already
 * there.
 */
fun autocompleteKeywordsSuggestRequest(
    vars: Bundle,
    onSuccess: (EntityKeywordsSuggestData, ResponseType?) -> Unit,
    onError: (ServerApiException?, String?) -> Unit
): AutocompleteKeywordsSuggestRequest = {
    putAll(vars)
    val fragment: Fragment? = null
    AutocompleteKeywordsSuggestOmitErrorListener(fragment).observeOmitError(
        "${newMainUrl}autocompleter/getVars",
        asString, 0L, false)
        .consume(onSuccess, onError)
}
