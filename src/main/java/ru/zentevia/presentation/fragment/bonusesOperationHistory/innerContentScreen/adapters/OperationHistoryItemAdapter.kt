/*
 * Feeds a RecyclerView with an optional HTML header row, then a growing list of operation-history
 * blocks, then an optional loader row at the end. Each view type gets its own view built in code:
 * a TextView, an OperationHistoryItemView or a ProgressBar. getItemViewType maps positions to view
 * types, and item rows find their data index by subtracting headerCount. Callers append pages with
 * addItems, toggle the loader with showBottomProgress and set the header with setUpperText. Each
 * of these changes the backing state before its notify call, so the count RecyclerView reads
 * afterwards already includes the change.
 */
package ru.zentevia.presentation.fragment.bonusesOperationHistory.innerContentScreen.adapters

import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.RecyclerView
import ru.zentevia.R
import ru.zentevia.core.utils.ext.gone
import ru.zentevia.core.utils.ext.visible
import ru.zentevia.presentation.fragment.bonuses.data.OperationHistoryItemData
import ru.zentevia.presentation.fragment.bonusesOperationHistory.innerContentScreen.view.OperationHistoryItemView

class OperationHistoryItemAdapter: RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * View-type ids returned by getItemViewType and switched on in onCreateViewHolder and must
     * stay distinct from each other.
     */
    companion object {
        private const val VIEW_TYPE_UPPER_TEXT = 0
        private const val VIEW_TYPE_ITEM = 1
        private const val VIEW_TYPE_LOADING = 2
    }

    /**
     * True while the trailing loader row is counted; only showLoading, hideLoading and addItems
     * change it.
     */
    private var isLoading = false
    private var upperText: String? = null

    /**
     * Items accumulated over every addItems call; nothing in the adapter removes or clears them.
     */
    private var data: ArrayList<OperationHistoryItemData> = arrayListOf()


    /**
     * Views are built in code rather than inflated from layouts; an unknown view type throws
     * IllegalArgumentException.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when(viewType) {
            VIEW_TYPE_UPPER_TEXT -> UpperTextViewHolder(
                TextView(parent.context).apply {
                    layoutParams = ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )

                })
            VIEW_TYPE_ITEM -> ItemViewHolder(OperationHistoryItemView(parent.context))
            VIEW_TYPE_LOADING -> LoadingViewHolder(ProgressBar(parent.context).apply {
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                // The spinner uses the rotate_loader drawable instead of the platform's default
                // indeterminate drawable.
                indeterminateDrawable = ContextCompat.getDrawable(parent.context, R.drawable.rotate_loader)
            })
            else -> throw IllegalArgumentException("Invalid view type")
        }
    }

    /**
     * One extra row each is counted for an active loader and for a non-empty upper text.
     */
    override fun getItemCount(): Int {
        var count = data.size + headerCount
        if (isLoading) {
            count++
        }
        return count
    }

    /** The upper text's row, 1 when a non-empty one is set; the items follow it. */
    private val headerCount get() = if (upperText.isNullOrEmpty()) 0 else 1

    /**
     * Position 0 is the upper text only when one is set; the next data.size positions are items,
     * and anything past that is the loader. For example, with 3 items, loading and a text,
     * positions 1–3 are items and 4 is the loader.
     */
    override fun getItemViewType(position: Int): Int {
        if (position == 0) {
            if (!upperText.isNullOrEmpty())
                return VIEW_TYPE_UPPER_TEXT
        }
        return if (position < data.size + headerCount) {
            VIEW_TYPE_ITEM
        } else {
            VIEW_TYPE_LOADING
        }
    }

    /**
     * Dispatches on the holder's class, not on viewType. Item rows subtract headerCount, so with a
     * header set, position 1 reads data[0].
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is UpperTextViewHolder -> {
                holder.bind(upperText)
            }
            is ItemViewHolder -> {
                holder.bind(data[position - headerCount])
            }
            is LoadingViewHolder ->{
                holder.showLoadingView()
            }
        }
    }

    fun addItems(newData: List<OperationHistoryItemData>){
        // Receiving a page clears the loading flag, so the loader row is no longer counted in
        // getItemCount.
        isLoading = false
        val startIndex = data.size
        data.addAll(newData)
        notifyItemRangeInserted(startIndex + 1, newData.size)
    }

    /**
     * Both branches ignore a call that matches the current state, so repeated calls post no extra
     * notifications.
     */
    fun showBottomProgress(needShowProgress: Boolean){
        if (needShowProgress)
            showLoading()
        else
            hideLoading()
    }

    private fun showLoading(){
        if (!isLoading){
            isLoading = true
            notifyItemInserted(data.size + 1)
        }
    }

    private fun hideLoading(){
        if (isLoading){
            isLoading = false
            notifyItemRemoved(data.size +1 )
        }
    }
    /**
     * Null or empty text is ignored and any text set earlier stays in place; a non-empty text is
     * stored and announced as an insert at position 0.
     */
    fun setUpperText(upperText: String?) {
        if (!upperText.isNullOrEmpty()) {
            this.upperText = upperText
            notifyItemInserted(0)
        }
    }

    inner class ItemViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {

        fun bind(item: OperationHistoryItemData) {
            if (itemView is OperationHistoryItemView) {
                (itemView as OperationHistoryItemView).initView(item)
            }
        }
    }

    inner class LoadingViewHolder(itemView: View):RecyclerView.ViewHolder(itemView){

        fun showLoadingView(){
            // Visibility comes from the adapter's isLoading at bind time, which is why this holder
            // is an inner class.
            itemView.visibility = if (isLoading) View.VISIBLE else View.GONE
        }
    }

    inner class UpperTextViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
        /**
         * The cast holds because onCreateViewHolder wraps only a TextView in this holder.
         */
        private val textView: TextView = itemView as TextView

        fun bind(text: String?) {
            if (text.isNullOrEmpty()) {
                textView.gone()
            } else {
                textView.visible()
                // The text is parsed as HTML in legacy mode, so markup in the upper text is
                // rendered rather than shown literally.
                textView.text = HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_MODE_LEGACY)
            }
        }
    }
}
