/*
 * Supplies suggestion rows to a list as plain TextViews built in code rather than from a layout
 * resource, which is why the superclass gets resource id 0.
 */
package ru.zentevia.view

import android.content.Context
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView

import androidx.core.content.ContextCompat

import ru.zentevia.R
import ru.zentevia.utils.ext.dpToPx

/**
 * адаптер элементов для ListView
 */
internal class SuggestAdapter(context: Context, objects: List<CharSequence>) :
    ArrayAdapter<CharSequence>(context, 0, objects) {
    /**
     * Reuses convertView when one is given, otherwise builds a TextView with 4dp padding and black
     * 16sp text; the text is set only when the view is a TextView.
     */
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        return (convertView ?: TextView(context).apply {
            val padding = context.dpToPx(4f)
            setPadding(padding, padding, padding, padding)
            setTextColor(ContextCompat.getColor(context, R.color.black))
            setTextSize(
                TypedValue.COMPLEX_UNIT_SP,
                16f
            )
        }).also { (it as? TextView)?.text = getItem(position) }
    }
}
