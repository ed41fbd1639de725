/*
 * A vertical panel that inflates the Boxberry info layout into itself. Once initView is called, it
 * shows a track number, optional HTML rules text and a return-money button that runs the given
 * callback.
 */
package ru.zentevia.ui.view

import android.content.Context
import android.text.Html
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView

import ru.zentevia.R

class BoxberryInfoView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    init {
        orientation = VERTICAL
        LayoutInflater.from(context).inflate(R.layout.layout_boxberry_info, this)
    }

    fun initView(trackNumber: String, rules: String, fromDeliveryModule: Boolean, returnPayment: () -> Unit) {
        val numberTextView = findViewById<TextView>(R.id.number)
        val linkTextView = findViewById<TextView>(R.id.boxberry_rules)
        val returnButton = findViewById<Button>(R.id.return_money_button)

        numberTextView.text = trackNumber
        // Empty rules hide the rules view completely rather than leaving an empty line in the
        // layout.
        if (rules.isNotEmpty()) {
            // The one-argument fromHtml is deprecated on newer API levels, but it is kept here
            // with the warning silenced.
            @Suppress("DEPRECATION")
            linkTextView.text = Html.fromHtml(rules)
        } else {
            linkTextView.visibility = GONE
        }

        returnButton.setOnClickListener { returnPayment() }
        // The button is made visible on every call, whatever flags are passed.
        returnButton.visibility = VISIBLE
    }

}
