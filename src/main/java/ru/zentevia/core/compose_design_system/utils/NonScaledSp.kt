package ru.zentevia.core.compose_design_system.utils

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

/**
 * возвращает текст в размере sp, не зависящем от системного скалирования шрифтов
 */
val TextUnit.nonScaledSp
    /**
     * Dividing by fontScale cancels the system multiplier. At scale 1.5, 16.sp becomes about
     * 10.67.sp, which renders as 16.
     */
    @Composable
    get() = (value / LocalDensity.current.fontScale).sp
