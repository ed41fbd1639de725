/*
 * Stateless callback that takes a Response of own-profile data, for use where a
 * (Response<EntityOwnProfileData>) -> Unit is expected.
 */
package ru.zentevia.fragment.main

import ru.zentevia.server.entities.profile.own.EntityOwnProfileData
import ru.zentevia.utils.ext.Response

internal object UpdateMessagesCounterCallback : ((Response<EntityOwnProfileData>) -> Unit) {
    override fun invoke(e: Response<EntityOwnProfileData>) {
        
    }
}
