/*
 * Groups view data as an uplist section reported with view type 1.
 */
package ru.zentevia.fragment.uplist.view

import ru.zentevia.fragment.uplist.UplistFragmentContract

class CentralBlockSection (override var viewDatas : List<UplistFragmentContract.View.ViewData>) : UplistSection {
    override var viewType: Int = 1
}
