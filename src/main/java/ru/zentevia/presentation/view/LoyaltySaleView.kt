/*
 * Shows a sale offer in a medium-window or small-banner layout, chosen by an XML attribute or the
 * template constructor. setupViews inflates the layout, caches its child views and wires the close
 * and buy buttons to the callbacks. Setting saleData fills the texts, parsing HTML, along with the
 * discount and the countdown end time. startCountdown then starts the ticking. Data must be set
 * after setupViews, since the setter uses the cached views.
 */
package ru.zentevia.presentation.view

import android.content.Context
import android.os.Parcelable
import android.text.Html
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import androidx.core.view.ViewCompat

import ru.zentevia.R
import ru.zentevia.core.persisted.model.SaleData
import ru.zentevia.presentation.view.SaleViewTemplate.MEDIUM_WINDOW
import ru.zentevia.presentation.view.SaleViewTemplate.SMALL_BANNER
import ru.zentevia.presentation.view.digitclock.CountdownView

class LoyaltySaleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    private var titleView: TextView? = null
    private var descriptionView: TextView? = null
    private var subDescriptionView: TextView? = null
    private var discountPercentView: TextView? = null
    lateinit var countdownView: CountdownView

    private var template: SaleViewTemplate = SMALL_BANNER

    var onCloseClick: () -> Unit = {}
    var onBuyClick: () -> Unit = {}

    var saleData: SaleData? = null
        set(value) {
            field = value
            // Null data only clears the field; the texts already shown stay.
            value?.apply {
                titleView!!.text = title
                subDescriptionView!!.text = Html.fromHtml(subDescription)
                val discountPercentString = "$discountPercent%"
                if (template == MEDIUM_WINDOW) {
                    discountPercentView!!.text = discountPercentString
                    descriptionView!!.text = Html.fromHtml(modalAlternateDescription)
                } else {
                    descriptionView!!.text = Html.fromHtml(description)
                    // Two-digit discounts fill both digit views, one-digit ones hide the tens view
                    if ("$discountPercent".length > 1) {
                        findViewById<View>(R.id.ten_percent_view)?.visibility = View.VISIBLE
                        findViewById<TextView>(R.id.ten_percent_view)?.text =
                            "${discountPercent}"[0].toString()
                        findViewById<TextView>(R.id.one_percent_view)?.text =
                            "${discountPercent}"[1].toString()
                    } else if ("$discountPercent".length == 1) {
                        findViewById<View>(R.id.ten_percent_view)?.visibility = View.GONE
                        findViewById<TextView>(R.id.one_percent_view)?.text =
                            "${discountPercent}"[0].toString()
                    }

                }
                countdownView!!.setEndTime(endTime)
            }
        }

    /**
     * Has no backing field; it reads and writes the countdown view's timeExceededCallback.
     */
    var timeIsOutCallback: () -> Unit
        get() = countdownView!!.timeExceededCallback
        set(value) {
            countdownView?.timeExceededCallback = value
        }

    init {
        if (attrs != null) {
            val attrArray =
                context.obtainStyledAttributes(attrs, R.styleable.LoyaltySaleView)
            val temp = attrArray.getString(0)
            attrArray.recycle()
            // A missing or unrecognised value falls back to SMALL_BANNER.
            template =
                (temp?:  SMALL_BANNER.value).let {
                    when(it) {
                        MEDIUM_WINDOW.value -> MEDIUM_WINDOW
                        else -> SMALL_BANNER
                    }
                }
        }
        setupViews()
    }

    /**
     * The primary init has already inflated the small banner; setupViews runs again here for the
     * given template.
     */
    constructor(context: Context, _template: SaleViewTemplate) : this(context) {
        template = _template
        setupViews()
    }

    private fun setupViews() {
        // Clearing first keeps a second inflation from stacking layouts.
        removeAllViews()
        if (template == MEDIUM_WINDOW) inflate(context, R.layout.layout_sale_medium, this)
        else inflate(context, R.layout.layout_sale_small, this)

        titleView = findViewById(R.id.title_text_view)
        descriptionView = findViewById(R.id.description_text_view)
        subDescriptionView = findViewById(R.id.sub_description_text_view)
        discountPercentView = findViewById(R.id.discount_text_view)
        // Both layouts need countdown_view; the other lookups may be null.
        countdownView = findViewById(R.id.countdown_view)!!

        findViewById<View>(R.id.close_button)?.setOnClickListener { onCloseClick() }
        findViewById<View>(R.id.button_buy)?.setOnClickListener { onBuyClick() }
    }

    fun startCountdown() {
        countdownView!!.paused = false
        countdownView!!.refreshTime(false)
        // countdownView itself is posted as the Runnable, to run on an animation frame of self one
        // second later.
        ViewCompat.postOnAnimationDelayed(countdownView!!.self, countdownView, 1000L)
    }

    /**
     * Only delegates, so saleData and template are not saved with the framework state.
     */
    override fun onSaveInstanceState(): Parcelable? {
        return super.onSaveInstanceState()
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        super.onRestoreInstanceState(state)
    }
}
