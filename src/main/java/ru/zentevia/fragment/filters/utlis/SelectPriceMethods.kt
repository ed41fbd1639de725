/*
 * Binds a range seekbar and two price text fields to preset bounds as soon as the object is
 * constructed, then forwards every seekbar change to the subclass as whole-number prices through
 * onPriceChanged. Subclasses supply onPriceChanged and the TextWatcher methods, which receive
 * edits made in the price fields.
 */
package ru.zentevia.fragment.filters.utlis

import android.text.TextWatcher
import android.widget.EditText
import androidx.fragment.app.Fragment
import ru.zentevia.ui.view.seekbar.interfaces.OnRangeSeekbarChangeListener
import ru.zentevia.ui.view.seekbar.widgets.RangeSeekbar
import ru.zentevia.utils.ext.hideKeyBoard

abstract class SelectPriceMethods(
    private val fragment: Fragment,
    seekBar: RangeSeekbar?,
    priceFilterFrom: EditText?,
    priceFilterTo: EditText?,
    private val setMin: Int,
    private val setMax: Int,
    private val currency: String
) : OnRangeSeekbarChangeListener, TextWatcher {

    init {
        init(seekBar, priceFilterFrom, priceFilterTo)
    }

    override fun rangeSeekBarValueChanged(fromUser: Boolean, minValue: Number?, maxValue: Number?) {
        // A null bound throws here; otherwise fractional values are truncated, so 1999.7 arrives
        // as 1999.
        onPriceChanged(fromUser, minValue?.toInt()!!, maxValue?.toInt()!!)
    }

    private fun init(seekBar: RangeSeekbar?, priceFilterFrom: EditText?, priceFilterTo: EditText?) {
        seekBar?.setOnTouchListener { v, _ ->
            hideKeyBoard(v.context, v)
            false
        }
        seekBar?.minValue = 0f
        val defMax = 50000f
        seekBar?.maxValue = defMax
        seekBar?.steps = 1f
        seekBar?.setMinSelectedValue(setMin.toFloat())
        // A setMax of zero or less selects the 50000 ceiling instead, e.g. setMax 0 gives
        // 0..50000.
        seekBar?.setMaxSelectedValue(if (setMax > 0) setMax.toFloat() else defMax)
        seekBar?.setOnRangeSeekbarChangeListener(this@SelectPriceMethods)
        seekBar?.apply()
        // The from field is filled before its watcher is attached, but the to field after, so only
        // the latter fires the TextWatcher during setup.
        priceFilterFrom?.setText(setMin.toString())
        priceFilterFrom?.addTextChangedListener(this)
        priceFilterTo?.addTextChangedListener(this)
        priceFilterTo?.setText(if (setMax > 0) setMax.toString() else "50000")
    }

    abstract fun onPriceChanged(fromUser: Boolean, minValue: Int, maxValue: Int)
}
