package ru.zentevia.presentation.fragment.trades.addreview.view

/**
 * Тип айтема
 */
enum class ReviewPhotoItemType(val id: Int) {
    /**
     * Keep each id unique so that an Int maps back to exactly one item kind.
     */
    IMAGE_URI_ITEM(1), // Фотография юзера, для аттача к отзыву
    ADD_PHOTO_ITEM(2) // Айтем для добавления еще одного фото
}
