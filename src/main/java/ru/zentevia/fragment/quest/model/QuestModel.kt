/*
 * Facade over the server service for quest screens: it fetches the main-screen banner and hands
 * the parsed response, or a bare failure signal, to the caller's callbacks.
 */
package ru.zentevia.fragment.quest.model

import ru.zentevia.server.lmService
import ru.zentevia.utils.ext.consume

class QuestModel {

    fun bannerOnMain(onSuccess: (GetBannerOnMainResponse) -> Unit,
                     onError: () -> Unit) {
        // The second success argument and all error details are dropped, so callers learn only
        // that the request failed.
        lmService.getBannerOnMain().consume(
                onSuccess = { after, _ -> onSuccess(after) },
                onError = { -> onError() })
    }

    fun showItem(item: Int,
                 onSuccess: (QuestCheckItemResponse) -> Unit,
                 onError: () -> Unit) {
    }

    fun nextQuestStep(item: Int,
                      onSuccess: (QuestNextStepResponse) -> Unit,
                      onError: () -> Unit) {
    }

}
