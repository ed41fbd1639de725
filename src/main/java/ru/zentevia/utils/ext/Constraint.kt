/*
 * Pairs a side of one view with a side of another, for ConstraintSet.constraint.
 */
package ru.zentevia.utils.ext

import android.view.View

data class Constraint(
    val startView: View,
    val startSide: Int,
    val endView: View,
    val endSide: Int
)
