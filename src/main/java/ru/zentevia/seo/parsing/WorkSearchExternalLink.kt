/*
 * Recognises "worksearch" links and opens the search-results works screen, using the link's last
 * path segment as the search name. matchesWith stores that segment in query, and
 * getFragmentWithArguments places it in a fresh RubricParams under "rubric_params", so the match
 * must come first.
 */
package ru.zentevia.seo.parsing

import android.net.Uri
import android.os.Bundle
import android.text.TextUtils

import androidx.fragment.app.Fragment

import ru.zentevia.fragment.filters.entities.RubricParams
import ru.zentevia.fragment.works.WorksAfterSearchFragment

class WorkSearchExternalLink: ExternalLink {

    private var query: String? = null

    override fun matchesWith(data: String): Boolean {
        return checkMatchesForItemId(data)
    }

    override fun getFragmentWithArguments(onDone: (Fragment) -> Unit) {
        val bundle = Bundle()
        val params = RubricParams()
        val additionalParams = params.additionalParams
        additionalParams.searchName = query
        bundle.putSerializable("rubric_params", params)
        onDone(WorksAfterSearchFragment.newInstance(bundle))
    }

    private fun checkMatchesForItemId(link: String): Boolean {
        var isMatch = false
        try {
            query = getQuery(link)
            // A null query (no "worksearch", or no path) or an empty one is not a match.
            if (!TextUtils.isEmpty(query)) isMatch = true
        } catch (ignored: Exception) { }
        return isMatch
    }

    private fun getQuery(link: String): String? {
        var id: String? = null
        if (link.contains("worksearch")) {
            val uri = Uri.parse(link)
            // For example ".../worksearch/vase" gives "vase".
            id = uri.lastPathSegment
        }
        return id
    }
}
