/*
 * Stands in for the ProfileRequestListener interface ProfileRequestController reports to and
 * ProfileFragment implements: the members the controller calls and the fragment overrides.
 */
package unnamed

import ru.zentevia.common.model.defaultEntity.EntityNew
import ru.zentevia.common.model.profileEntity.EntityProfileData
import server.ResponseType

interface ProfileRequestListener {
    fun getProfileData(): EntityProfileData?

    fun updateProfile(profileData: EntityProfileData, inCircle: Boolean)

    fun onResponse(en: EntityNew, type: ResponseType)

    fun onCircleStateChanged(inCircle: Boolean)

    fun onError()
}
