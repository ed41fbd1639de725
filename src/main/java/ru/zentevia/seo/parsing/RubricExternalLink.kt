/*
 * Recognises links that contain "rubric" followed by a number and turns them into a works-list
 * screen for that rubric. matchesWith parses the link and stores the id in rubricId.
 * getFragmentWithArguments only reads that stored value, so it must run after a successful match
 * on the same instance. The id goes into RubricParams as the parent id, together with a one-entry
 * breadcrumb list, and is passed under "rubric_params".
 */
package ru.zentevia.seo.parsing

import android.os.Bundle

import androidx.fragment.app.Fragment

import ru.zentevia.fragment.filters.entities.RubricParams
import ru.zentevia.fragment.works.WorksFragment
import ru.zentevia.server.entities.items.EntityItemSection

class RubricExternalLink : ExternalLink {

    /**
     * Zero means no rubric was found; every matchesWith call overwrites it, including calls that
     * do not match.
     */
    private var rubricId: Long = 0

    override fun matchesWith(data: String): Boolean {
        return checkMatchesForItemId(data)
    }

    override fun getFragmentWithArguments(onDone: (Fragment) -> Unit) {
        val bundle = createBundleByCategory()
        onDone(WorksFragment.newInstance(bundle))
    }

    fun createBundleByCategory(): Bundle {
        val params = RubricParams()
        params.setParentId(rubricId)
        params.breadCrumbs = createBreadCrumbs()
        val bundle = Bundle()
        bundle.putSerializable("rubric_params", params)
        return bundle
    }

    /**
     * Builds a one-element list whose only entry is a non-colorable breadcrumb carrying rubricId.
     */
    private fun createBreadCrumbs(): ArrayList<EntityItemSection> {
        val breadCrumb = EntityItemSection()
        breadCrumb.isColorable = false
        breadCrumb.id = rubricId
        breadCrumb.isBreadCrumb = true
        val breadCrumbs = ArrayList<EntityItemSection>()
        breadCrumbs.add(breadCrumb)
        return breadCrumbs
    }

    /**
     * A link matches only when a nonzero id was extracted, so ".../rubric/0" is rejected the same
     * way as a link without "rubric".
     */
    private fun checkMatchesForItemId(link: String): Boolean {
        var isMatch = false
        try {
            rubricId = getCatalogueId(link)
            if (rubricId != 0L) isMatch = true
        } catch (ignored: Exception) { }
        return isMatch
    }

    private fun getCatalogueId(link: String): Long {
        var itemId: Long = 0
        // The first run of digits after "rubric" is taken, e.g. ".../rubric/123?page=2" gives 123.
        if (link.contains("rubric")) {
            try {
                val itemIdStr = getStringFromAlternateLink(link)
                // If no digits follow "rubric", the string is "" and toLong throws; a digit run
                // too long for Long also throws. Both are caught and leave 0.
                itemId = itemIdStr.toLong()
            } catch (ignored: Exception) {
            }

        }
        return itemId
    }

    // Keeps only the first run of digits after "rubric" in the link
    private fun getStringFromAlternateLink(link: String): String {
        return Regex("rubric\\D*(\\d+)").find(link)?.groupValues?.get(1) ?: ""
    }
}
