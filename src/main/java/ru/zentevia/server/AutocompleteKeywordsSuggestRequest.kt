package ru.zentevia.server

import android.os.Bundle
import androidx.fragment.app.Fragment
import io.reactivex.disposables.Disposable
import ru.zentevia.utils.ext.asString
import ru.zentevia.utils.ext.consume
import ru.zentevia.core.utils.ext.newMainUrl
import ru.zentevia.utils.ext.observeOmitError

typealias AutocompleteKeywordsSuggestRequest =
        Bundle.() -> Disposable

/**
 * Copies vars into the receiver bundle, calls autocompleter/getVars with no fragment, and passes
 * the result to onSuccess or onError instead of returning it.
 */
fun autocompleteKeywordsSuggestRequest(
    vars: Bundle,
    onSuccess: (Any?, Any?) -> Unit,
    onError: (Any?, Any?) -> Unit
): AutocompleteKeywordsSuggestRequest = {
    putAll(vars)
    val fragment: Fragment? = null
    observeOmitError(
        AutocompleteKeywordsSuggestOmitErrorListener(fragment),
        "${newMainUrl}autocompleter/getVars",
        asString, 0L, false)
        .consume(onSuccess, onError)
}
