/*
 * Sends links for the main screen to a new CollageFragment.
 */
package ru.zentevia.seo.parsing

import android.net.Uri
import androidx.fragment.app.Fragment
import ru.zentevia.fragment.collage.CollageFragment

class MainExternalLink : ExternalLink {

    override fun matchesWith(data: String) = checkMatches(data)

    override fun getFragmentWithArguments(onDone: (Fragment) -> Unit) {
        onDone.invoke(CollageFragment.newInstance())
    }

    private fun checkMatches(data: String): Boolean {
        // A link matches if any path segment equals "main", or if it is exactly one of the two
        // site roots, with or without a trailing slash. A root URL that carries a query string
        // does not match.
        return Uri.parse(data).pathSegments.contains("main") || data == "https://www.shop-ru.example/"
                || data == "https://www.shop-intl.example/"
                || data == "https://www.shop-ru.example"
                || data == "https://www.shop-intl.example"
    }

}
