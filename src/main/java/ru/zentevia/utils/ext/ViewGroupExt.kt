/*
 * Write-only setters give one value to both horizontal or both vertical margins; the constants
 * equal MATCH_PARENT (-1), WRAP_CONTENT (-2) and ConstraintLayout's match-constraint (0).
 */
package ru.zentevia.utils.ext

import android.view.ViewGroup
import kotlin.DeprecationLevel
import org.jetbrains.anko.internals.AnkoInternals

var ViewGroup.MarginLayoutParams.horizontalMarginRes: Int
    /**
     * Reading is a compile error; only assignment works.
     */
    @Deprecated("Property does not have a getter", level = DeprecationLevel.ERROR)
    get() = AnkoInternals.noGetter()
    set(value) {
        leftMargin = value
        rightMargin = value
    }

var ViewGroup.MarginLayoutParams.verticalMarginRes: Int
    @Deprecated("Property does not have a getter", level = DeprecationLevel.ERROR)
    get() = AnkoInternals.noGetter()
    set(value) {
        topMargin = value
        bottomMargin = value
    }

const val matchParent = -1
const val wrapContent = -2
const val matchConstraint = 0
