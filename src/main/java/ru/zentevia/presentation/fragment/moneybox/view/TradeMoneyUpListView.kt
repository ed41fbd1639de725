/*
 * A FrameLayout that shows a money box block with a title, an info panel and a list of cards.
 * Callers push data through the title, infoBlock and upListCards properties, and each setter
 * writes into child views looked up once in init. The info panel shows either an empty state with
 * a tappable link or a header with condition rows whose icons Picasso loads asynchronously. Link
 * taps go through an action provider that is built on the first tap.
 */
package ru.zentevia.presentation.fragment.moneybox.view

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import com.squareup.picasso.Picasso
import com.squareup.picasso.Target

import java.util.Objects

import ru.zentevia.R
import ru.zentevia.common.actions.ActionProviderImpl
import ru.zentevia.core.actions.CommonRouterImpl
import ru.zentevia.presentation.fragment.moneybox.MoneyBoxContract.View.ConditionsData
import ru.zentevia.presentation.fragment.moneybox.MoneyBoxContract.View.InfoBlockData
import ru.zentevia.presentation.fragment.moneybox.MoneyBoxContract.View.MarkData
import ru.zentevia.presentation.fragment.moneybox.MoneyBoxContract.View.TextLinkData
import ru.zentevia.presentation.fragment.moneybox.MoneyBoxContract.View.UpListData

import unnamed.dpToPx
import unnamed.execute
import ru.zentevia.core.utils.ext.gone
import ru.zentevia.core.utils.ext.visible

class TradeMoneyUpListView : FrameLayout {

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    private fun createActionProvider(view: View): ActionProviderImpl {
        return ActionProviderImpl(CommonRouterImpl(Objects.requireNonNull(view.context)))
    }

    /**
     * The provider and its router are built from this view's context only when a link is first
     * tapped, since openMarkLink is the only reader.
     */
    private val actionProvider by lazy { createActionProvider(this) }

    private val titleView: TextView
    private val headerBlock: LinearLayout
    private val headerText: TextView
    private val emptyBlock: LinearLayout
    private val emptyText: TextView
    private val tooltipContainer: LinearLayout
    private val linkView: TextView
    private val upListCompilationView: UpListCompilationView

    /**
     * With no primary constructor, this block runs after the super call in each secondary
     * constructor, so every constructor inflates the layout and fills the non-null view fields
     * before any setter can read them.
     */
    init {
        inflate(context, R.layout.trade_fragment_up_view, this)
        titleView = findViewById(R.id.title)
        headerBlock = findViewById(R.id.headerBlock)
        headerText = findViewById(R.id.headerText)
        tooltipContainer = findViewById(R.id.tooltipContainer)
        emptyBlock = findViewById(R.id.emptyBlock)
        emptyText = findViewById(R.id.emptyText)
        linkView = findViewById(R.id.link)
        upListCompilationView = findViewById(R.id.compilationView)
    }

    constructor (context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor (context: Context) : super(context)


    var title: String
        get() = titleView.text.toString()
        set(value) {
            titleView.text = value
        }

    var infoBlock: InfoBlockData? = null
        set(value) {
            // Assigning a value equal to the stored one skips rebinding. Assigning null stores
            // null but leaves the views showing the previous data.
            if (field == value) return
            field = value
            value?.let {
                val title = it.text
                val color = it.backgroundColor
                val conditions = it.conditionsList
                // No conditions selects the empty panel with a link, and any conditions select the
                // header panel with rows. backgroundColor must be a string Color.parseColor
                // accepts, such as "#FF8800"; anything else throws IllegalArgumentException.
                if (conditions.isEmpty()) {
                    headerBlock.gone()
                    emptyBlock.visible()
                    emptyBlock.backgroundTintList = ColorStateList.valueOf(Color.parseColor(color))
                    emptyText.text = title
                    setLinkText(it.textLink)
                } else {
                    headerBlock.visible()
                    emptyBlock.gone()
                    headerBlock.backgroundTintList = ColorStateList.valueOf(Color.parseColor(color))
                    headerText.text = title
                    setPromptTooltip(conditions)
                }
            }

        }

    private fun setLinkText(data: TextLinkData) {
        linkView.text = data.text
        // Each mark replaces the previous click listener, so with three marks a tap opens only the
        // third. An empty markData keeps whatever listener was set before.
        data.markData.forEach { mark ->
            linkView.setOnClickListener { openMarkLink(mark) }
        }
    }

    var upListCards: List<UpListData> = emptyList()
        set(value) {
            field = value
            // The nested view receives a new list of UpListDataModel, one per card, carrying name,
            // cost, promotion id and availability in that order.
            upListCompilationView.upListCards = value.map {
                UpListDataModel(
                    it.nameStr,
                    it.costStr,
                    it.promotionId,
                    it.available
                )
            }
        }

    private fun openMarkLink(data: MarkData) {
        // If no action is registered for the id, the tap does nothing. The "link" entry is null
        // when actionData is null.
        actionProvider.getAction(data.onClickActionId)?.run { execute(mapOf("link" to data.actionData?.link)) }
    }

    private fun setPromptTooltip(list: List<ConditionsData>) {
        // Clearing first means rebinding replaces the rows rather than appending to the ones
        // already shown.
        tooltipContainer.removeAllViews()
        list.forEach { tooltip ->
            val textView = TextView(context)
            val layout = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT)
            textView.layoutParams = layout;
            textView.text = tooltip.text
            textView.setTextColor(context.getColor(R.color.colorDarkGrey))
            textView.textSize = 14f

            val target = object : Target {
                override fun onBitmapLoaded(bitmap: Bitmap?, from: Picasso.LoadedFrom?) {
                    // A null bitmap leaves the placeholder from onPrepareLoad in place.
                    if (bitmap == null) {
                        return
                    }
                    // The bitmap is scaled to a square of dpToPx(20) pixels per side whatever its
                    // shape, so a 64x32 image is stretched vertically.
                    val bitmapIcon: Bitmap =
                        Bitmap.createScaledBitmap(bitmap, dpToPx(20), dpToPx(20), true)

                    val drawable = BitmapDrawable(context.resources, bitmapIcon)
                    textView.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
                }

                override fun onBitmapFailed(e: Exception?, errorDrawable: Drawable?) {
                    // errorDrawable may be null, which removes the left icon.
                    textView.setCompoundDrawablesWithIntrinsicBounds(errorDrawable, null, null, null)
                }

                override fun onPrepareLoad(placeHolderDrawable: Drawable?) {
                    textView.setCompoundDrawablesWithIntrinsicBounds(
                        placeHolderDrawable,
                        null,
                        null,
                        null
                    )
                }
            }
            // Picasso keeps only a weak reference to a Target, so storing it in the tag keeps the
            // load alive as long as the row exists.
            textView.tag = target
            Picasso.get().load(tooltip.icon).into(target)
            textView.setCompoundDrawablePadding(dpToPx(8))
            textView.setPadding(0, dpToPx(8), 0, 0)
            textView.gravity = Gravity.START or Gravity.CENTER_VERTICAL
            tooltipContainer.addView(textView)
        }
    }

    companion object {}
}
