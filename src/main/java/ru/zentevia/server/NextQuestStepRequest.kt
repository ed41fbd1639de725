/*
 * Callable that writes the quest step into the given Bundle under "level" and returns the
 * observable response of quest/setlevel.
 */
package ru.zentevia.server

import android.os.Bundle

import androidx.fragment.app.Fragment

import io.reactivex.Observable

import ru.zentevia.fragment.quest.model.QuestNextStepResponse
import ru.zentevia.utils.ext.Response
import ru.zentevia.utils.ext.asString
import ru.zentevia.core.utils.ext.newMainUrl
import ru.zentevia.utils.ext.observe
import ru.zentevia.utils.ext.put

/**
 * Отправляет запрос, перемещающий по степам квеста
 * @param item шаг квеста
 */
internal class NextQuestStepRequest(private val item: Int) : (Bundle) -> Observable<Response<QuestNextStepResponse>> {
    override fun invoke(bundle: Bundle): Observable<Response<QuestNextStepResponse>> {
        // The caller's Bundle is changed in place, so keys it already holds are sent too.
        bundle.put("level", item)
        val url = newMainUrl + "quest/setlevel"
        val asString = bundle.asString
        // Both listener arguments are null, so no Fragment is tied to this call; the caller reads
        // the returned Observable.
        val fragment: Fragment? = null
        return NextQuestStepWithUrlListener(fragment, fragment).observe(url, asString, 0L, false)
    }
}
