/*
 * Declares the navigation a collection screen can trigger: work slider, master profile,
 * authorization.
 */
package ru.zentevia.fragment.collection

import ru.zentevia.fragment.workpage.model.IndexingInfo

interface CollectionRouter {
    fun openWorkPageInSlider(focusedWorkIndex: Int, allWorksInSlider: List<IndexingInfo>)
    fun openMasterProfile(masterId: Long)
    fun openAuthRegPage()
}
