/*
 * Chooses the catalogue endpoint from the rubric path and type, adding matching parameters to the
 * bundle before sending it. With no type, a non-empty path requests sub-rubrics with section_path,
 * and an empty path requests top-level rubrics. A non-blank type overrides both with
 * catalog/getCategory.
 */
package ru.zentevia.server

import android.os.Bundle
import io.reactivex.Observable
import ru.zentevia.fragment.collage.model.CatalogueRubricsListResponse
import ru.zentevia.utils.ext.Response
import ru.zentevia.utils.ext.asString
import ru.zentevia.core.utils.ext.newMainUrl
import ru.zentevia.utils.ext.observe
import ru.zentevia.utils.ext.put

internal class LmServiceApiGetCatalogueRubricsList1(
    private val parentRubricData: String,
    private val id: Long,
    private val type: String,
    private val hideAdditionalSections: Boolean
) : Function1<Bundle, Observable<Response<CatalogueRubricsListResponse>>> {
    override fun invoke(bundle: Bundle): Observable<Response<CatalogueRubricsListResponse>> {
        // For example, parent "12/40" with id 7 gives "12/40/7", an empty parent with id 7 gives
        // "7", and id 0 or below leaves the parent unchanged.
        var rubricPath = parentRubricData
        // Append the rubric id to the parent path, separated by "/" when the parent is set
        if (id > 0) rubricPath +=
            (if (parentRubricData.trim()
                    .isEmpty()) "" else "/") + id
        // Blankness is tested after trim, so a path of spaces counts as empty, while section_path
        // is stored untrimmed.
        var link = if (rubricPath.trim().isNotEmpty()) {
            bundle.put("section_path", rubricPath)
            "catalog/getSubRubrics"
        } else {
            "catalog/getRubrics"
        }
        // A non-blank type replaces the link, but any section_path put above stays in the bundle
        // and is sent with the category request.
        if (type.trim().isNotEmpty()) {
            bundle.put("category", type)
            link = "catalog/getCategory"
        }
        if (type.trim().isEmpty()) {
            // hide_additional_sections is added only for the top-level rubrics request, meaning no
            // type and an empty path, and only when the flag is true.
            if (rubricPath.trim().isEmpty() && hideAdditionalSections) {
                bundle.put("hide_additional_sections", true)
            }
        }
        // No fragment is given to the listener, since both arguments are null.
        return LmServiceApiGetCatalogueRubricsList1GetWithUrl1(null, null).observe(
            newMainUrl + link,
            bundle.asString,
            0L,
            false
        )
    }
}
