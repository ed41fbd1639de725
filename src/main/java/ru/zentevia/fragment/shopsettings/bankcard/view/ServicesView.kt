/*
 * A card row for a bank card service made of a header, an icon, a title, a subtitle, a switch, a
 * description list, an edit button, a hint and an overlay that blocks input. Setters fill these
 * widgets, and the header and hint setters hide their text views when given empty text. The switch
 * never keeps a user toggle: its listener fires switchOnAction or switchOffAction and flips the
 * switch back, so the shown state only changes when data is bound again. viewIsLoaded and
 * safeDealActionInProgress gate that listener, and onUpdateItems must run after each bind to
 * re-arm it.
 */
package ru.zentevia.fragment.shopsettings.bankcard.view

import android.content.Context
import android.graphics.Color
import android.text.Html
import android.util.AttributeSet
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.Switch
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ru.zentevia.R
import ru.zentevia.pictures.PicassoHttps
import ru.zentevia.utils.ext.dp

class ServicesView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    init {
        // This init block runs before the property initialisers below, so their findViewById calls
        // can find the inflated child views.
        inflate(context, R.layout.fragment_bank_card_services, this)

    }

    /**
     * True exactly when the blocker overlay is gone; setting it also enables or disables the edit
     * button to match.
     */
    var serviceEnabled: Boolean
        get() = blocker.visibility == GONE
        set(value) {
            blocker.visibility = if (value) GONE else VISIBLE
            editButton.isEnabled = value
        }

    private val switch_: Switch = findViewById(R.id.switcher)
    private val header: TextView = findViewById(R.id.header)
    private val serviceImage: ImageView = findViewById(R.id.service_image)
    private val text: TextView = findViewById(R.id.text)
    private val subText: TextView = findViewById(R.id.subtext)
    private val description: RecyclerView = findViewById(R.id.description)
    private val blocker: View = findViewById(R.id.blocker)
    private val hint: TextView = findViewById(R.id.hint)
    var onEditButtonPressed: () -> Unit = {}
    private val editButton: Button = findViewById(R.id.edit_button)
    private val descriptionAdapter = AdvancedDescriptionAdapter(emptyList())

    var switchOnAction: () -> Unit = {}
    var switchOffAction: () -> Unit = {}
    var viewIsLoaded = false
    /**
     * Set when a switch action fires and cleared only by onUpdateItems, so further toggles before
     * the next bind fire no action.
     */
    private var safeDealActionInProgress = false

    init {
        description.adapter = descriptionAdapter
        description.layoutManager = LinearLayoutManager(context)
        // The empty listener makes the blocker clickable, so taps on it are consumed while it is
        // visible.
        blocker.setOnClickListener {}
        switch_.setOnCheckedChangeListener { buttonView, isChecked ->
            if (serviceEnabled && viewIsLoaded && !safeDealActionInProgress) {
                safeDealActionInProgress = true
                if (isChecked) {
                    switchOnAction.invoke()
                } else {
                    switchOffAction.invoke()
                }
            }
            // Undo the user's toggle; the actual state is set on the next bind
            if (viewIsLoaded) {
                // During a bind viewIsLoaded is false, so the state set there by setSwitchChecked
                // is kept rather than flipped back.
                buttonView.isChecked = !buttonView.isChecked
            }

        }
        editButton.setOnClickListener {
            if (serviceEnabled && editButtonIsVisible) {
                onEditButtonPressed.invoke()
            }
        }
    }

    fun setHeaderBgColor(colorString: String) {
        val color = Color.parseColor(colorString)
        header.setBackgroundColor(color)
    }

    fun setHeaderTextColor(colorString: String) {
        val color = Color.parseColor(colorString)
        header.setTextColor(color)
    }

    fun setHeaderText(value: String) {
        header.text = Html.fromHtml(value)
        // The check uses the raw string, so markup that renders to no visible text still leaves
        // the header shown.
        if (value.isNotEmpty()) {
            header.visibility = View.VISIBLE
        } else {
            header.visibility = GONE
        }
    }

    fun getHeaderText(): String {
        return header.text.toString()
    }

    fun setServiceImageFromUrl(url: String) {
        PicassoHttps.with(this.context).load(url)
            .resize(40.dp, 50.dp)
            .into(serviceImage)
    }

    fun getServiceText(): String {
        return text.text.toString()
    }

    fun setServiceText(value: String) {
        text.text = Html.fromHtml(value)
        // Unlike the header, an empty value leaves the current visibility of this view unchanged.
        if (value.isNotEmpty()) {
            text.visibility = View.VISIBLE
        }
    }

    fun getServiceSubText(): String {
        return subText.text.toString()
    }

    fun setServiceSubText(value: String) {
        subText.text = Html.fromHtml(value)
    }

    fun getSwitchChecked(): Boolean {
        return switch_.isChecked
    }

    fun setSwitchChecked(value: Boolean) {
        switch_.isChecked = value
    }

    fun getSwitchEnabled(): Boolean {
        return switch_.isEnabled
    }

    fun setSwitchEnabled(enabled: Boolean) {
        switch_.isEnabled = enabled
    }


    fun getDescriptionText(): List<DescriptionWithMaskItem> {
        return descriptionAdapter.items
    }

    fun setDescriptionText(text: List<DescriptionWithMaskItem>) {
        descriptionAdapter.updateList(text)
    }

    /**
     * The edit button click handler also reads this, so presses on a hidden button are ignored.
     */
    var editButtonIsVisible: Boolean
        get() = editButton.visibility == VISIBLE
        set(isVisible) {
            editButton.visibility = if (isVisible) VISIBLE else GONE
        }

    fun getEditButtonText(): String {
        return editButton.text.toString()
    }

    fun setEditButtonText(value: String) {
        editButton.text = value
    }

    fun getHintText(): String {
        return hint.text.toString()
    }

    fun setHintText(value: String) {
        hint.text = value
        hint.visibility = if (value.isNotEmpty()) VISIBLE else GONE
    }

    /**
     * Must be called at the end of a bind: it marks the view as loaded, so toggles are acted on
     * and reverted again, and it clears the in-progress flag so the next toggle can fire an
     * action.
     */
    fun onUpdateItems() {
        safeDealActionInProgress = false
        viewIsLoaded = true
    }
}
