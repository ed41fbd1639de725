/*
 * Card widget that shows either a coin balance with a pending amount or a block of information
 * text with clickable placeholders. The init block inflates the layout and caches its child views,
 * and the property setters then write to them directly. subViewType switches which of the two
 * blocks is visible. A question-mark icon toggles a tooltip, tracked in balanceTooltip so that
 * repeated clicks hide it rather than stack a second one.
 */
package ru.zentevia.presentation.fragment.moneybox.view

import android.annotation.SuppressLint
import android.content.Context
import android.os.Parcelable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import ru.zentevia.R
import ru.zentevia.core.actions.ActionProviderImpl
import ru.zentevia.core.actions.CommonRouter
import ru.zentevia.core.design_system.tooltip.LmTooltip
import ru.zentevia.core.design_system.tooltip.TooltipWidth
import ru.zentevia.core.listeners.TooltipCallback
import ru.zentevia.core.utils.StringUtils
import ru.zentevia.core.utils.TooltipUtils
import ru.zentevia.presentation.fragment.moneybox.MoneyBoxContract

@SuppressLint("ViewConstructor")
internal class BalanceView : CardView {

    private val titleView: TextView
    private val moneyTextView: TextView
    private val moneyStatusView: TextView
    private val moneyPendingView: TextView
    private val questionMarkView: ImageView
    private val statusContainer: ViewGroup
    private val textInformationView: TextView
    /**
     * Non-null while a tooltip is shown; only the hidden callback in showTooltip resets it.
     */
    private var balanceTooltip: LmTooltip.TooltipView? = null

    /**
     * The setter writes the count followed by a fixed unit word, so 5 becomes "5 монет". The
     * initial 0 never reaches the view, because initializers bypass setters.
     */
    var balance = 0
        set(value) {
            field = value
            moneyTextView.text = "$value монет"
        }

    var moneyPending: String = ""
        set(value) {
            field = value
            moneyPendingView.text = value
        }

    /**
     * Balance shows the status container and hides the information text; the other value does the
     * reverse. The default is assigned without running the setter, so visibility comes from the
     * layout until this is set.
     */
    var subViewType  = SubViewType.Balance
        set(value){
            field = value
            if(value == SubViewType.Balance) {
                statusContainer.visibility = View.VISIBLE
                textInformationView.visibility = View.GONE
            } else {
                statusContainer.visibility = View.GONE
                textInformationView.visibility = View.VISIBLE
            }
        }

    constructor(
        context: Context, attrs: AttributeSet, defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr)


    constructor(
        context: Context, attrs: AttributeSet
    ) : super(context, attrs)


    constructor(
        context: Context
    ) : super(context)


    init {
        // Set before inflation so the card fills its parent's width inside a ConstraintLayout and
        // wraps its height.
        layoutParams = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.MATCH_PARENT,
            ConstraintLayout.LayoutParams.WRAP_CONTENT
        )
        // Inflates into this card, so the findViewById calls below find children of the inflated
        // layout.
        inflate(context, R.layout.moneybox_balance, this)

        titleView = findViewById(R.id.title)
        moneyTextView = findViewById(R.id.balance)
        moneyStatusView = findViewById(R.id.status)
        moneyPendingView = findViewById(R.id.pending_money)
        questionMarkView = findViewById(R.id.image)
        statusContainer = findViewById(R.id.status_container)
        textInformationView = findViewById(R.id.text_information)

        questionMarkView.setOnClickListener {
            this.showTooltip()
        }

        setBackgroundColor(ContextCompat.getColor(context, R.color.transparent))
    }

    public override fun onSaveInstanceState(): Parcelable? {
        return super.onSaveInstanceState()
    }

    override fun onRestoreInstanceState(st: Parcelable?) {
        super.onRestoreInstanceState(st)
    }

    /**
     * Marks each markData placeholder inside data.text as an orange clickable span. A click looks
     * up that entry's onClickActionId through one shared action provider and performs it with an
     * empty argument map; an unknown id does nothing.
     */
    fun setInformationText(data: MoneyBoxContract.View.TextData) {
        val informationText = SpannableString(data.text)
        val actionProvider = ActionProviderImpl(CommonRouter(context))
        data.markData.forEach {
            StringUtils.setClickableSpannable(
                informationText,
                it.placeholder,
                ContextCompat.getColor(context, R.color.color_orange_clickable_text),
                object :
                    ClickableSpan() {
                    override fun onClick(p0: View) {
                        actionProvider.findAction(it.onClickActionId)?.perform(emptyMap())
                    }
                })
        }
        textInformationView.text = informationText
        // Without LinkMovementMethod the ClickableSpan handlers would not receive taps.
        textInformationView.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * A click while a tooltip exists only hides it; a new one is built on a later click, after the
     * hidden callback has cleared the field.
     */
    private fun showTooltip() {
        if (balanceTooltip != null) {
            balanceTooltip?.hide()
            return
        }

        balanceTooltip = TooltipUtils().buildTooltip(
            context,
            R.id.balance_tooltip_id,
            questionMarkView,
            getContext().getString(R.string.money_transfer_tooltip_text),
            LmTooltip.Gravity.BOTTOM,
            TooltipWidth.HALF_SCREEN.size,
            object : TooltipCallback() {
                override fun onTooltipHidden(tooltip: LmTooltip.TooltipView) {
                    balanceTooltip = null
                }
            }
        ).also {
            // buildTooltip may return null, in which case nothing is shown and the field stays
            // null.
            it?.show()
        }

    }

    enum class SubViewType(val id: String) {
        TextInformation("text_notification"),
        Balance("balance");

        companion object {

            /**
             * Scans every constant in turn, so "balance" yields Balance and any unmatched id
             * yields null.
             */
            fun getTypeById(id: String): SubViewType? {
                values().forEach {
                    if(it.id == id) return it
                }
                return null
            }
        }

    }
}
