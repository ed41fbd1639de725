/*
 * Describes a link that can test whether a string matches it and hands back a configured fragment
 * through a callback.
 */
package ru.zentevia.core.seo.parsing

import androidx.fragment.app.Fragment

interface ExternalLink {

    fun matchesWith(data: String): Boolean

    fun getFragmentWithArguments(onDone: (Fragment) -> Unit)
}
