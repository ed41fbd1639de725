/*
 * Builds one operation-history block in code as a white vertical LinearLayout holding a title row
 * followed by a column of operation lines. initView and createView add the same two children in
 * the same order, title then list, and createView also returns the view itself. Each call appends
 * these children after any already present.
 */
package ru.zentevia.presentation.fragment.bonusesOperationHistory.innerContentScreen.view

import android.content.Context
import android.graphics.Color
import android.text.method.LinkMovementMethod
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import ru.zentevia.R
import ru.zentevia.core.utils.MaskIdsUtils
import ru.zentevia.core.utils.ext.getDp
import ru.zentevia.core.utils.ext.setCorners
import ru.zentevia.presentation.fragment.bonuses.data.OperationHistoryContentItemData
import ru.zentevia.presentation.fragment.bonuses.data.OperationHistoryItemData

class OperationHistoryItemView(context: Context) : LinearLayout(context) {

    init {
        layoutParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        orientation = VERTICAL
        setBackgroundColor(Color.WHITE)
    }

    /**
     * The title is rendered from HTML in legacy mode. An empty title gets no rounded gray
     * background from setCorners but keeps its margins and padding.
     */
    private fun initDateView(title: String): TextView {
        return TextView(context).apply {
            layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ).also {
                // Sizes are given in dp and converted with getDp: a 16 dp gap above the title and
                // 6 dp below it.
                it.setMargins(0, 16.getDp(), 0, 6.getDp())
            }
            setTextColor(ContextCompat.getColor(context, R.color.black))
            textSize = 14f
            setPadding(6.getDp(), 6.getDp(), 6.getDp(), 6.getDp())
            if (title != "") {
                setCorners(2.getDp(), ContextCompat.getColor(context, R.color.gray_light_background))
            }
            text = HtmlCompat.fromHtml(title, HtmlCompat.FROM_HTML_MODE_LEGACY)
        }
    }

    private fun initOperationListView(blockContent: List<OperationHistoryContentItemData>?): LinearLayout {
        return LinearLayout(context).apply {
            layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            orientation = VERTICAL
            // A null blockContent gives an empty container. Each row becomes a TextView whose text
            // MaskIdsUtils builds from the row's text and maskIds.
            blockContent?.forEach { rowData ->
                addView(TextView(context).apply {
                    setPadding(0,16.getDp(),0,0)
                    text = MaskIdsUtils().bindActionsProvider(rowData.text,rowData.maskIds,this.context)
                    // LinkMovementMethod lets clickable spans in the bound text respond to taps.
                    movementMethod = LinkMovementMethod.getInstance()
                    textSize = 16f
                })
            }
        }
    }

    fun initView(item: OperationHistoryItemData) {
        addView(initDateView(item.blockTitle))
        addView(initOperationListView(item.blockContent))
    }
    fun createView(item: OperationHistoryItemData): OperationHistoryItemView {
        addView(initDateView(item.blockTitle))
        addView(initOperationListView(item.blockContent))
        return this
    }
}
