package ru.zentevia.presentation.fragment.looks.lookslist.models

import unnamed.SwitchThunk

/**
 * One look of the home screen's looks block. Equality covers id, image and title only; a tap
 * runs selectCallback, which by default opens the look page (SwitchThunk kind 10).
 */
data class LookItem(
    val lookId: Long,
    val previewImage: String,
    val description: String
) {
    var selectCallback: (LookItem) -> Unit = { SwitchThunk(it, 10).invoke() }

    val id: Long get() = lookId
    val title: String get() = description
}
