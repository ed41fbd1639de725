/*
 * Recognises profile links and opens a root-screen ProfileFragment, chosen either by numeric user
 * id or by the last path segment used as a master URL. matchesWith parses and stores both values.
 * getFragmentWithArguments then picks one bundle and adds fixed flags.
 */
package ru.zentevia.seo.parsing

import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import androidx.fragment.app.Fragment
import ru.zentevia.fragment.profile.ProfileFragment

class ProfileExternalLink : ExternalLink {
    private var userId: Long = 0
    private var masterUrl: String? = null

    override fun matchesWith(data: String): Boolean = checkMatchesForItemId(data)

    override fun getFragmentWithArguments(onDone: (Fragment) -> Unit) {
        val bundle = createBundle()
        bundle.putBoolean("master_shop_proxy", false)
        bundle.putBoolean("root_screen", true)
        val fragment = ProfileFragment.newInstance(bundle)
        onDone.invoke(fragment)
    }

    /**
     * The id bundle is used only for a positive id; zero or negative ids fall back to the master
     * URL.
     */
    private fun createBundle(): Bundle =
        if (userId > 0) createUserIdBundle() else createMasterUrlBundle()

    private fun createUserIdBundle(): Bundle {
        val bundle = Bundle()
        bundle.putLong("user_id", userId)
        return bundle
    }

    private fun createMasterUrlBundle(): Bundle {
        val bundle = Bundle()
        bundle.putString("profile_master_url", masterUrl)
        return bundle
    }

    private fun checkMatchesForItemId(data: String): Boolean {
        // The text "profile" may appear anywhere in the link, not only in its path.
        if (data.contains("profile")) {
            val url = Uri.parse(data)
            val lastPathSegment = url.lastPathSegment
            try {
                userId = tryParseUserId(lastPathSegment)
                masterUrl = lastPathSegment
                // masterUrl always takes the segment. "1234" gives userId 1234, while "toyshop"
                // gives userId 0 and a master-URL bundle. The link is rejected only when the
                // segment is empty or null.
                return !(TextUtils.isEmpty(lastPathSegment) && userId <= 0)
            } catch (e: Exception) {
            }
        }

        return false
    }

    private fun tryParseUserId(lastPathSegment: String?): Long {
        try {
            // A segment that fails to parse, including a number too large for Long, yields 0
            // through the catch.
            lastPathSegment?.toLong()?.let {
                return it
            }
        } catch (e: Exception) {
            return 0L
        }
        return 0L
    }
}
