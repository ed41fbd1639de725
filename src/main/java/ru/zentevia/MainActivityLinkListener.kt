package ru.zentevia

import unnamed.LinkCallbacks

/**
 * Ties MainActivity to LinkCallbacks and adds no members of its own.
 */
class MainActivityLinkListener(@JvmField val activity: MainActivity): LinkCallbacks
