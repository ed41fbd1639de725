/*
 * Recognises shop and profile links and opens a ProfileFragment for them. matchesWith stores two
 * candidates: a numeric user id from the last path segment of links containing "shop", and a nick
 * from the last path segment of links containing "items". getBundle then builds the arguments from
 * whichever was found and adds the proxy and root-screen flags. Both getFragmentWithArguments and
 * getBundle read the stored fields, so matchesWith must be called first. getTag returns the same
 * constant for every link.
 */
package ru.zentevia.seo.parsing

import android.net.Uri
import android.os.Bundle
import android.text.TextUtils

import androidx.fragment.app.Fragment

import ru.zentevia.fragment.profile.ProfileFragment
import ru.zentevia.seo.ExternalLinkWithTag

class ShopExternalLink : ExternalLinkWithTag {

    private var userId: Long = 0
    private var mNick: String? = null

    override fun matchesWith(data: String): Boolean {
        return checkMatchesForItemId(data)
    }

    override fun getFragmentWithArguments(onDone: (Fragment) -> Unit) {
        onDone(ProfileFragment.newInstance(getBundle()))
    }

    /**
     * The nick wins over the id. A link containing both "shop" and "items" that ends in "/42" sets
     * userId to 42 and mNick to "42", and only "profile_master_url" is put.
     */
    private fun createBundle(): Bundle {
        return if (!TextUtils.isEmpty(mNick)) {
            createBundleWithMNick()
        } else if (userId > 0) {
            createBundleWithUserId()
        } else Bundle()
    }

    private fun createBundleWithUserId(): Bundle {
        val bundle = Bundle()
        bundle.putLong("user_id", userId)
        return bundle
    }

    private fun createBundleWithMNick(): Bundle {
        val bundle = Bundle()
        bundle.putString("profile_master_url", mNick)
        return bundle
    }

    private fun checkMatchesForItemId(link: String): Boolean {
        var isMatch = false
        try {
            userId = getUserId(link)
            mNick = getUserMNick(link)
            // Either value alone is enough for a match.
            if (userId > 0 || !TextUtils.isEmpty(mNick)) {
                isMatch = true
            }
        } catch (ignored: Exception) {
        }
        return isMatch
    }

    /**
     * Any link containing "items" yields its last path segment, for example ".../items/master"
     * gives "master". It is null when the link has no path.
     */
    private fun getUserMNick(link: String): String? {
        var id: String? = null
        if (link.contains("items")) {
            val uri = Uri.parse(link)
            id = uri.lastPathSegment
        }
        return id
    }

    private fun getUserId(link: String): Long {
        var id: Long = 0
        if (link.contains("shop")) {
            try {
                val uri = Uri.parse(link)
                // ".../shop/42" gives 42. A non-numeric segment such as "abc" makes toLong throw,
                // and a missing segment makes !! throw. Both are caught and leave 0.
                id = uri.lastPathSegment!!.toLong()
            } catch (ignored: Exception) {
            }

        }
        return id
    }

    /**
     * The flags are added after createBundle has chosen between nick, id and an empty bundle, so
     * they are present in every case.
     */
    override fun getBundle(): Bundle {
        val bundle = createBundle()
        bundle.putBoolean("master_shop_proxy", true)
        bundle.putBoolean("root_screen", true)
        return bundle
    }

    override fun getTag(): String {
        return "PROFILE_FRAGMENT"
    }
}
