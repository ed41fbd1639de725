/*
 * Configures a Spinner in one call: it fills the spinner from a string-array resource or a list,
 * forwards each picked position to a callback, hides the keyboard when the spinner is touched and
 * preselects a starting item. The three functions run the same steps and differ only in where the
 * items come from, which item layout they use and whether they return the adapter. The listener is
 * attached before the preselection, so block is already in place when that first selection is
 * made.
 */
package ru.zentevia.core.utils.ext

import android.view.MotionEvent
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Spinner
import androidx.annotation.ArrayRes
import kotlin.math.min

import ru.zentevia.R

fun Spinner.initSimpleAdapter(@ArrayRes caseListRes: Int, selectedCase: Int = 0, block: (index: Int) -> Unit) {
    // Items are read from the array resource; the dropdown rows get their own layout on the next
    // line.
    val adapter = ArrayAdapter.createFromResource(context, caseListRes, R.layout.item_spinner)
    adapter.setDropDownViewResource(R.layout.item_spinner_dropdown)
    this.adapter = adapter
    onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
        // block receives only the position, so callers map it back to their own list.
        override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
            block(position)
        }

        override fun onNothingSelected(parent: AdapterView<*>?) {}
    }
    // Returning false leaves the touch unconsumed, so the spinner still opens its dropdown after
    // the keyboard is hidden.
    setOnTouchListener(fun(view: View, e: MotionEvent): Boolean {
        view.context.hideKeyBoard(view)
        return false
    })
    // Caps the preselection at the last index: with 3 items and selectedCase 5, item 2 is
    // selected.
    setSelection(min(selectedCase, adapter.count - 1))
}

fun Spinner.initSimpleAdapter(caseList: List<String>, selectedCase: Int = 0, block: (index: Int) -> Unit): ArrayAdapter<String> {
    // A textViewResourceId of 0 makes ArrayAdapter treat the whole item layout as the TextView.
    val adapter = ArrayAdapter(context, R.layout.item_spinner, 0, caseList)
    adapter.setDropDownViewResource(R.layout.item_spinner_dropdown)
    this.adapter = adapter
    onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
        override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
            block(position)
        }

        override fun onNothingSelected(parent: AdapterView<*>?) {}
    }
    setOnTouchListener(fun(view: View, e: MotionEvent): Boolean {
        view.context.hideKeyBoard(view)
        return false
    })
    setSelection(min(selectedCase, adapter.count - 1))
    return adapter
}

fun Spinner.initTestAdapter(caseList: List<String>, selectedCase: Int = 0, block: (index: Int) -> Unit): ArrayAdapter<String> {
    // Same flow as the list-based overload, but each closed item is drawn with
    // item_spinner_advertising.
    val adapter = ArrayAdapter(context, R.layout.item_spinner_advertising, 0, caseList)
    adapter.setDropDownViewResource(R.layout.item_spinner_dropdown)
    this.adapter = adapter
    onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
        override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
            block(position)
        }

        override fun onNothingSelected(parent: AdapterView<*>?) {}
    }
    setOnTouchListener(fun(view: View, e: MotionEvent): Boolean {
        view.context.hideKeyBoard(view)
        return false
    })
    setSelection(min(selectedCase, adapter.count - 1))
    return adapter
}
