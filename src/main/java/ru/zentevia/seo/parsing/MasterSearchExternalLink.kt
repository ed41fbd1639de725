/*
 * Recognises master-search links and opens MastersAfterSearchFragment with the search text.
 * matchesWith stores the query from the link, and getBundle packs it under "search_name".
 * getBundle is used both here and through ExternalLinkWithTag, and getTag supplies a fixed tag.
 */
package ru.zentevia.seo.parsing

import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import androidx.fragment.app.Fragment
import ru.zentevia.fragment.masters.MastersAfterSearchFragment
import ru.zentevia.seo.ExternalLinkWithTag

class MasterSearchExternalLink : ExternalLinkWithTag {
    private var query: String? = null

    override fun matchesWith(data: String): Boolean = checkMatchesForItemId(data)

    override fun getFragmentWithArguments(onDone: (Fragment) -> Unit) {
        val fragment = MastersAfterSearchFragment.newInstance(getBundle())
        onDone.invoke(fragment)
    }

    private fun checkMatchesForItemId(data: String): Boolean {
        try {
            query = getQuery(data)
            // A link without path segments gives a null query and is rejected.
            return !TextUtils.isEmpty(query)
        } catch (e: Exception) {}

        return false
    }

    private fun getQuery(data: String): String? {
        if (data.contains("mastersearch")) {
            val url = Uri.parse(data)
            // The last path segment is taken as the query, so ".../mastersearch/potter" gives
            // "potter".
            return url.lastPathSegment
        }
        return null
    }

    override fun getBundle(): Bundle {
        val bundle = Bundle()
        bundle.putString("search_name", query)
        return bundle
    }

    override fun getTag(): String {
        return "MASTERS_FRAGMENT"
    }

}
