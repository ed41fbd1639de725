package ru.zentevia.core.bottomNav.bottomNavigation.item

import com.squareup.picasso.Callback

/**
 * The profile picture's load result needs no action: a failure is handled by the Picasso listener.
 */
class ProfileImageCallback : Callback {
    override fun onSuccess() {}

    override fun onError(e: Exception) {}
}
