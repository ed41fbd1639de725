package ru.zentevia.presentation.fragment.looks.lookslist.models

/**
 * One look of the home screen's looks block. Equality covers id, image and title only; a tap
 * runs selectCallback, or when it is null the holder's default, which opens the look page
 * (SwitchThunk kind 10, in LooksView).
 */
data class LookItem(
    val lookId: Long,
    val previewImage: String,
    val description: String
) {
    var selectCallback: ((LookItem) -> Unit)? = null

    val id: Long get() = lookId
    val title: String get() = description
}
