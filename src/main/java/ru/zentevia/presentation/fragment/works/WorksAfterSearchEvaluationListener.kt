/*
 * Reacts to the search evaluation block in the results list. A click marks the adapter as
 * evaluated, sends the view model a bundle with the user id (only when logged in), the query and a
 * no-problem type, and reports a click event. Showing the block reports a view event and sends the
 * user id alone.
 */
package ru.zentevia.presentation.fragment.works

import android.os.Bundle
import io.appmetrica.analytics.AppMetrica
import ru.zentevia.R
import ru.zentevia.core.analytics.yandexMetrica.AppmetricaEventType
import ru.zentevia.core.persisted.UserPersisted
import ru.zentevia.presentation.fragment.works.bottomsheet.EvaluationStatParams
import unnamed.EvaluationListener

class WorksAfterSearchEvaluationListener(
    private val fragment: WorksAfterSearchFragment
): EvaluationListener {

    override fun onEvaluateSearch() {
        val data = Bundle().apply {
            if (UserPersisted.isUserLoggedIn()) {
                putLong(EvaluationStatParams.USER_ID.key, UserPersisted.getUserId())
            }
            // A null query is sent as an empty string, so the search name key is always present.
            putString(EvaluationStatParams.SEARCH_NAME.key, fragment.searchQuery ?: "")
            putString(EvaluationStatParams.PROBLEM_TYPE.key, EvaluationStatParams.NO_PROBLEM.key)
        }
        fragment.adapter.setEvaluation(true)
        fragment.viewModel.sendEvaluation(data)
        val eventType = AppmetricaEventType.SEARCH_SCREEN_EVALUATE_SEARCH_BLOCK_CLICK
        AppMetrica.reportEvent(
            eventType.eventName,
            String.format(eventType.additionalJsonParams, fragment.getString(R.string.evaluation_title))
        )
    }

    override fun onShowEvaluation() {
        // While a page is loading, the block's display is neither reported nor sent.
        if (fragment.isLoading) {
            return
        }

        AppMetrica.reportEvent(
            AppmetricaEventType.SEARCH_SCREEN_EVALUATE_SEARCH_BLOCK.eventName,
            null as String?
        )
        val bundle = Bundle().apply {
            if (UserPersisted.isUserLoggedIn()) {
                putLong(EvaluationStatParams.USER_ID.key, UserPersisted.getUserId())
            }
        }
        fragment.viewModel.sendShowEvaluation(bundle)
    }
}
