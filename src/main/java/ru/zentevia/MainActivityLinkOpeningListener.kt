package ru.zentevia

import unnamed.LinkOpeningCallback

/**
 * Ties MainActivity to LinkOpeningCallback and adds no members of its own.
 */
class MainActivityLinkOpeningListener(@JvmField val activity: MainActivity): LinkOpeningCallback
