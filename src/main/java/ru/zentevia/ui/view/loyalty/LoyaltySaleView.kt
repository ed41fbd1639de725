/*
 * Shows a time-limited discount offer in one of two inflated layouts, chosen by SaleViewTemplate
 * from an XML attribute or from a constructor argument. init() inflates the layout and caches its
 * child views. Assigning saleData then writes text, discount digits and the countdown end time
 * into those views, so it has to happen after construction. run, stop and isPaused pass through to
 * the CountdownView, and taps on close and buy call the replaceable lambdas.
 */
package ru.zentevia.ui.view.loyalty

import android.content.Context
import android.text.Html
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import ru.zentevia.R
import ru.zentevia.presentation.view.digitclock.CountdownView

class LoyaltySaleView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private var titleView: TextView? = null
    private var descView: TextView? = null
    private var subDescView: TextView? = null
    private var percentView: TextView? = null
    private var timerView: CountdownView? = null
    private var closeBtn: View? = null
    private var buyBtn: View? = null
    private var template: SaleViewTemplate = SaleViewTemplate.SMALL_BANNER

    var onCloseClick: () -> Unit = {}
    var onBuyClick: () -> Unit = {}

    /**
     * Reads and writes the callback on the CountdownView cached by the latest init(). The getter
     * throws if the layout has no timer view, while the setter then silently does nothing.
     */
    var timeIsOutCallback: () -> Unit
        get() = timerView!!.timeExceededCallback
        set(value) {
            timerView?.timeExceededCallback = value
        }

    /**
     * A null value is stored but leaves the views showing the previous offer.
     */
    var saleData: SaleData? = null
        set(value) {
            field = value
            if (value != null) {
                titleView!!.text = value.title
                subDescView!!.text = Html.fromHtml(value.subDescription)
                val discountPercent = value.discountPercent.toString()
                // The medium window shows the whole percentage with a % sign in a single view, and
                // uses the modal alternate description instead of description.
                if (template == SaleViewTemplate.MEDIUM_WINDOW) {
                    percentView!!.text = "${value.discountPercent}%"
                    descView!!.text = Html.fromHtml(value.modalAlternateDescription)
                } else {
                    descView!!.text = Html.fromHtml(value.description)
                    // The small banner shows the discount as separate digits
                    if (discountPercent.length >1) {
                        findViewById<TextView>(R.id.percent_one)?.visibility = VISIBLE
                        findViewById<TextView>(R.id.percent_one)?.text = value.discountPercent.toString()[0].toString()
                        findViewById<TextView>(R.id.percent_two)?.text = value.discountPercent.toString()[1].toString()
                    } else if (discountPercent.length == 1) {
                        findViewById<TextView>(R.id.percent_one)?.visibility = GONE
                        findViewById<TextView>(R.id.percent_two)?.text = value.discountPercent.toString()[0].toString()
                    }

                }
                timerView!!.setEndTime(value.endTime)
            }
        }

    /**
     * Index 0 of the styleable is read as the template name. A missing value keeps SMALL_BANNER,
     * and an unrecognised one also falls back to it.
     */
    init {
        if (attrs != null) {
            val a = context.obtainStyledAttributes(attrs, R.styleable.LoyaltySaleView)
            val template = a.getString(0)
            this.template = SaleViewTemplate.values().find {
                it.value == (template ?: this.template.value)
            } ?: SaleViewTemplate.SMALL_BANNER
            a.recycle()
        }
        init()
    }

    /**
     * The primary constructor has already inflated the default layout, so init() runs a second
     * time once the chosen template is set.
     */
    constructor(context: Context, viewTemplate: SaleViewTemplate) : this(context) {
        this.template = viewTemplate
        init()
    }

    fun run() {
        timerView!!.resume()
    }

    fun stop() {
        timerView!!.pause()
    }

    fun isPaused() = timerView!!.paused

    private fun init() {
        // Clears the layout from any earlier init() call, so a second call leaves only one set of
        // children.
        removeAllViews()
        if (template == SaleViewTemplate.MEDIUM_WINDOW) {
            View.inflate(context, R.layout.loyalty_sale_medium_window, this)
        } else {
            View.inflate(context, R.layout.lotalty_sale_small_banner, this)
        }

        titleView = findViewById(R.id.title)
        descView = findViewById(R.id.desc)
        subDescView = findViewById(R.id.sub_desc)
        percentView = findViewById(R.id.percent)
        timerView = findViewById(R.id.timer)
        closeBtn = findViewById(R.id.close)
        closeBtn?.setOnClickListener { onCloseClick() }

        buyBtn = findViewById(R.id.buy_button)
        buyBtn?.setOnClickListener { onBuyClick() }
    }
}
