/*
 * A vertical panel that inflates the Boxberry track-number layout. It shows the number, an info
 * text that is hidden, custom or a default Boxberry link, an optional confirm-receipt button and
 * an edit-track-number control. Callers switch these parts on through the init, show and hide
 * methods.
 */
package ru.zentevia.ui.view

import android.content.Context
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView

import ru.zentevia.R
import ru.zentevia.utils.links.LinkUtils

class BoxberryLinkInfo @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * The default {} is stored without running this setter, so the edit view has no listener until
     * a value is assigned. Each assignment replaces the previous listener.
     */
    var editTrackNumberPressed: () -> Unit = {}
        set(value) {
            editTrackNumber.setOnClickListener { value() }
            field = value
        }

    init {
        orientation = VERTICAL
        LayoutInflater.from(context).inflate(R.layout.layout_boxberry_track_number_with_link, this)
    }

    /**
     * These initialisers run after the init block above because Kotlin runs initialisers and init
     * blocks in declaration order. Placed before the inflate call, findViewById would return null
     * for these non-null fields.
     */
    private val confirmButton: Button = findViewById(R.id.confirm_receipt)
    private var editTrackNumber: View = findViewById(R.id.edit_track_number)

    fun editTrackNumber(isVisible: Boolean) {
        editTrackNumber.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    fun initView(trackNumber: String, customInfoText: String, hideInfo: Boolean) {
        val numberTextView = findViewById<TextView>(R.id.track_number)
        numberTextView.text = " $trackNumber"

        val linkTextView = findViewById<TextView>(R.id.boxberry_info_link)
        // Three cases: hideInfo wins over everything. Blank or whitespace-only custom text shows
        // the default text with a Boxberry link. Any other text is shown as given.
        if (hideInfo) {
            linkTextView.visibility = View.GONE
        } else if (customInfoText.trim().isEmpty()) {
            linkTextView.visibility = View.VISIBLE
            linkTextView.text = LinkUtils.getSpannableWithLink(context, R.string.boxberry_track_info, "http://boxberry.ru", "Boxberry")
            // LinkMovementMethod makes the link span respond to taps; without it, the link would
            // be plain styled text.
            linkTextView.movementMethod = LinkMovementMethod.getInstance()
        } else {
            // Visibility is not touched here, so a view hidden by an earlier call with hideInfo
            // stays hidden.
            linkTextView.text = customInfoText
        }
    }

    /**
     * This overload never hides the info text.
     */
    fun initView(trackNumber: String, customInfoText: String) {
        initView(trackNumber, customInfoText, false)
    }

    fun initConfirmButton(action: () -> Unit) {
        confirmButton.visibility = View.VISIBLE
        confirmButton.setOnClickListener { action() }
    }

    fun hideConfirmButton() {
        confirmButton.visibility = View.GONE
    }

    fun changeLinkVisibility(isVisible: Boolean) {
        val linkTextView = findViewById<View>(R.id.boxberry_info_link)
        linkTextView.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

}
