/*
 * Builds a dropdown popup that lists the blog filter choices and opens or closes it when the
 * header layout is clicked. At construction it inflates the dropdown layout through the
 * presenter's activity and fills its ListView from a string-array resource. It then sizes a
 * PopupWindow to the screen width minus twice a padding. Subclasses supply onFilterSelected.
 */
package ru.zentevia.presentation.fragment.blog.viewModel

import android.graphics.drawable.ColorDrawable
import android.widget.ArrayAdapter
import android.widget.ListView
import android.widget.PopupWindow
import ru.zentevia.R
import ru.zentevia.presentation.fragment.blog.BlogPresenter
import unnamed.ItemClickDispatcher

abstract class BlogFilterViewModel(val presenter: BlogPresenter) {

    var selectedPosition = 0
    var isShowing = false
    val listView: ListView
    val adapter: ArrayAdapter<CharSequence>
    val popupWindow: PopupWindow

    init {
        val contentView = presenter.activityRef.get()
            ?.layoutInflater
            ?.inflate(R.layout.dropdown_menu, null)
        // The !! makes construction throw if the activity is gone or the layout has no list view,
        // since the popup cannot be built without the list.
        listView = contentView?.findViewById<ListView>(R.id.list_view)!!

        adapter = ArrayAdapter.createFromResource(
            contentView!!.context,
            R.array.blog_filter_array,
            R.layout.dropdown_item_view
        )
        listView.adapter = adapter
        listView.onItemClickListener = ItemClickDispatcher(this, 0)

        val dropDownViewHeight = presenter.activityRef.get()
            ?.resources
            ?.getDimensionPixelOffset(R.dimen.presentation_view_size_56) ?: 0

        val popupWindowWidth = presenter.activityRef.get()
            ?.resources
            ?.let { resources ->
                val padding = resources.getDimensionPixelOffset(R.dimen.user_block_padding)
                // Example: a 1080 px wide screen with 16 px padding gives a 1064 px popup; with no
                // activity the width falls back to 0.
                resources.displayMetrics.widthPixels - (padding * 2)
            } ?: 0

        popupWindow = PopupWindow(contentView, popupWindowWidth, dropDownViewHeight)
        popupWindow.isOutsideTouchable = true
        popupWindow.isFocusable = true
        // The background drawable, together with the outside-touchable flag, lets a touch outside
        // the popup dismiss it.
        popupWindow.setBackgroundDrawable(ColorDrawable())

        presenter.bindingProvider().headerLayout.setOnClickListener {
            if (!isShowing) {
                // Scrolls the list to the stored position before showing, so the current filter is
                // in view.
                listView.setSelection(selectedPosition)
                popupWindow.showAsDropDown(presenter.bindingProvider().headerLayout, 0, 0)
            } else {
                popupWindow.dismiss()
            }
        }
    }

    abstract fun onFilterSelected(position: Int)
}
