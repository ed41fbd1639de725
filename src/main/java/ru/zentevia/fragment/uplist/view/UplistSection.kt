/*
 * Contract for a list section: its grouped view data and view type.
 */
package ru.zentevia.fragment.uplist.view

import ru.zentevia.fragment.uplist.UplistFragmentContract

interface UplistSection {
    var viewDatas : MutableList<UplistFragmentContract.View.ViewData>
    var viewType : Int

}
