/*
 * Builds the Observable that fetches the profile for editing. A new ProfileForEditListener with no
 * fragments calls observe on the profile/getProfileForEdit endpoint with the stringified Bundle,
 * 0L and false.
 */
package ru.zentevia.server

import android.os.Bundle

import io.reactivex.Observable

import ru.zentevia.fragment.profile.model.ProfileForEditResponse
import ru.zentevia.utils.ext.Response
import ru.zentevia.core.utils.ext.getAsString
import ru.zentevia.core.utils.ext.newMainUrl
import ru.zentevia.utils.ext.observe

internal object ProfileForEditRequest : (Bundle) -> Observable<Response<ProfileForEditResponse>> {

    override fun invoke(data: Bundle): Observable<Response<ProfileForEditResponse>> {
        val url = "${newMainUrl}profile/getProfileForEdit/"
        // A new listener is made on each invoke, so no listener state is shared between calls.
        return ProfileForEditListener(null, null).observe(url,
            data.getAsString(),
            0L,
            false
        )
    }
}
