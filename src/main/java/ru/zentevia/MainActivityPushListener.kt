package ru.zentevia

import unnamed.PushFragmentHost
import unnamed.PushNavigator

/**
 * Ties MainActivity to PushHandler's PushFragmentHost and PushNavigator and adds no members of its own.
 */
class MainActivityPushListener(@JvmField val activity: MainActivity): PushFragmentHost, PushNavigator
