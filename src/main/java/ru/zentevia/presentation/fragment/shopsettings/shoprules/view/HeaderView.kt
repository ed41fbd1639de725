/*
 * A ConstraintLayout header that inflates its layout into itself and shows a title and a subtitle.
 * The subtitle is hidden with GONE when it is empty.
 */
package ru.zentevia.presentation.fragment.shopsettings.shoprules.view

import android.content.Context
import android.os.Parcelable
import android.util.AttributeSet
import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import ru.zentevia.R

class HeaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {


    var title: CharSequence
        get() = titleView.text
        set(value) {
            titleView.text = value
        }

    var subtitle: CharSequence
        get() = subtitleView.text
        set(value) {
            // The text is set before the visibility check, so an empty value also clears any
            // earlier subtitle.
            subtitleView.text = value
            if (value.isNotEmpty()) {
                subtitleView.visibility = View.VISIBLE
            } else {
                subtitleView.visibility = View.GONE
            }
        }

    private val titleView: TextView

    private val subtitleView: TextView

    init {
        inflate(context, R.layout.shop_rules_header_layout, this)
        titleView = findViewById(R.id.shop_rule_header)
        subtitleView = findViewById(R.id.shop_rule_subtitle)
    }

    /**
     * Only delegates to the superclass, so restoring state works as it does in ConstraintLayout.
     */
    override fun onRestoreInstanceState(state: Parcelable?) {
        super.onRestoreInstanceState(state)
    }

    /**
     * Only delegates to the superclass, so no extra header state is saved.
     */
    override fun onSaveInstanceState(): Parcelable? {
        return super.onSaveInstanceState()
    }
}
