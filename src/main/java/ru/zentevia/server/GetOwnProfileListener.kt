/*
 * Named listener subclass that fixes the base response listener's type to own-profile data and
 * passes no fragment.
 */
package ru.zentevia.server

import ru.zentevia.server.entities.profile.own.EntityOwnProfileData
import ru.zentevia.server.listeners.OnServerApiResponseListener

class GetOwnProfileListener : OnServerApiResponseListener<EntityOwnProfileData>()
