/*
 * Builds the request that asks the server to show a quest item. Invoking it stores item under
 * "level" in the given bundle before asString is read, so the value is part of the sent string,
 * then posts that string to quest/showItem through ShowItemListener using observeOmitError.
 */
package ru.zentevia.server

import android.os.Bundle
import io.reactivex.Observable
import ru.zentevia.fragment.quest.model.QuestCheckItemResponse
import ru.zentevia.utils.ext.Response
import ru.zentevia.utils.ext.asString
import ru.zentevia.core.utils.ext.newMainUrl
import ru.zentevia.utils.ext.observeOmitError
import ru.zentevia.utils.ext.put

internal class ShowItemRequest(private val item: Int) : (Bundle) -> Observable<Response<QuestCheckItemResponse>> {

    override fun invoke(bundle: Bundle): Observable<Response<QuestCheckItemResponse>> {
        bundle.put("level", item)
        val url = newMainUrl + "quest/showItem"
        return ShowItemListener(null, null).observeOmitError(url, bundle.asString, 0L, false)
    }
}
