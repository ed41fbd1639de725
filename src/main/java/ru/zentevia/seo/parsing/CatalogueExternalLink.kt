/*
 * Recognises links that contain a catalogue path and opens a WorksFragment filtered to that
 * catalogue. matchesWith stores the parsed catalogue in a field. It must run before
 * getFragmentWithArguments or createBundleByCategory, because both read that field to build
 * RubricParams with a single breadcrumb section.
 */
package ru.zentevia.seo.parsing

import android.os.Bundle
import android.text.TextUtils
import androidx.fragment.app.Fragment
import ru.zentevia.fragment.filters.entities.RubricParams
import ru.zentevia.fragment.works.WorksFragment
import ru.zentevia.server.entities.items.EntityItemSection

class CatalogueExternalLink : ExternalLink {
	private var catalogue: String? = null

	override fun matchesWith(data: String) = checkMatchesForItemId(data)

	override fun getFragmentWithArguments(onDone: (Fragment) -> Unit) =
		onDone.invoke(WorksFragment.newInstance(createBundleByCategory()))

	fun createBundleByCategory(): Bundle {
		val params = RubricParams()
		params.catalogue = catalogue
		params.breadCrumbs = createBreadCrumbs()

		val bundle = Bundle()
		bundle.putSerializable("rubric_params", params)
		return bundle
	}

	private fun createBreadCrumbs(): ArrayList<EntityItemSection> {
		val section = EntityItemSection()
		section.setColorable(false)
		section.catalogue = catalogue
		section.breadCrumb = true

		return arrayListOf(section)
	}

	private fun checkMatchesForItemId(data: String): Boolean {
		try {
			// Any exception and any empty or null catalogue count as no match.
			catalogue = getQuery(data)
			return !TextUtils.isEmpty(catalogue)
		} catch (e: Exception) {

		}
		return false
	}

	private fun getQuery(data: String): String? {
		if (data.contains("catalogue")) {
			try {
				// Everything after "catalogue/" is taken as the catalogue path
				val parts = data.split("catalogue\\/".toRegex(), 0).toTypedArray()
				// For "x/catalogue/toys/soft" this gives "toys/soft". Without the "catalogue/"
				// separator, split yields one element and parts[1] throws, which is caught and
				// turned into null.
				return parts[1]
			} catch (e: Exception) {
			}

		}
		return null
	}
}
