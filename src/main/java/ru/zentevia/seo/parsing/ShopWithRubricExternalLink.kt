/*
 * Recognises "masterrubric" links that carry a comma-separated user id and rubric id, and opens a
 * ProfileFragment for that shop section. matchesWith URL-decodes the link and stores both numbers.
 * Only the user id decides the match. getBundle passes both ids with the section-proxy flag, so it
 * must follow a successful matchesWith on the same instance.
 */
package ru.zentevia.seo.parsing

import android.os.Bundle

import androidx.fragment.app.Fragment

import java.net.URLDecoder

import ru.zentevia.fragment.profile.ProfileFragment
import ru.zentevia.seo.ExternalLinkWithTag

class ShopWithRubricExternalLink : ExternalLinkWithTag {

    private var userId: Long = 0
    private var parentId: Long = 0

    override fun matchesWith(data: String): Boolean {
        return checkMatchesForItemId(data)
    }

    override fun getFragmentWithArguments(onDone: (Fragment) -> Unit) {
        onDone(ProfileFragment.newInstance(this.getBundle()))
    }

    private fun checkMatchesForItemId(link: String): Boolean {
        var isMatch = false
        try {
            // Decoding first turns encoded commas ("%2C") into real ones so the split can see
            // them. A malformed escape throws, which is caught and gives no match.
            val urlData = URLDecoder.decode(link, "UTF-8")
            userId = getUserId(urlData)
            // A missing or non-numeric second part leaves parentId at 0 without blocking the
            // match.
            parentId = getParentId(urlData)
            if (userId != 0L) isMatch = true
        } catch (ignored: Exception) { }
        return isMatch
    }

    private fun getUserId(link: String): Long {
        var id: Long = 0
        if (link.contains("masterrubric")) {
            try {
                id = getComplexUnitByIndex(link, 0).toLong()
            } catch (ignored: Exception) {
            }

        }
        return id
    }

    private fun getParentId(link: String): Long {
        var id: Long = 0
        if (link.contains("masterrubric")) {
            try {
                id = getComplexUnitByIndex(link, 1).toLong()
            } catch (ignored: Exception) {
            }

        }
        return id
    }

    // Digits of the comma-separated part at the given index
    private fun getComplexUnitByIndex(link: String, index: Int): String {
        val args = link.split(",".toRegex()).toTypedArray()
        val value = args[index]
        return Regex("\\D+").replace(value, "")
    }

    override fun getBundle(): Bundle {
        val bundle = Bundle()
        bundle.putLong("user_id", userId)
        bundle.putLong("rubric_id", parentId)
        bundle.putBoolean("master_shop_section_proxy", true)
        return bundle
    }

    override fun getTag(): String {
        return "PROFILE_FRAGMENT"
    }
}
