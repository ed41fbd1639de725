/*
 * An edit text that drops down a list of suggestions filtered by what the user types. The
 * suggestion list and an optional separator come from XML attributes in init. A TextWatcher
 * handles each change: it takes the query (the text after the single separator, or the whole
 * text), filters the suggestions by substring, then either builds the popup the first time or
 * refreshes its adapter with bold-marked matches and moves it. The popup, its ListView and the
 * adapter persist between edits and are reused. The popup sits above the field, placed by
 * measureListViewHeight, and is dismissed when the view detaches.
 */
package ru.zentevia.presentation.view

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.text.Editable
import android.text.Spanned
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.text.style.StyleSpan
import android.util.AttributeSet
import android.view.View
import android.view.WindowManager
import android.widget.ArrayAdapter
import android.widget.ListView
import android.widget.PopupWindow

import androidx.appcompat.widget.AppCompatEditText

import ru.zentevia.R

import unnamed.AppUiUtils
import unnamed.DropdownItemClickListener
import unnamed.textLength

class SuggestEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.editTextStyle
) : AppCompatEditText(context, attrs, defStyleAttr) {

    /**
     * Filled by splitting the attribute on commas, with no trimming, so "a, b" gives "a" and " b".
     * While the list is empty, onTextChanged does nothing and no popup ever appears.
     */
    private var suggestions = listOf<String>()
    /**
     * Empty means the whole text is the query. Otherwise the text must contain the separator
     * exactly once, or the popup is closed.
     */
    @JvmField internal var separator = ""

    /**
     * Created on the first change that has matches to show. Later changes reuse it and only swap
     * its contents and position.
     */
    @JvmField internal var popupWindow: PopupWindow? = null
    private var listView: ListView? = null

    /**
     * Typed as CharSequence so the refresh path can add spanned strings carrying bold style.
     */
    private var adapter: ArrayAdapter<CharSequence>? = null


    init {

        attrs?.let {
            val typedArray = context.obtainStyledAttributes(
                attrs,
                R.styleable.attrGroupUpperX, defaultValue,
                defaultValue
            )

            // Styleable index 1 holds the suggestions and index 0 the separator. A null or empty
            // attribute leaves the default in place.
            val suggestionsString = typedArray.getString(1)
            val separatorString = typedArray.getString(0)

            if (suggestionsString != null && suggestionsString.textLength() > 0) {
                suggestions = suggestionsString.split(",")
            }

            if (separatorString != null && separatorString.textLength() > 0) {
                separator = separatorString
            }

            // The TypedArray is recycled only after both strings have been read from it.
            typedArray.recycle()
        }

        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                s?.let {

                    if (suggestions.isNotEmpty()) {

                        if (separator.textLength() == 0) {}
                        else {

                            // Separator count is pieces minus one. With ":", "a:b:c" gives 2 and
                            // "abc" gives 0, and both close the popup. Only "a:b" passes.
                            val countSeparator = s.split(separator).size - 1
                            if (countSeparator != 1) {
                                popupWindow?.dismiss()
                                return
                            }
                        }

                        // With ":", "city:Mos" gives "Mos". "city:" splits into ["city", ""], so
                        // the query is empty and every suggestion matches.
                        val textAfterSeparator = if (separator.textLength() == 0) s.toString() else if (s.split(separator).size == 1) "" else s.split(separator)[1]

                        // An empty query shows every suggestion. Otherwise matching is a
                        // case-sensitive contains.
                        val filteredList = when (textAfterSeparator.textLength() == 0) {
                            true -> suggestions.toMutableList()
                            else -> suggestions.filter { it.contains(textAfterSeparator) }
                        }

                        // Hidden when nothing matches, or when the only match equals the query.
                        // For example, query "Rome" with only "Rome" matching closes the list once
                        // the entry is complete.
                        if (filteredList.isNotEmpty() && (filteredList.size != 1 || filteredList[0] != textAfterSeparator)) {
                                if (popupWindow == null) {
                                    listView = ListView(context)
                                    if (adapter == null) {
                                        // This first-build path fills the adapter with plain
                                        // strings. Bold marking is applied only on the refresh
                                        // path below.
                                        adapter = SuggestAdapter(this@SuggestEditText.context!!, filteredList)
                                        listView!!.dividerHeight = 0
                                        listView!!.divider = null
                                        listView!!.adapter = adapter

                                        listView!!.onItemClickListener =
                                            DropdownItemClickListener(
                                                2,
                                                filteredList,
                                                this@SuggestEditText
                                            )
                                    } else {
                                        adapter?.let {
                                            it.clear()
                                            adapter?.addAll(filteredList)
                                        }
                                    }

                                        val color = Color.WHITE
                                        val drawable = ColorDrawable(color)

                                        // The popup matches the field's width, and its height
                                        // wraps the list.
                                        popupWindow = PopupWindow(
                                            listView,
                                            this@SuggestEditText.width,
                                            WindowManager.LayoutParams.WRAP_CONTENT
                                        ).apply {
                                            elevation = AppUiUtils.dpToPx(context, 9f).toFloat()
                                        }
                                        popupWindow?.setBackgroundDrawable(drawable)
                                        // Keeps the soft keyboard usable while the popup is open.
                                        popupWindow?.inputMethodMode = PopupWindow.INPUT_METHOD_NEEDED
                                        popupWindow?.contentView = listView
                                        popupWindow?.isOutsideTouchable = true
                                        // showAsDropDown places the popup below the anchor.
                                        // Subtracting the list height and the field height lifts
                                        // it so its bottom meets the field's top. For example,
                                        // three 48px rows and a 56px field give an offset of -200.
                                        popupWindow?.showAsDropDown(
                                            this@SuggestEditText,
                                            0,
                                            -measureListViewHeight(listView!!) - this@SuggestEditText.height
                                        )

                                } else {
                                    // Refresh path: the old rows are cleared, then replaced with
                                    // spanned copies of the new matches.
                                    adapter?.clear()

                                    val spannableArray = mutableListOf<SpannableStringBuilder>()
                                    adapter?.let {
                                    for (newS in filteredList) {
                                        val spannable = SpannableStringBuilder(newS)
                                        // Only the first occurrence is bolded. With an empty
                                        // query, indexOf returns 0 and the span has zero length,
                                        // so nothing looks bold.
                                        val startIndex = newS.indexOf(textAfterSeparator)
                                        if (startIndex != -1) {
                                            spannable.setSpan(
                                                StyleSpan(Typeface.BOLD),
                                                startIndex,
                                                startIndex + textAfterSeparator.length,
                                                Spanned.SPAN_INCLUSIVE_INCLUSIVE
                                            )
                                        }
                                        spannableArray.add(spannable)
                                    }
                                        it.addAll(spannableArray)
                                    }


                                    adapter?.notifyDataSetChanged()

                                    // The popup object survives dismissals from separator or
                                    // no-match cases, so it is shown again here.
                                    if (!popupWindow!!.isShowing) {
                                        popupWindow?.showAsDropDown(
                                            this@SuggestEditText,
                                            0,
                                            -measureListViewHeight(listView!!) - this@SuggestEditText.height
                                        )
                                    }



                                    // List height changes with the number of matches, so the
                                    // offset is recomputed. Width -1 keeps the current width, and
                                    // height goes back to wrap content.
                                    popupWindow?.update(
                                        this@SuggestEditText, 0, -measureListViewHeight(listView!!) - this@SuggestEditText.height,
                                        -1, WindowManager.LayoutParams.WRAP_CONTENT
                                    )



                                }
                        } else {
                            // Dismiss only. The popup is kept so a later match reuses it.
                            popupWindow?.dismiss()
                        }
                    }
                }
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })

    }

    override fun onDetachedFromWindow() {
        // Closes the popup before the anchor leaves the window.
        popupWindow?.dismiss()
        super.onDetachedFromWindow()
    }

    companion object {
        internal const val defaultValue = 0

        /**
         * Суммарная высота всех элементов списка без ограничений по размеру
         */
        @JvmStatic
        fun measureListViewHeight(listView: ListView): Int {
            // Each row is built fresh through getView with no recycled view and measured
            // unconstrained. Dividers and list padding are not added. An empty adapter gives 0.
            val adapter = listView.adapter
            var height = 0


            for (i in 0 until adapter.count) {
                val itemView = adapter.getView(i, null, listView)
                itemView.measure(
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                )
                height += itemView.measuredHeight
            }

            return height
        }
    }
}
