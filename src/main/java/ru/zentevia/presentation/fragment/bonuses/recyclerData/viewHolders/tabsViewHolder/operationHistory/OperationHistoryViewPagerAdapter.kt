/*
 * Serves one page per tab of the operations-history data to a ViewPager2. Each page is an
 * OperationHistoryContentItemView that binding clears and refills: an optional HTML upper text,
 * one OperationHistoryItemView per content block, and an optional show-more row. Binding also
 * stores the block count and the tab name on that page view. Created pages are kept in views, and
 * each page's onHeightChanged is set to a SwitchThunk built from this adapter.
 */
package ru.zentevia.presentation.fragment.bonuses.recyclerData.viewHolders.tabsViewHolder.operationHistory

import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.RecyclerView

import java.util.Objects

import ru.zentevia.R
import ru.zentevia.core.networking.entities.bonuses.TabsBonusOperationsHistoryDataUIModel
import ru.zentevia.presentation.fragment.bonuses.view.OperationHistoryItemView

import unnamed.AppHelpers.dpToPx
import unnamed.NoArgAction2
import unnamed.SwitchThunk

class OperationHistoryViewPagerAdapter(
    val tabsData: TabsBonusOperationsHistoryDataUIModel,
    val callback: NoArgAction2
) : RecyclerView.Adapter<OperationHistoryViewPagerAdapter.PagerViewHolder>() {

    /**
     * Every page view that onCreateViewHolder builds is appended here in creation order.
     */
    val views = ArrayList<OperationHistoryContentItemView>()

    override fun getItemCount(): Int = tabsData.tabs.size
    override fun onBindViewHolder(holder: PagerViewHolder, position: Int) {
        val tab = tabsData.tabs[position]
        val view = holder.itemView
        // Nothing is bound when the holder is not a content page or the tab entry is null, so such
        // a page keeps whatever it showed before.
        if (view is OperationHistoryContentItemView && tab != null) {

            // Recycled pages still hold the children of an earlier tab, so they are removed before
            // new ones are added.
            view.removeAllViews()

            // Both an empty and a null upper text skip this header entirely.
            if (tab.upperText != "" && tab.upperText != null) {
                val upperText: String = tab.upperText as String
                val textView = TextView(view.context)
                val lp = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
                lp.setMargins(0, dpToPx(6), 0, 0)
                textView.layoutParams = lp
                textView.setTextColor(textView.context.getColor(R.color.color_burgeer_selected_tab))
                // The dimension resource is already in pixels, so the pixel unit keeps it from
                // being scaled a second time.
                textView.setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    textView.context.resources.getDimension(R.dimen.font_size_content_fragment_text_view)
                )

                val paddingDp = dpToPx(6)
                textView.setPadding(paddingDp, paddingDp, paddingDp, paddingDp)
                textView.text = HtmlCompat.fromHtml(upperText, HtmlCompat.FROM_HTML_MODE_LEGACY)

                view.addView(textView)
            }

            tab.content.forEach { item ->
                val v = OperationHistoryItemView(Objects.requireNonNull(view.context))
                v.bindBlock(item)

                view.addView(v)
            }

            // contentHeight receives the block count rather than a pixel height, so three blocks
            // give 3; it is set only when the tab has at least one block.
            if (tab.content.isNotEmpty()) {
                view.contentHeight = tab.content.size
            }

            // The show-more row is added only when its text is non-null, and a null selectedTab is
            // passed as an empty string.
            if (tab.showMore?.text != null) {
                view.addView(view.createItemView(tab.showMore, tab.selectedTab ?: ""))
            }

            view.tabName = tab.selectedTab ?: ""
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PagerViewHolder {
        val contentView =
            OperationHistoryContentItemView(Objects.requireNonNull(parent.context))
        // The listener is assigned before the view is stored or returned, so it is in place before
        // the first bind.
        contentView.onHeightChanged = SwitchThunk(this, 29)
        views.add(contentView)

        return PagerViewHolder(contentView)
    }

    class PagerViewHolder(view: View) : RecyclerView.ViewHolder(view)
}
