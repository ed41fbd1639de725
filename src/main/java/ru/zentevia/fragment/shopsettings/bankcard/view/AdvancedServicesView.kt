/*
 * Builds a self-inflating settings panel for one service, with a header, an image, texts, a
 * switch, an edit button, a hint and a list of content rows shown by a nested RecyclerView
 * adapter. Most getters read their value back from the child views, so the view state is the
 * single source of truth. The switch reports a user toggle through switchOnAction or
 * switchOffAction only after the host has called onUpdateItems, which also clears the in-progress
 * flag so the next toggle can fire. The blocker overlay's visibility is the enabled state that
 * getServiceEnabled reads.
 */
package ru.zentevia.fragment.shopsettings.bankcard.view

import android.content.Context
import android.graphics.Color
import android.text.Html
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.Switch
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import ru.zentevia.R
import ru.zentevia.pictures.PicassoHttps
import ru.zentevia.core.utils.StringUtils
import ru.zentevia.core.utils.ext.getDp

class AdvancedServicesView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    private val switch: Switch
    private val header: TextView
    private val serviceImage: ImageView
    private val text: TextView
    private val subText: TextView
    private val content: RecyclerView
    private val blocker: View
    private val hint: TextView
    private val editButton: Button
    private val contentAdapter = ContentAdapter(listOf())

    /**
     * Set when a switch action fires and cleared only by onUpdateItems, so at most one on or off
     * action runs between two onUpdateItems calls.
     */
    private var safeDealActionInProgress = false
    /**
     * Stays false until the first onUpdateItems, so switch changes made during initial setup
     * neither fire actions nor get inverted.
     */
    var viewIsLoaded = false

    /**
     * Backing state for the sub-text; the setter is private, so it changes only through
     * setServiceSubText, and each assignment re-renders subText.
     */
    private var _serviceSubText = DescriptionWithMaskItem("", listOf())
        private set(value) {
            field = value
            // With masks, the text is used as plain text, not HTML, so each mask's text can be
            // found and made clickable in orange; without masks, it is parsed as HTML.
            if (value.masks.isNotEmpty()) {
                val spannableString = SpannableString(_serviceSubText.text)
                _serviceSubText.masks.forEach { mask ->
                    StringUtils.setClickableSpannable(spannableString, mask.text, Color.parseColor("#FD7801"), object : ClickableSpan() {
                        override fun onClick(widget: View) {
                            mask.action()
                        }
                    })
                }
                subText.text = spannableString
                // LinkMovementMethod is what lets a ClickableSpan receive taps; without it the
                // mask actions never run.
                subText.movementMethod = LinkMovementMethod.getInstance()
                // An empty text hides the view entirely instead of leaving an empty gap.
                subText.visibility = if (_serviceSubText.text.isNotEmpty()) VISIBLE else GONE
            } else {
                subText.text = Html.fromHtml(_serviceSubText.text)
                subText.visibility = if (_serviceSubText.text.isNotEmpty()) VISIBLE else GONE
            }
        }

    var switchOnAction: () -> Unit = {}

    var switchOffAction: () -> Unit = {}

    var onEditButtonPressed: () -> Unit = {}

    /**
     * Same rendering rules as the sub-text, applied to the hint view.
     */
    private var _hint = DescriptionWithMaskItem("", listOf())
        private set(value) {
            field = value
            if (value.masks.isNotEmpty()) {
                val spannableString = SpannableString(_hint.text)
                _hint.masks.forEach { mask ->
                    StringUtils.setClickableSpannable(spannableString, mask.text, Color.parseColor("#FD7801"), object : ClickableSpan() {
                        override fun onClick(widget: View) {
                            mask.action()
                        }
                    })
                }
                hint.text = spannableString
                hint.movementMethod = LinkMovementMethod.getInstance()
                hint.visibility = if (_hint.text.isNotEmpty()) VISIBLE else GONE
            } else {
                hint.text = Html.fromHtml(_hint.text)
                hint.visibility = if (_hint.text.isNotEmpty()) VISIBLE else GONE
            }
        }

    init {
        View.inflate(context, R.layout.fragment_bank_card_services, this)
        switch = findViewById(R.id.switcher)
        header = findViewById(R.id.header)
        serviceImage = findViewById(R.id.service_image)
        text = findViewById(R.id.text)
        subText = findViewById(R.id.subtext)
        content = findViewById(R.id.description)
        blocker = findViewById(R.id.blocker)
        hint = findViewById(R.id.hint)
        editButton = findViewById(R.id.edit_button)
        content.adapter = contentAdapter
        content.layoutManager = LinearLayoutManager(context)
        // An empty click listener makes the overlay consume taps, so the controls under it get no
        // clicks while it is visible.
        blocker.setOnClickListener {
            // блок блокирования кликов, в функция которого не передано ни чего
        }

        // A toggle fires an action only when the service is enabled, the view is loaded and no
        // earlier action is pending; isChecked is the new state, so true means on.
        switch.setOnCheckedChangeListener { buttonView, isChecked ->
            if (getServiceEnabled() && viewIsLoaded && !safeDealActionInProgress) {
                safeDealActionInProgress = true
                if (isChecked) {
                    switchOnAction()
                } else {
                    switchOffAction()
                }
            }
            // Once loaded, every change seen here is inverted on the spot, so a tap alone does not
            // leave the switch in its new position.
            if (viewIsLoaded) buttonView.isChecked = !buttonView.isChecked
        }

        editButton.setOnClickListener {
            // The button is also disabled by setServiceEnabled, but this check still requires both
            // enabled and visible before calling the callback.
            if (getServiceEnabled() && getEditButtonIsVisible()) {
                onEditButtonPressed()
            }
        }
    }

    fun setHeaderBgColor(color: String) {
        // Color.parseColor throws IllegalArgumentException for a string it cannot parse, such as a
        // missing leading '#'.
        header.setBackgroundColor(Color.parseColor(color))
    }

    fun setHeaderTextColor(color: String) {
        header.setTextColor(Color.parseColor(color))
    }

    fun setHeaderText(text: String) {
        header.text = Html.fromHtml(text)
        // An empty string hides the header; any other string, even markup that renders as nothing,
        // keeps it visible.
        if (text.isNotEmpty()) header.visibility = VISIBLE else header.visibility = GONE
    }

    /**
     * Returns the rendered text, so HTML tags passed to setHeaderText are not in the result.
     */
    fun getHeaderText() = header.text.toString()

    fun setServiceImageFromUrl(url: String) {
        PicassoHttps.with(context)
            .load(url)
            .resize(38.getDp(), 50.getDp())
            .centerInside()
            .into(serviceImage)
    }

    fun setServiceText(text: String) {
        this.text.text = Html.fromHtml(text)
        if (text.isNotEmpty()) this.text.visibility = VISIBLE else this.text.visibility = GONE
    }

    fun getServiceText() = text.text.toString()

    fun setServiceSubText(text: DescriptionWithMaskItem) {
        _serviceSubText = text
    }

    fun getServiceSubText() = _serviceSubText

    fun getSwitchChecked(): Boolean = switch.isChecked

    fun setSwitchChecked(value: Boolean) {
        switch.isChecked = value
    }

    /**
     * Derived from the overlay, so INVISIBLE counts as disabled just like VISIBLE.
     */
    fun getServiceEnabled(): Boolean = blocker.visibility == GONE
    fun setServiceEnabled(value: Boolean) {
        blocker.visibility = if (value) GONE else VISIBLE
        editButton.isEnabled = value
    }

    fun getSwitchEnabled(): Boolean = switch.isEnabled
    fun setSwitchEnabled(value: Boolean) {
        switch.isEnabled = value
    }

    fun getContentItems() = contentAdapter.getItems()
    /**
     * Only swaps the list; the RecyclerView is not told, so rows stay stale until onUpdateItems or
     * another notify call.
     */
    fun setContentItems(value: List<ContentItem>) {
        contentAdapter.updateList(value)
    }

    fun setEditButtonIsVisible(value: Boolean) {
        editButton.visibility = if (value) VISIBLE else GONE
    }

    fun getEditButtonIsVisible() = editButton.visibility == VISIBLE

    fun setEditButtonText(value: String) {
        editButton.text = value
    }

    fun getEditButtonText() = editButton.text.toString()

    fun setHint(value: DescriptionWithMaskItem) {
        _hint = value
    }

    fun getHint() = _hint

    /**
     * Resets the pending flag, marks the view loaded and rebinds every row from the current list.
     */
    fun onUpdateItems() {
        safeDealActionInProgress = false
        viewIsLoaded = true
        contentAdapter.updateList(getContentItems())
        contentAdapter.notifyDataSetChanged()
    }

    /**
     * Rows are picked by ContentItem.type: 1 is a description row with a check icon, 2 is a
     * checkbox row, and any other value is a plain description row.
     */
    class ContentAdapter(private var items: List<ContentItem>) : RecyclerView.Adapter<ContentViewHolder>() {
        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): ContentViewHolder {
            val view: View = when (viewType) {
                1 -> {
                    LayoutInflater.from(parent.context).inflate(R.layout.item_bankcard_advanced_description_row, parent, false).apply {
                        // The inflated layout params are replaced so every row spans the list
                        // width and wraps its height.
                        layoutParams = ViewGroup.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT
                        )
                    }
                }
                2 -> {
                    LayoutInflater.from(parent.context).inflate(R.layout.item_bankcard_checkbox_row, parent, false).apply {
                        layoutParams = ViewGroup.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT
                        )
                    }
                }
                else  -> {
                    LayoutInflater.from(parent.context).inflate(R.layout.item_bankcard_description_row, parent, false).apply {
                        layoutParams = ViewGroup.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT
                        )
                    }
                }
            }

            return ContentViewHolder(view, items)
        }

        override fun getItemCount(): Int = items.size

        /**
         * Returning the item's type means onCreateViewHolder gets the same code that bind later
         * switches on, so layouts and binding stay paired.
         */
        override fun getItemViewType(position: Int) = items[position].type

        override fun onBindViewHolder(holder: ContentViewHolder, position: Int) {
            holder.bind(items[position])
        }

        fun updateList(itemz: List<ContentItem>) {
            this.items = itemz
        }

        fun getItems() = items
    }

    class ContentViewHolder(var view: View, var items: List<ContentItem>) : RecyclerView.ViewHolder(view) {
        /**
         * Views are looked up on each bind, so a recycled holder always shows the item it is bound
         * to now.
         */
        fun bind(currentItem: ContentItem) {
            val text: TextView
            val subtext: TextView
            val icon: ImageView
            val checkbox: CheckBox
            when (currentItem.type) {
                1 -> {
                    text = view.findViewById<TextView>(R.id.text)
                    icon = view.findViewById<ImageView>(R.id.checked_icon)
                    subtext = view.findViewById<TextView>(R.id.subtext)
                    text.text = Html.fromHtml(currentItem.text)
                    // An empty description hides the sub-line; otherwise it is shown and parsed as
                    // HTML.
                    if (currentItem.description.isEmpty()) subtext.visibility = GONE else {
                        subtext.visibility = VISIBLE
                        subtext.text = Html.fromHtml(currentItem.description)
                    }
                    // checkState only chooses between the selected and unselected mark; this row
                    // has no click handling.
                    if (currentItem.checkState) icon.setImageResource(R.drawable.ic_selected_mark) else icon.setImageResource(R.drawable.ic_unselected_mark)
                }
                2 -> {
                    checkbox = view.findViewById(R.id.checkBox)
                    subtext = view.findViewById(R.id.text)
                    checkbox.text = Html.fromHtml(currentItem.text)
                    checkbox.isChecked = currentItem.checkState
                    checkbox.isEnabled = currentItem.enable
                    // The listener is replaced on each bind, so a recycled checkbox calls the
                    // callbacks of its current item; isChecked is read after the tap toggled it.
                    checkbox.setOnClickListener {
                        if (checkbox.isChecked) currentItem.checkOn() else currentItem.checkOff()
                    }

                    // Unlike the other rows, the description here is set as plain text, not parsed
                    // as HTML.
                    subtext.text = currentItem.description
                }
                else  -> {
                    text = view.findViewById(R.id.text)
                    text.text = Html.fromHtml(currentItem.text)
                }
            }
        }
    }
}
