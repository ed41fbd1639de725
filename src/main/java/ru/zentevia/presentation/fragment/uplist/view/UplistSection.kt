/*
 * Groups uplist view data entries under one integer view type, as a mutable section.
 */
package ru.zentevia.presentation.fragment.uplist.view

import ru.zentevia.presentation.fragment.uplist.UplistFragmentContract

interface UplistSection {
    var viewDatas: List<UplistFragmentContract.View.ViewData>
    var viewType: Int
}
