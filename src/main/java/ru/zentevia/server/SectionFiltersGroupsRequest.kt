/*
 * Fetches the filter groups for one section. It adds the constructor's sectionId to the request
 * Bundle and picks the catalog endpoint when isCollage is true, otherwise the section endpoint.
 * The same class therefore serves both kinds of listing.
 */
package ru.zentevia.server

import android.os.Bundle
import androidx.fragment.app.Fragment
import io.reactivex.Observable
import ru.zentevia.fragment.works.model.GetSectionFilterGroupsResponse
import ru.zentevia.server.listeners.OnServerApiResponseListener
import ru.zentevia.utils.ext.Response
import ru.zentevia.core.utils.ext.getAsString
import ru.zentevia.utils.ext.getNewMainUrl
import ru.zentevia.utils.ext.observe
import ru.zentevia.utils.ext.put

class SectionFiltersGroupsRequest(
    private val sectionId: Long,
    private val isCollage: Boolean,
) : (Bundle) -> Observable<Response<GetSectionFilterGroupsResponse>> {

    override fun invoke(request: Bundle): Observable<Response<GetSectionFilterGroupsResponse>> {

        val listener = object : OnServerApiResponseListener<GetSectionFilterGroupsResponse>(null as Fragment?) {}
        // This must run before getAsString so that section_id ends up in the post body. It also
        // changes the caller's Bundle.
        request.put("section_id", sectionId)
        val url = getNewMainUrl() +
                if (isCollage) "item/getCatalogFiltersGroups" else "item/getSectionFiltersGroups"
        val postString = request.getAsString()
        // cached for one day
        return listener.observe(url, postString, 86400000L, false)
    }
}
