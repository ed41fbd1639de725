/*
 * Builds a popup list of blog filter types shown from the presenter's filter button, and reports
 * the chosen position to a subclass through onFilterTypeChanged. Taps on the button are ignored
 * until enableFilter() is called, and each selection turns that gate off again. The owner must
 * therefore call enableFilter() before another choice can be made. The chosen index is kept in
 * filterType and also sets the caption's text and colour.
 */
package ru.zentevia.viewmodel.blog

import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.ListView
import android.widget.PopupWindow

import androidx.core.content.ContextCompat

import ru.zentevia.R
import ru.zentevia.view.blog.BlogPresenter

abstract class BlogFilterViewModel protected constructor(private val presenter: BlogPresenter){
    private lateinit var popupWindow: PopupWindow
    private var filterItems : ListView? = null
    private  lateinit var adapter : ArrayAdapter<CharSequence>
    private var enableFilter = false

    /**
     * Position in the blog_filter_type array last picked in the popup; starts at the first entry.
     */
    var filterType = 0
        private set

    abstract fun onFilterTypeChanged(position: Int)

    init {
        initPopup()
        initFilterButton()
    }

    private fun initPopup() {
        val filterDialogLayout = presenter.inflateRelationsDialog()
        // The inflated layout must be non-null and contain lvOptions, because the as cast here and
        // the !! on the next line throw otherwise.
        filterItems = filterDialogLayout?.findViewById<View>(R.id.lvOptions) as ListView
        adapter = ArrayAdapter.createFromResource(filterDialogLayout!!.context,R.array.blog_filter_type, R.layout.item_spinner_dropdown)
        val height = presenter.blogFilterDialogHeight()
        val width = presenter.blogScreenWidth()
        popupWindow = PopupWindow(filterDialogLayout, width, height)
        popupWindow.isOutsideTouchable = true
        popupWindow.isFocusable = true
        popupWindow.setBackgroundDrawable(ColorDrawable())
    }

    private fun initFilterButton() {
        presenter.blogFilter()?.setOnClickListener(
            object: View.OnClickListener{
                override fun onClick(v: View) {
                    if (!enableFilter) return
                    createAndShowReviewsPopup()
                }
            }
        )
    }

    fun enableFilter() {
        enableFilter = true
    }

    private fun createAndShowReviewsPopup() {
        filterItems?.adapter = adapter
        filterItems?.onItemClickListener = object : AdapterView.OnItemClickListener{
            override fun onItemClick(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                popupWindow.dismiss()
                changeReviewsButtonColor(position)
                // filterType is updated before onFilterTypeChanged, so the subclass sees the new
                // value inside that callback.
                filterType = position
                enableFilter = false
                onFilterTypeChanged(position)
            }
        }
        popupWindow.showAtLocation(presenter.blogFilter(),Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL, 0 ,0)
    }

    private fun changeReviewsButtonColor(position : Int) {
        presenter.blogFilterTypeCaption()?.apply {
            // Reads the same string array the adapter was built from, so position selects the
            // matching label. Position 0 makes the caption gray, and any other position, for
            // example 2, makes it orange.
            text = resources.getTextArray(R.array.blog_filter_type)[position]
            val color = if (position > 0) R.color.orange_primary else R.color.gray
            setTextColor(ContextCompat.getColor(context, color))
        }
    }

    fun hideFilterBar() {
        presenter.blogFilter()?.apply {
            visibility = View.GONE
        }
    }
}
