package ru.zentevia.core.compose_design_system.theme.values.dimens

import androidx.compose.ui.unit.dp

/**
 * The spacing scale the dimension tokens are built from. Each step is named by its size in dp;
 * the base step sits between 2 and 6, at 4 dp.
 */
object BaseDimens {
    val spacing1 = 1.dp
    val spacing2 = 2.dp
    val spacingBase = 4.dp
    val spacing6 = 6.dp
    val spacing8 = 8.dp
    val spacing12 = 12.dp
    val spacing16 = 16.dp
    val spacing18 = 18.dp
    val spacing20 = 20.dp
    val spacing24 = 24.dp
    val spacing28 = 28.dp
    val spacing32 = 32.dp
    val spacing36 = 36.dp
    val spacing40 = 40.dp
    val spacing44 = 44.dp
    val spacing48 = 48.dp
    val spacing52 = 52.dp
    val spacing56 = 56.dp
    val spacing60 = 60.dp
    val spacing64 = 64.dp
    val spacing68 = 68.dp
    val spacing72 = 72.dp
    val spacing76 = 76.dp
    val spacing80 = 80.dp
    val spacing84 = 84.dp
    val spacing88 = 88.dp
    val spacing92 = 92.dp
    val spacing96 = 96.dp
    val spacing100 = 100.dp
    val spacing112 = 112.dp
    val spacing124 = 124.dp
}
