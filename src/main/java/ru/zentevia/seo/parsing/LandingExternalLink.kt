/*
 * Recognises landing-page links on the current region's site and opens a LandingViewFragment with
 * the landing id. matchesWith stores the id, or null when there is no match, for
 * getFragmentWithArguments to use.
 */
package ru.zentevia.seo.parsing

import android.os.Bundle
import androidx.fragment.app.Fragment
import ru.zentevia.fragment.landing.view.LandingViewFragment
import ru.zentevia.utils.EcosystemUtils
import ru.zentevia.utils.ext.put
import java.util.regex.Pattern

class LandingExternalLink : ExternalLink {
	private var id: String? = null

	override fun matchesWith(data: String) = getId(data).also { id = it } != null

	override fun getFragmentWithArguments(onDone: (Fragment) -> Unit) {
		val bundle = Bundle()
		bundle.put("landing_string_id", id)
		onDone.invoke(LandingViewFragment.newInstance(bundle))
	}

	private fun getId(data: String): String? {
		// The host depends on EcosystemUtils.isRu(), so a link to the other region's host does not
		// match.
		val baseUrl = if (EcosystemUtils.isRu()) {
			"https://www.shop-ru.example"
		} else {
			"https://www.shop-intl.example"
		}
		// The id is the run of word characters after /landing/, so ".../landing/summer_sale?x=1"
		// gives "summer_sale".
		val privateRegex = "$baseUrl\\/landing\\/([\\w]+).*"
		return Pattern.compile(privateRegex).matcher(data).let {
			if (it.find()) {
				it.group(1)
			} else {
				null
			}
		}
	}

}
