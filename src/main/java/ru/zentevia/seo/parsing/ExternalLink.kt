/*
 * Contract for parsers that first test a link string and then build the screen it leads to.
 */
package ru.zentevia.seo.parsing

import androidx.fragment.app.Fragment

interface ExternalLink {
	fun matchesWith(data: String): Boolean
	fun getFragmentWithArguments(onDone: (Fragment) -> Unit)
}
