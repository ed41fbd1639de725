package ru.zentevia.presentation.fragment.trades.addreview.view.reviewitems

import android.view.View
import ru.zentevia.presentation.fragment.trades.addreview.view.ReviewPhotoItem
import ru.zentevia.presentation.fragment.trades.addreview.view.reviewpurchase.ReviewPurchase

/**
 * View, предназначенное для рендеринга айтемов внутри позиции, например, фотография работы, поле ввода
 * отзыва на работу, круг загрузки
 */
interface AddReviewItemsView {

    /**
     * The callbacks are settable vars, so the owner assigns them after the view is created.
     */
    var completeWithoutReview: () -> Unit
    var addImagePressed: () -> Unit
    var sendReview: (ReviewPurchase, List<ReviewItems>) -> Unit
    /**
     * This can return null, so callers must handle the case where no view exists yet.
     */
    var getCurrentView: () -> View?
    var getCurrentPosition: () -> Int

    /**
     * @param photoItems - фото, которые пользователь добавил в ревью
     */
    fun addPhotoToItem(photoItems: List<ReviewPhotoItem>)

    fun progressBar(isVisible: Boolean)

    /**
     * @return - количество фото в ItemView
     */
    fun urisCount(position: Int): Int

}
