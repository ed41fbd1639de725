/*
 * Recognises links with an /item/<digits> path and opens a WorkPageFragment for that item.
 * matchesWith parses and stores the id, and getFragmentWithArguments wraps it in a single
 * IndexingInfo, so the calls must come in that order.
 */
package ru.zentevia.seo.parsing

import android.os.Bundle
import androidx.fragment.app.Fragment
import ru.zentevia.fragment.workpage.WorkPageFragment
import ru.zentevia.fragment.workpage.model.IndexingInfo
import java.util.regex.Pattern

class ItemExternalLink : ExternalLink {
	private var parsedItemId: Long = 0

	override fun matchesWith(data: String): Boolean = checkMatchesForItemId(data)

	override fun getFragmentWithArguments(onDone: (Fragment) -> Unit) {
		val indexingInfo = IndexingInfo()
		indexingInfo.itemId = parsedItemId
		val infos = listOf(indexingInfo)
		onDone.invoke(WorkPageFragment.getInstance(ArrayList(infos), Bundle()))
	}

	private fun checkMatchesForItemId(data: String): Boolean {
		try {
			parsedItemId = getItemId(data)
			// Zero doubles as the no-match value, so a link with item id 0 is rejected.
			return parsedItemId != 0L
		} catch (e: Exception) {
		}

		return false
	}

	private fun getItemId(data: String): Long {
		try {
			return getStringFromAlternateLink(data).toLong()
		} catch (e: Exception) {
		}

		return 0
	}

	private fun getStringFromAlternateLink(data: String): String {
		var result = ""
		val matcher = Pattern.compile(".+?\\/item\\/([0-9]+).*").matcher(data)
		if (matcher.find()) {
			result = matcher.group(1)
		}
		return result
	}
}
