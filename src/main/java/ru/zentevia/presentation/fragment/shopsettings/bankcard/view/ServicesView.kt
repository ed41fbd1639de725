/*
 * Shows a service card made of a header, an image, a title and subtitle, an on/off switch, a hint,
 * an edit button, an overlay block and a list of description items. Each property writes straight
 * into its child view, and the header and hint hide themselves when given empty text. Switch
 * callbacks fire only while viewIsLoaded is true, so a caller can populate the switch first and
 * then set the flag to start reacting to the user. serviceEnabled drives the overlay and the edit
 * button together.
 */
package ru.zentevia.presentation.fragment.shopsettings.bankcard.view

import android.content.Context
import android.graphics.Color
import android.os.Parcelable
import android.text.Html
import android.util.AttributeSet
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.Switch
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.squareup.picasso.Picasso
import ru.zentevia.R
import unnamed.AppHelpers

class ServicesView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    internal var expanded: Boolean = false

    // For Java callers (ServicesViewHolder), which cannot reach the internal setter.
    fun setExpandedState(value: Boolean) {
        expanded = value
    }

    private val serviceSwitch: Switch
    private val headerView: TextView
    private val serviceImage: ImageView
    private val serviceTextView: TextView
    private val serviceSubTextView: TextView
    private val serviceBlock: View
    private val hintView: TextView
    private val editButton: Button
    private val descriptionAdapter: AdvancedDescriptionAdapter

    /**
     * Color.parseColor accepts forms such as "#RRGGBB" or "#AARRGGBB" and throws
     * IllegalArgumentException on an unknown string.
     */
    fun setHeaderBgColor(color: String) {
        headerView.setBackgroundColor(Color.parseColor(color))
    }

    fun setHeaderTextColor(color: String) {
        headerView.setTextColor(Color.parseColor(color))
    }

    /**
     * Picasso loads the image asynchronously, resized to 40x50 dp converted to pixels.
     */
    fun setServiceImageFromUrl(url: String) {
        Picasso.get().load(url).resize(
            AppHelpers.dpToPx(40),
            AppHelpers.dpToPx(50)
        ).into(serviceImage)
    }

    /**
     * Starts false, so no switch action fires until a caller sets it.
     */
    var viewIsLoaded = false

    var editButtonIsVisible: Boolean
        get() = editButton.isVisible
        set(value) {
            editButton.isVisible = value
        }

    var editButtonText: String
        get() = editButton.text.toString()
        set(value) {
            editButton.text = value
        }

    var headerText: String
        get() = headerView.text.toString()
        set(value) {
            headerView.text = Html.fromHtml(value)
            // Visibility is decided on the raw value, so markup that renders empty, like
            // "<b></b>", still shows the header.
            if (value.isNotEmpty()) headerView.setVisibility(VISIBLE) else headerView.setVisibility(
                GONE
            )
        }

    var hintText: String
        get() = hintView.text.toString()
        set(value) {
            hintView.text = value
            hintView.visibility = if (value.isNotEmpty()) VISIBLE else GONE
        }

    /**
     * The logic is inverted: true hides the overlay and enables the edit button, while false shows
     * the overlay, whose empty click listener swallows taps on the card. The getter reads back the
     * overlay's visibility.
     */
    var serviceEnabled: Boolean
        get() = serviceBlock.visibility == View.GONE
        set(value) {
            serviceBlock.visibility = if (value) View.GONE else View.VISIBLE
            editButton.isEnabled = value
        }

    var serviceSubText: String
        get() = serviceSubTextView.text.toString()
        set(value) {
            serviceSubTextView.text = Html.fromHtml(value)
        }

    var serviceText: String
        get() = serviceTextView.text.toString()
        set(value) {
            serviceTextView.text = Html.fromHtml(value)
            // An empty value never hides the title; it only skips making it visible.
            if (value.isNotEmpty()) serviceTextView.setVisibility(VISIBLE)
        }

    var switchChecked: Boolean
        get() = serviceSwitch.isChecked
        set(value) {
            serviceSwitch.isChecked = value
        }

    var switchEnabled: Boolean
        get() = serviceSwitch.isEnabled
        set(value) {
            serviceSwitch.isEnabled = value
        }

    var switchVisibility: Boolean
        get() = serviceSwitch.isVisible
        set(value) {
            serviceSwitch.isVisible = value
        }

    /**
     * Default no-op lambdas; the switch listener reads the current value at each change, so
     * reassigning them later takes effect.
     */
    var switchOnAction: () -> Unit = {}

    var switchOffAction: () -> Unit = {}

    var descriptionText: List<DescriptionWithMaskItem>
        get() = descriptionAdapter.items
        set(value) {
            descriptionAdapter.items = value
            // Only the last position is notified, e.g. a three-item list refreshes position 2.
            descriptionAdapter.notifyItemChanged(value.size - 1)
        }

    var onEditButtonPressed: () -> Unit = {}

    init {
        View.inflate(context, R.layout.view_advanced_service, this)
        serviceSwitch = findViewById(R.id.serviceSwitch)
        headerView = findViewById(R.id.serviceHeader)
        serviceImage = findViewById(R.id.serviceImage)
        serviceTextView = findViewById(R.id.title)
        serviceSubTextView = findViewById(R.id.serviceSubTextView)
        val recyclerView: RecyclerView = findViewById<RecyclerView>(R.id.serviceDescription)
        // The adapter starts with an empty list until descriptionText is set.
        descriptionAdapter = AdvancedDescriptionAdapter(listOf())
        recyclerView.adapter = descriptionAdapter
        recyclerView.layoutManager = LinearLayoutManager(context)
        serviceBlock = findViewById<View>(R.id.serviceBlock)
        // Consumes clicks so they do not reach the views underneath
        serviceBlock.setOnClickListener {
        }
        hintView = findViewById(R.id.serviceHint)
        // The listener fires on programmatic changes as well, so a change made while a bind sets
        // the switch (viewIsLoaded false) runs neither action.
        serviceSwitch.setOnCheckedChangeListener { _, isChecked ->
            if (viewIsLoaded) { if (isChecked) switchOnAction() else switchOffAction() }
        }
        editButton = findViewById(R.id.serviceEdit)
        // The lambda is read at click time, so onEditButtonPressed can be replaced after init.
        editButton.setOnClickListener { onEditButtonPressed() }
    }

    companion object {
        internal const val DEFAULT_VALUE = 0
    }

    override fun onSaveInstanceState(): Parcelable? {
        return super.onSaveInstanceState()
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        super.onRestoreInstanceState(state)
    }
}
