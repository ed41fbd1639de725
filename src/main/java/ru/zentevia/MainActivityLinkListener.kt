package ru.zentevia

import unnamed.LinkCallback

/**
 * Ties MainActivity to LinkCallback and adds no members of its own.
 */
class MainActivityLinkListener(val activity: MainActivity): LinkCallback
