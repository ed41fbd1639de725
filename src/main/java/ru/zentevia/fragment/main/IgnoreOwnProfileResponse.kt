/*
 * A callback that accepts an own-profile Response and does nothing with it. MainDrawerListener
 * passes it as the second handler to consume.
 */
package ru.zentevia.fragment.main

import ru.zentevia.server.entities.profile.own.EntityOwnProfileData
import ru.zentevia.utils.ext.Response

internal object IgnoreOwnProfileResponse : (Response<out EntityOwnProfileData>) -> Unit {

    override fun invoke(response: Response<out EntityOwnProfileData>) {
        //nop
    }
}
