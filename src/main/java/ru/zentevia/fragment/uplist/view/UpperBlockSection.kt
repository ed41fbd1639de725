/*
 * Main-list section built for groupId 1 entries, with view type 0.
 */
package ru.zentevia.fragment.uplist.view

import ru.zentevia.fragment.uplist.UplistFragmentContract

class UpperBlockSection (
    override var viewDatas: MutableList<UplistFragmentContract.View.ViewData>

) : UplistSection {
    override var viewType: Int = 0
}
