package ru.zentevia

import unnamed.LinkOpeningCallback

/**
 * Ties MainActivity to LinkOpeningCallback: a link with no in-app action opens in the activity's
 * link screen.
 */
class MainActivityLinkOpeningListener(@JvmField val activity: MainActivity): LinkOpeningCallback {
    override fun openLink(url: String) = activity.openLinkFragment(url)
}
