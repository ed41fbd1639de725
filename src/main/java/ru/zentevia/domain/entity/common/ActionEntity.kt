/*
 * Groups five nullable integer ids, any of which may be absent.
 */
package ru.zentevia.domain.entity.common

data class ActionEntity(
    val id: Int?,
    val removeButtonId: Int?,
    val switchOnId: Int?,
    val switchOffId: Int?,
    val subtitleClickId: Int?,
)
