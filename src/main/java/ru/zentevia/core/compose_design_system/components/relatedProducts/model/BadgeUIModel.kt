/*
 * Badge data with text, colors and icon held as strings; only text and background are required.
 */
package ru.zentevia.core.compose_design_system.components.relatedProducts.model

data class BadgeUIModel(
    val text: String,
    val color: String?,
    val background: String,
    val icon: String?,
    val startBackgroundColor: String?,
    val endBackgroundColor: String?,
)
