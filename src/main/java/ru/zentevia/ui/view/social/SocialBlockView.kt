/*
 * Shows social buttons in a horizontal row inflated from layoutRes(). With more than four
 * children, only the first three stay visible beside a "more" container, whose button then reveals
 * everything and hides the container. Nothing happens until setup() is called.
 */
package ru.zentevia.ui.view.social

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import ru.zentevia.R
import ru.zentevia.utils.EcosystemUtils
import ru.zentevia.utils.nullsafety.NullSafety
import ru.zentevia.utils.nullsafety.NullSafetyView

open class SocialBlockView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {

    fun setup() {
        isBaselineAligned = false
        orientation = HORIZONTAL
        LayoutInflater.from(context).inflate(layoutRes(), this)

        // Five children, for example, collapse to indices 0 to 2, while four all stay visible.
        if (childCount <= 4) {
            showAllSocials()
        } else {
            collapseMoreSocials()
        }

        // Not null-checked, so the layout must contain more_button.
        findViewById<View>(R.id.more_button).setOnClickListener { showAllSocials() }
    }

    open fun layoutRes(): Int {
        return if (EcosystemUtils.isRu()) {
            R.layout.ru_layout_social_login_block
        } else {
            R.layout.com_layout_social_login_block
        }
    }

    private fun showAllSocials() {
        for (i in 0 until childCount) {
            getChildAt(i).visibility = VISIBLE
        }

        // Runs after the loop, so the container stays hidden even if it is one of the children
        // just made visible.
        NullSafetyView.notNullView(this, R.id.more_button_container, NullSafety.OnNotNullListener<View> {
            it.visibility = GONE
        })
    }

    // Keeps only the first three children visible and shows the "more" button
    private fun collapseMoreSocials() {
        // Six children hide indices 5, 4 and 3, and earlier children are left untouched.
        for (i in childCount - 1 downTo 3) {
            getChildAt(i).visibility = GONE
        }

        NullSafetyView.notNullView(this, R.id.more_button_container, NullSafety.OnNotNullListener<View> {
            it.visibility = VISIBLE
        })
    }
}
