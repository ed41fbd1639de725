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
import ru.zentevia.core.ciceroneCoordinator.common.CommonCoordinatorImpl
import ru.zentevia.core.persisted.database.ShownPopupsDatabase
import ru.zentevia.presentation.fragment.main.PopupHandler
import ru.zentevia.presentation.fragment.main.PopupHandlerListener
import unnamed.AppUtils3
import unnamed.BottomPopupListener
import unnamed.ViewCallbackDispatcher

/**
 * Shows PopupData items one at a time as bottom sheets. When a sheet reaches state 4, the item is
 * saved as shown and the next item from the iterator is displayed.
 */
class BottomPopup: CoordinatorLayout {
    private var popupIterator : Iterator<PopupData>? = null
    var listener: BottomPopupListener? = null

    constructor(context: Context, attr: AttributeSet, style: Int) : super(context, attr, style)
    constructor(context: Context, attr: AttributeSet) : super(context, attr)
    constructor(context: Context) : super(context)

    /**
     * A null iterator is ignored, so the current iterator and view stay as they are.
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
        ViewCompat.J(this, ViewCallbackDispatcher(1))
        popupIterator?.let {
            // With no items left nothing is rebuilt, and visibility is not changed here.
            if (!it.hasNext()) return
            removeAllViews()
            val view = PopUpView(context)
            val params = CoordinatorLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )

            val behavior = BottomSheetBehavior<PopUpView>()
            params.b(behavior)
            view.layoutParams = params
            addView(view)

            val b = BottomSheetBehavior.D(view)

            // Each call consumes one item, so every initView advances the sequence by one.
            val data = popupIterator?.next()

            // callback is assigned before popupData because the popupData setter reads callback to
            // pass state 3 to the behavior.
            view.callback = PopupActionCallback(b, this@BottomPopup, data)
            view.popupData = data

            val sheetCallback = object : BottomSheetBehavior.BottomSheetCallback() {
                override fun b(bottomSheet: View, slideOffset: Float) {}
                override fun c(newState: Int, bottomSheet: View) {
                    // Any state other than 4 is ignored.
                    if (newState != 4) return
                    listener?.let {
                        val popupData = data!!
                        val handlerListener = it as PopupHandlerListener
                        // The item is recorded as shown before any back navigation, so it is saved
                        // whether or not the action navigates.
                        ShownPopupsDatabase.markPopupShown(popupData)
                        val popupHandler = handlerListener.popupHandler
                        val actionId = AppUtils3.toIntSafe(popupData.actionId)
                        if (PopupHandler.isNavigationAction(actionId)) {
                            (popupHandler.coordinator as CommonCoordinatorImpl).back()
                        }
                    }
                    // Dropping the finished sheet and calling initView again shows the next item,
                    // or stops once the iterator is empty.
                    removeView(view)
                    initView()
                }
            }

            // Replaces every registered sheet callback with this one
            Log.w("BottomSheetBehavior",
                "BottomSheetBehavior now supports multiple callbacks. `setBottomSheetCallback()` removes all existing callbacks, including ones set internally by library authors, which may result in unintended behavior. This may change in the future. Please use `addBottomSheetCallback()` and `removeBottomSheetCallback()` instead to set your own callbacks.")
            val callbacks = b.C0
            callbacks.clear()
            callbacks.add(sheetCallback)

            visibility = View.VISIBLE
        }
    }

    fun setList(list: List<PopupData>) {
        setPopupIterator(list.iterator())
    }

    companion object {
        private const val DEFAULT_VALUE = 0
    }
}
