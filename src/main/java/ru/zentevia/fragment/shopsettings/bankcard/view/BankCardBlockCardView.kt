/*
 * A compound ConstraintLayout for one bank-card block. It inflates fragment_bankcard_empty, finds
 * its child views once in init, and exposes properties whose setters push text, visibility and
 * images straight into those children. Title, button and header strings are parsed as HTML. The
 * header, card number and after-button text collapse to GONE when empty. isFilled switches between
 * the bound-card and bind-card states, and descriptionRows feeds a RecyclerView through
 * DescriptionAdapter.
 */
package ru.zentevia.fragment.shopsettings.bankcard.view

import android.content.Context
import android.graphics.Color
import android.text.Html
import android.util.AttributeSet
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ru.zentevia.R
import ru.zentevia.pictures.PicassoHttps
import ru.zentevia.core.utils.ext.getDp

class BankCardBlockCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val textView: TextView
    private val button: Button
    private val removeButton: ImageView
    private val bankCardIcon: ImageView
    private val description: RecyclerView
    private val descriptionAdapter: DescriptionAdapter
    private val cardNumber: TextView
    private val checkedIcon: ImageView
    private val header: TextView
    private val textAfterButtonView: TextView

    /**
     * The image is loaded through PicassoHttps and resized to 40 by 20 dp. A null or empty value
     * loads nothing, so the image view keeps whatever it showed before.
     */
    var bankCardIconUrl: String? = null
        set(value) {
            field = value
            if (!value.isNullOrEmpty()) {
                PicassoHttps.with(bankCardIcon.context).load(value)
                    .resize(getDp(40), getDp(20)).into(bankCardIcon)
            }
        }

    /**
     * Each branch makes its own block visible and swaps the check mark; the bind-card branch also
     * hides the bound-card block.
     */
    var isFilled = false
        set(value) {
            field = value
            if (value) showRemoveCardBlock() else showBindCardBlock()
        }

    var title: String
        get() = textView.text.toString()
        set(value) {
            textView.text = Html.fromHtml(value)
        }

    var buttonText: String
        get() = button.text.toString()
        set(value) {
            button.text = Html.fromHtml(value)
        }

    /**
     * The setter hands the new list to the adapter through updateList, so assigning the property
     * is enough to redraw the rows.
     */
    var descriptionRows: List<DescriptionItem> = ArrayList()
        set(value) {
            field = value
            descriptionAdapter.updateList(value)
        }

    /**
     * Accepts formats that Color.parseColor understands, such as #RRGGBB. A string it cannot parse
     * makes it throw IllegalArgumentException.
     */
    fun setHeaderBgColor(color: String) {
        header.setBackgroundColor(Color.parseColor(color))
    }

    fun setHeaderTextColor(color: String) {
        header.setTextColor(Color.parseColor(color))
    }

    var headerText: String
        get() = header.text.toString()
        set(value) {
            header.text = Html.fromHtml(value)
            // Sets the text first and then decides visibility, so an empty value clears the old
            // text and hides the header.
            if (value.isNotEmpty()) {
                header.visibility = View.VISIBLE
            } else {
                header.visibility = View.GONE
            }
        }

    var cardNumberText: String
        get() = cardNumber.text.toString()
        set(value) {
            cardNumber.text = value
            if (value.isNotEmpty()) {
                cardNumber.visibility = View.VISIBLE
            } else {
                cardNumber.visibility = View.GONE
            }
        }

    /**
     * Reads and writes the button's visibility directly. showBindCardBlock later forces the button
     * visible again, which overrides a false set here.
     */
    var showButton: Boolean
        get() = button.isVisible
        set(value) {
            button.isVisible = value
        }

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

    var showRemoveCardButton: Boolean
        get() = removeButton.isVisible
        set(value) {
            removeButton.isVisible = value
        }

    var onPressed: () -> Unit = {}

    var onRemovePressed: () -> Unit = {}

    /**
     * Property initializers and this block run in declaration order, so descriptionRows is already
     * the empty list when it is passed to the adapter below. Inflation must come before any
     * findViewById call.
     */
    init {
        View.inflate(context, R.layout.fragment_bankcard_empty, this)
        textView = findViewById(R.id.text)
        button = findViewById(R.id.button)
        removeButton = findViewById(R.id.remove_card_button)
        bankCardIcon = findViewById(R.id.bankcard_image)
        description = findViewById(R.id.bank_card_block_description)
        descriptionAdapter = DescriptionAdapter(descriptionRows)
        description.adapter = descriptionAdapter
        description.layoutManager = LinearLayoutManager(context)
        cardNumber = findViewById(R.id.card_number)
        checkedIcon = findViewById(R.id.checked_icon)
        header = findViewById(R.id.header)
        textAfterButtonView = findViewById(R.id.text_after_button)

        removeButton.setOnClickListener {
            onPressed.invoke()
        }
        // The lambdas read onPressed when the click happens, so reassigning it later takes effect
        // without registering the listener again.
        button.setOnClickListener {
            onPressed.invoke()
        }
    }

    /**
     * Leaves the button's visibility untouched, so showButton still controls it in the filled
     * state.
     */
    private fun showRemoveCardBlock() {
        findViewById<ConstraintLayout>(R.id.binded_card_block).visibility = View.VISIBLE
        checkedIcon.setImageResource(R.drawable.ic_selected_mark)
    }

    private fun showBindCardBlock() {
        findViewById<ConstraintLayout>(R.id.binded_card_block).visibility = View.GONE
        // Looks up the same button by id and makes it visible. For example, showButton = false
        // followed by isFilled = false ends with the button shown, so the order of assignments
        // matters.
        findViewById<Button>(R.id.button).visibility = View.VISIBLE
        checkedIcon.setImageResource(R.drawable.ic_unselected_mark)
    }
}
