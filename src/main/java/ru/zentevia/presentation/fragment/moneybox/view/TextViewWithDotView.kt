/*
 * Card view that shows an HTML-rendered title above a nested RecyclerView of dotted text rows. The
 * init block builds the layout: a vertical container with 16 dp padding that holds the title and
 * the list. Setting rows converts each LineEntity and its marks into the bank-card adapter's item
 * types and redraws the list.
 */
package ru.zentevia.presentation.fragment.moneybox.view

import android.content.Context
import android.os.Build
import android.os.Parcelable
import android.text.Html
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import ru.zentevia.R
import ru.zentevia.presentation.fragment.moneybox.MoneyBoxContract
import ru.zentevia.presentation.fragment.shopsettings.bankcard.AdvancedServicesObjectsAdapter
import ru.zentevia.presentation.fragment.shopsettings.bankcard.BankCardViewTypeEnum
import ru.zentevia.presentation.fragment.shopsettings.bankcard.TextWithDotDecorator
import ru.zentevia.presentation.fragment.shopsettings.bankcard.contract.BankCardFragmentContract

import unnamed.AppHelpers

class TextViewWithDotView : CardView {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)


    /**
     * Property initializers run before the init block below, so container, titleView, adapter and
     * recyclerView exist when init lays them out.
     */
    private val container: LinearLayout = LinearLayout(context)
    private val titleView: TextView = TextView(context)
    private val adapter =
        AdvancedServicesObjectsAdapter(ArrayList(), BankCardViewTypeEnum.BLACK_DOTS_TEMPLATE.id)
    private val recyclerView = RecyclerView(context).apply {
        layoutManager = LinearLayoutManager(context)
        // The qualified this is needed because inside apply a plain adapter would refer to
        // RecyclerView's own adapter property.
        adapter = this@TextViewWithDotView.adapter
    }

    /**
     * Reading the title returns plain text, with markup stripped. For example, setting "<b>Hi</b>"
     * reads back as "Hi".
     */
    var title: String
        get() = titleView.text.toString()
        set(value) {
            // On API 24 and above, the flagged overload is used; older versions fall back to the
            // single-argument form.
            this.titleView.text = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                Html.fromHtml(value, Html.FROM_HTML_MODE_LEGACY)
            } else {
                Html.fromHtml(value)
            }
        }

    /**
     * Each row becomes one ObjectsData item holding its text and a mask item for each mark.
     */
    var rows: List<LineEntity> = listOf()
    set(value){
        field = value
        adapter.items = value.map {
            BankCardFragmentContract.ObjectsData(
                it.text,
                it.marks.map { it ->
                    val mark = it as MoneyBoxContract.View.MarkData
                    BankCardFragmentContract.DescriptionMaskItem(
                        mask = mark.placeholder,
                        id = mark.onClickActionId,
                    )
                }
            )
        }
        // The whole list is redrawn because items are replaced wholesale.
        adapter.notifyDataSetChanged()
    }


    init {
        this.layoutParams = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        elevation = 4f
        // The corner radius is 12 dp, converted to pixels.
        radius = AppHelpers.dpToPx(12).toFloat()

        container.orientation = LinearLayout.VERTICAL
        container.layoutParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT)
        container.setPadding(
            AppHelpers.dpToPx(16),
            AppHelpers.dpToPx(16),
            AppHelpers.dpToPx(16),
            AppHelpers.dpToPx(16)
        )
        addView(container)

        // The title is styled before it is added to the container.
        setTypefaceTitle()
        val params = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        ).also {
            // Leaves an 8 dp gap between the title and the list.
            it.bottomMargin = AppHelpers.dpToPx(8)
        }

        titleView.layoutParams = params
        container.addView(titleView)

        recyclerView.layoutParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        container.addView(recyclerView)
        recyclerView.addItemDecoration(TextWithDotDecorator())
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        super.onRestoreInstanceState(state)
    }

    override fun onSaveInstanceState(): Parcelable? = super.onSaveInstanceState()

    /**
     * Styles the title with the main color, 16 sp text and the inter_medium font.
     */
    private fun setTypefaceTitle() {
        with(titleView) {
            setTextColor(titleView.context.getColor(R.color.main_color))
            textSize = 16f
            typeface = ResourcesCompat.getFont(titleView.context, R.font.inter_medium)
        }

    }

    companion object {}

}
