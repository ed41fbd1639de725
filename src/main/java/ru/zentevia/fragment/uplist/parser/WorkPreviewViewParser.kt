/*
 * Creates a PreviewItemView and fills it from WorkPreviewData; any other ViewData type raises a
 * cast error.
 */
package ru.zentevia.fragment.uplist.parser

import android.content.Context
import android.view.View

import ru.zentevia.fragment.uplist.UplistFragmentContract.View.ViewData
import ru.zentevia.fragment.uplist.UplistFragmentContract.View.WorkPreviewData
import ru.zentevia.fragment.uplist.view.PreviewItemView

internal class WorkPreviewViewParser : ViewParser {

    override fun parse(viewData: ViewData, context: Context): View {

        return PreviewItemView(context)
            .apply {

                // The type check runs inside apply, so the view is already constructed when data
                // of the wrong type triggers the cast error.
                if (viewData is WorkPreviewData){
                    workName = viewData.title
                    workPrice = viewData.text
                    workImageUrl = viewData.icon

                } else {
                    throwCastError(viewData.javaClass, WorkPreviewData::class.java)
                }
            }
    }
}
