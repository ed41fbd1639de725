/*
 * Accepts a Response carrying a WorkReviewStatistic subtype and does nothing with it, so the
 * result is dropped.
 */
package ru.zentevia.fragment.workpage

import io.reactivex.functions.Consumer
import ru.zentevia.fragment.workpage.model.WorkReviewStatistic
import ru.zentevia.utils.ext.Response

object WorkViewStatisticConsumer : Consumer<Response<out WorkReviewStatistic>> {
    override fun accept(t: Response<out WorkReviewStatistic>) {}
}
