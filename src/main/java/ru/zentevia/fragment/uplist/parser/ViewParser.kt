/*
 * Contract for turning one ViewData into an Android View within a given Context.
 */
package ru.zentevia.fragment.uplist.parser

import android.content.Context
import android.view.View

import ru.zentevia.fragment.uplist.UplistFragmentContract.View.ViewData

interface ViewParser {

    fun parse(viewData: ViewData, context: Context): View
}
