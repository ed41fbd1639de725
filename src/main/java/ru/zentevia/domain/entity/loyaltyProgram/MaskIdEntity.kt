/*
 * Links a mask string to an id, a color and untyped, nullable action parameters.
 */
package ru.zentevia.domain.entity.loyaltyProgram

data class MaskIdEntity(
    val mask: String,
    val id: Int,
    val color: String,
    val actionParams: Any?
)
