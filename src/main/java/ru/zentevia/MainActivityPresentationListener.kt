package ru.zentevia

import unnamed.ActivityHolder

/**
 * Ties MainActivity to ActivityHolder and adds no members of its own.
 */
class MainActivityPresentationListener(val activity: MainActivity) : ActivityHolder
