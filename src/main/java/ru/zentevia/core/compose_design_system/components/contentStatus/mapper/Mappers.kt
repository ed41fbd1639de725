/*
 * Maps optional string keys to Compose image settings, falling back to full-width scaling and full
 * opacity for null or unknown keys.
 */
package ru.zentevia.core.compose_design_system.components.contentStatus.mapper

import androidx.compose.ui.layout.ContentScale

fun String?.toImageContentScale(): ContentScale =
    when (this) {
        "fit" -> ContentScale.Fit
        else -> ContentScale.FillWidth
    }

fun String?.toImageOpacity(): Float =
    when (this) {
        "opacity20" -> 0.2f
        "opacity40" -> 0.4f
        "opacity60" -> 0.6f
        "opacity80" -> 0.8f
        else -> 1f
    }
