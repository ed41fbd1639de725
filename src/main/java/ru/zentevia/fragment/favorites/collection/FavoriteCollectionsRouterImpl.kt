/*
 * Implements the router by building the target fragment, with any id put into a Bundle, and
 * handing it to MainActivity. With a null activity every navigation does nothing, although
 * openProfile and openCollection still build their fragment first.
 */
package ru.zentevia.fragment.favorites.collection

import android.os.Bundle
import ru.zentevia.fragment.collection.COLLECTION_ID
import ru.zentevia.fragment.collection.CollectionFragment
import ru.zentevia.fragment.feed.FeedFragment
import ru.zentevia.fragment.main.MainActivity
import ru.zentevia.fragment.profile.ProfileFragment

class FavoriteCollectionsRouterImpl(private val mainActivity: MainActivity?) : FavoriteCollectionsRouter {

    override fun openFeeds() {
        mainActivity?.let {
            val feedFragment = FeedFragment.newInstance()
            it.openFragmentWithDelay(feedFragment)
        }
    }

    override fun openProfile(profileId: Long) {
        val args = Bundle()
        // The profile id goes under the literal key "user_id", while the collection id uses the
        // shared COLLECTION_ID constant.
        args.putLong("user_id", profileId)
        val profileFragment = ProfileFragment.newInstance(args)
        mainActivity?.openFragmentForce(profileFragment)
    }

    override fun openCollection(collectionId: Long) {
        val args = Bundle()
        args.putLong(COLLECTION_ID, collectionId)
        val collectionFragment = CollectionFragment()
        collectionFragment.arguments = args
        mainActivity?.openFragmentForce(collectionFragment)
    }
}
