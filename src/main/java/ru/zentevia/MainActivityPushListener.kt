package ru.zentevia

import unnamed.PushHandlerCallback

/**
 * Ties MainActivity to PushHandlerCallback and adds no members of its own.
 */
class MainActivityPushListener(val activity: MainActivity): PushHandlerCallback
