/*
 * Recognises mail-statistics redirect links that lead to a contact page and takes three numeric
 * ids from them. It then loads that contact's profile and opens a ChatFragment. matchesWith must
 * run first, because getFragmentWithArguments reads the stored ids. onDone is called only from the
 * profile request's success handler.
 */
package ru.zentevia.seo.parsing

import android.os.Bundle
import androidx.fragment.app.Fragment
import ru.zentevia.fragment.chat.ChatFragment
import ru.zentevia.fragment.newmain.action.convertToInt
import ru.zentevia.server.lmService
import ru.zentevia.utils.ext.consume
import java.util.regex.Pattern

class MessagesFromEmailLink : ExternalLink {

	companion object {
		/**
		 * Group 1 is mid, group 2 is lsbu_id, and group 3 is the contact id from
		 * contacts/show/<id>. The mid parameter must be followed directly by &lsbu_id= and then
		 * &redirect=.
		 */
		private const val THE_LINK_PATTERN = ".+mailsystemstatistics\\/gotolinkmail" +
				".+mid=(\\d+)&lsbu_id=(\\d+)&redirect=.+contacts\\/show\\/(\\d+)"
		private const val DEFAULT_IDENTIFIER = 1
	}

	/**
	 * All three ids start at DEFAULT_IDENTIFIER and keep their last parsed values when a later
	 * link fails to match.
	 */
	private var mid = DEFAULT_IDENTIFIER
	private var lsbuId = DEFAULT_IDENTIFIER
	private var cid = DEFAULT_IDENTIFIER

	override fun matchesWith(data: String): Boolean {
		val matcher = Pattern.compile(THE_LINK_PATTERN).matcher(data)
		return if (matcher.find()) {
			mid = matcher.group(1).convertToInt()
			lsbuId = matcher.group(2).convertToInt()
			cid = matcher.group(3).convertToInt()
			true
		} else {
			false
		}
	}

	override fun getFragmentWithArguments(onDone: (Fragment) -> Unit) {
		lmService.getProfileInfo(cid).consume({ result, _ ->
			val bundle = Bundle()
			// The contact id comes from the link, while the user id and name come from the profile
			// response.
			bundle.putLong(ChatFragment.CONTACT_ID, cid.toLong())
			bundle.putLong(ChatFragment.USER_ID, result.data.userId)
			bundle.putString(ChatFragment.PERSON_NAME, result.data.name)
			bundle.putInt(ChatFragment.LSBU_ID, lsbuId)
			bundle.putInt(ChatFragment.MID, mid)
			onDone.invoke(ChatFragment.newInstance(bundle))
		})
	}
}
