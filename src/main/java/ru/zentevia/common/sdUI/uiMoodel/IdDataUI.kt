/*
 * Identifies a UI item by id, index and optional status.
 */
package ru.zentevia.common.sdUI.uiMoodel

data class IdDataUI(
    val id: String,
    val index: Int,
    val status: String?
)
