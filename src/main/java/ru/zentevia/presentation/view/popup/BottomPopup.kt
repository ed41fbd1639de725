/*
 * Shows PopupData items one at a time as bottom sheets inside this CoordinatorLayout. setList
 * stores an iterator and builds the first PopUpView, giving it its own BottomSheetBehavior and
 * PopupActionCallback. When that sheet reaches state 4, the listener's onClose gets the item, the
 * view is removed and initView builds the next one. The chain stops when the iterator has no items
 * left. reset and dismiss remove the views and hide the layout.
 */
package ru.zentevia.presentation.view.popup

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.ViewCompat
import com.google.android.material.bottomsheet.BottomSheetBehavior
import ru.zentevia.common.model.popup.PopupData
import ru.zentevia.presentation.fragment.main.PopupHandler

class BottomPopup: CoordinatorLayout {
    private var popupIterator : Iterator<PopupData>? = null
    var listener: PopupHandler.Listener? = null

    constructor(context: Context, attr: AttributeSet, style: Int) : super(context, attr, style)
    constructor(context: Context, attr: AttributeSet) : super(context, attr)
    constructor(context: Context) : super(context)

    /**
     * A null argument changes nothing, so the stored iterator and the current views stay as they
     * are. A non-null argument replaces the iterator and shows its first item at once.
     */
    private fun setPopupIterator(y: Iterator<PopupData>?) {
        y?.let {
            popupIterator = y
            initView()
        }
    }

    fun reset(){
        removeAllViews()
        setPopupIterator(null)
        visibility = View.GONE
    }

    fun initView(){
        popupIterator?.let {
            // When no items are left, this returns before removing any views or changing
            // visibility.
            if (!it.hasNext()) return
            removeAllViews()
            val view = PopUpView(context)
            val params = CoordinatorLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )

            val behavior = BottomSheetBehavior<PopUpView>()
            params.behavior = behavior
            view.layoutParams = params
            addView(view)

            // from() reads the behavior out of the view's CoordinatorLayout params, so this call
            // must come after the params are assigned. It returns the behavior created above.
            val b = BottomSheetBehavior.from(view)

            // This call consumes one item, so each pass through initView shows exactly one popup.
            val data = popupIterator?.next()

            view.callback = PopupActionCallback(b, this@BottomPopup, data)
            view.popupData = data

            val sheetCallback = object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onSlide(bottomSheet: View, slideOffset: Float) {}
                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    // Only state 4 finishes an item. Every other state is ignored, including the
                    // state 3 that is set once the content is ready.
                    if (newState != 4) return
                    // The handler's onClose records the item as shown.
                    listener?.onClose(data!!)
                    removeView(view)
                    initView()
                }
            }

            // Replaces every registered sheet callback with this one
            b.setBottomSheetCallback(sheetCallback)

            visibility = View.VISIBLE
        }
    }

    fun dismiss() = reset()

    fun setList(list: List<PopupData>) {
        setPopupIterator(list.iterator())
    }

    companion object {
        private const val DEFAULT_VALUE = 0
    }
}
