/*
 * Fills a cell row by rebuilding its inner container from view data each time it is bound.
 */
package ru.zentevia.fragment.uplist.view

import android.view.View
import android.widget.LinearLayout

import ru.zentevia.R
import ru.zentevia.fragment.uplist.UplistFragmentContract
import ru.zentevia.fragment.uplist.parser.ViewParserFactory

private class CellViewHolder(view: View) : UplistCellViewHolder(view) {

    val innerContainer: LinearLayout = view.findViewById(R.id.container)

    override fun bind(viewData: List<UplistFragmentContract.View.ViewData>, index: Int, itemsCount: Int) {
        innerContainer.removeAllViewsInLayout()

        val viewParserFactory = ViewParserFactory()
        // Each data item adds one child: the parser's view when a parser exists for its type id,
        // otherwise an empty placeholder View, so child count matches viewData size.
        viewData.forEach { data ->
            viewParserFactory.getParser(data.type.id)?.let { parser ->
                innerContainer.addView(parser.parse(data, itemView.context))
            } ?: kotlin.run {
                innerContainer.addView(View(itemView.context))
            }
        }

    }
}
