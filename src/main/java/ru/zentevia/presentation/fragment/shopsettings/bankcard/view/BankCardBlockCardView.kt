/*
 * Inflates view_bank_card_block_card and shows a title, description rows in a RecyclerView, a
 * stored card number, a colored header, a bank icon, an action button and a text after the button.
 * Each property setter writes straight into its child view, and several hide that view when given
 * an empty string. setFilled switches between the stored-card state and the unfilled state, which
 * shows the button. The remove icon and the button each get a BankCardClickListener bound to this
 * view, with codes 0 and 1.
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
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.squareup.picasso.Picasso
import ru.zentevia.R
import unnamed.BankCardClickListener
import unnamed.dpToPx

/**
 * Bank card block card view
 */
class BankCardBlockCardView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val titleView: TextView
    private val descriptionAdapter: DescriptionAdapter
    private val cardNumberView: TextView
    private val filledIcon: ImageView
    private val headerView: TextView
    private val button: Button
    private val removeCardButton: ImageView
    private val bankCardIcon: ImageView
    private val textAfterButtonView: TextView

    /**
     * This initializer runs before init because it is declared above it, so init can pass the
     * empty list to DescriptionAdapter. The initializer bypasses the setter, so the adapter is
     * never touched before it exists.
     */
    var descriptionRows: List<DescriptionItem> = ArrayList()
        set(value) {
            field = value
            descriptionAdapter.items = value
            // The whole list is replaced, so every row is refreshed.
            descriptionAdapter.notifyDataSetChanged()
        }

    init {
        inflate(context, R.layout.view_bank_card_block_card, this)
        titleView = findViewById(R.id.shop_payment_bank_card_block_block_card_title)
        button = findViewById(R.id.shop_payment_bank_card_block_block_card_button)
        removeCardButton = findViewById(R.id.shop_payment_bank_card_block_block_card_remove)
        bankCardIcon = findViewById(R.id.shop_payment_bank_card_block_block_card_bank_icon)
        val descriptionRecycler = findViewById<RecyclerView>(R.id.shop_payment_bank_card_block_block_card_description)
        descriptionAdapter = DescriptionAdapter(descriptionRows)
        descriptionRecycler.adapter = descriptionAdapter
        descriptionRecycler.layoutManager = LinearLayoutManager(getContext())
        cardNumberView = findViewById(R.id.shop_payment_bank_card_block_card_store_text)
        filledIcon = findViewById(R.id.shop_payment_bank_card_block_global_service_filled_icon)
        headerView = findViewById(R.id.shop_payment_bank_card_block_global_service_header)
        textAfterButtonView = findViewById(R.id.shop_payment_bank_card_block_global_service_text_after_button)

        // Code 0 goes to the remove icon and code 1 to the main button.
        removeCardButton.setOnClickListener(BankCardClickListener(this, 0))

        button.setOnClickListener(BankCardClickListener(this, 1))
    }

    var title: String
        get() = titleView.text.toString()
        set(title) {
            titleView.text = Html.fromHtml(title)
        }

    /**
     * Set as plain text without HTML parsing; an empty string hides the view.
     */
    var cardNumberText: String
        get() = cardNumberView.text.toString()
        set(url) {
            cardNumberView.text = url
            if (url.isNotEmpty()) {
                cardNumberView.visibility = View.VISIBLE
            } else {
                cardNumberView.visibility = View.GONE
            }
        }

    var onPressed: () -> Unit = { }

    var showRemoveCardButton: Boolean
        get() = removeCardButton.visibility == View.VISIBLE
        set(visibility) { removeCardButton.visibility = if (visibility) View.VISIBLE else View.GONE }

    var showButton: Boolean
        get() = button.visibility == View.VISIBLE
        set(visibility) { button.visibility = if (visibility) View.VISIBLE else View.GONE }

    /**
     * Visibility follows the raw input, so HTML that renders to nothing still shows the header.
     */
    var headerText: String
        get() = headerView.text.toString()
        set(headerText) {
            val spanned = Html.fromHtml(headerText)
            headerView.text = spanned
            if (headerText.isNotEmpty()) {
                headerView.visibility = View.VISIBLE
            } else {
                headerView.visibility = View.GONE
            }
        }

    /**
     * Color.parseColor throws IllegalArgumentException on a string it cannot parse; both color
     * getters always return an empty string.
     */
    var headerBgColor: String
        get() = ""
        set(serviceBgColor) { headerView.setBackgroundColor(Color.parseColor(serviceBgColor)) }

    var headerTextColor: String
        get() = ""
        set(serviceTextColor) { headerView.setTextColor(Color.parseColor(serviceTextColor)) }

    var buttonText: String
        get() = button.text.toString()
        set(title) {
            button.text = Html.fromHtml(title)
        }

    /**
     * A null or empty value loads nothing and leaves the previous image in place. Picasso's resize
     * without centerInside scales the image to exactly 40 by 20 dp, whatever its proportions.
     */
    var bankCardIconUrl: String? = null
        set(value) {
            field = value
            if (value != null && value.isNotEmpty()) {
                Picasso.get()
                        .load(value)
                        .resize(dpToPx(40), dpToPx(20))
                        .into(bankCardIcon, null)
            }
        }

    /**
     * Plain text without HTML parsing; an empty string hides the view.
     */
    var textAfterButton: String
        get() = textAfterButtonView.text.toString()
        set(value) {
            textAfterButtonView.text = value
            if (value.isNotEmpty()) {
                textAfterButtonView.visibility = View.VISIBLE
            } else {
                textAfterButtonView.visibility = View.GONE
            }
        }

    /**
     * Delegates to the superclass only, so property values are neither saved nor restored here.
     */
    override fun onSaveInstanceState(): Parcelable? {
        return super.onSaveInstanceState()
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        super.onRestoreInstanceState(state)
    }

    /**
     * Filled shows the card store block; unfilled hides it and shows the action button, which is
     * the same view as button.
     */
    fun setFilled(filled: Boolean) {
        val filledIcon = this.filledIcon
        if (filled) {
            // The card store layout is looked up by id on each call rather than kept in a field.
            findViewById<ConstraintLayout>(R.id.shop_payment_bank_card_block_card_store).visibility = View.VISIBLE
            filledIcon.setImageResource(R.drawable.ic_service_filled)
        } else {
            findViewById<ConstraintLayout>(R.id.shop_payment_bank_card_block_card_store).visibility = View.GONE
            // Only the unfilled branch touches the button. After setFilled(false) then
            // setFilled(true), the button stays VISIBLE until showButton changes it.
            findViewById<Button>(R.id.shop_payment_bank_card_block_block_card_button).visibility =
                View.VISIBLE
            filledIcon.setImageResource(R.drawable.ic_service_unfilled)
        }
    }
}
