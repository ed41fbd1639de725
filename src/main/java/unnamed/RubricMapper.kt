// Stands in for the rubric-list request arguments that CatalogRubricsFragment and SelectRubricMethods
// read back (section_path, hide_additional_sections, parent_id, fake_group); built as the legacy
// LmServiceApiGetCatalogueRubricsList1 builds its request.
package unnamed

import android.os.Bundle

object RubricMapper {
    /**
     * The path gets a positive id appended ("12" + 34 -> "12/34", "" + 34 -> "34"); a non-blank result
     * is the section_path (sub-rubrics), else the top level is asked for. defaults is the
     * default-argument mask of the call: 4 leaves isFake at false, 8 leaves hideAdditionalSections
     * at false (the callers never give it).
     */
    @JvmStatic
    fun createSectionBundle(path: String?, defaults: Int, id: Long, isFake: Boolean, hideAdditionalSections: Boolean = false): Bundle {
        val bundle = Bundle()
        val parent = path.orEmpty()
        var sectionPath = parent
        if (id > 0) sectionPath += (if (parent.isBlank()) "" else "/") + id
        if (sectionPath.isNotBlank()) bundle.putString("section_path", sectionPath)
        if (id > 0) bundle.putLong("parent_id", id)
        if (defaults and 4 == 0 && isFake) bundle.putInt("fake_group", 1)
        // Sent only for the top level, as the legacy request does.
        if (defaults and 8 == 0 && hideAdditionalSections && sectionPath.isBlank()) {
            bundle.putBoolean("hide_additional_sections", true)
        }
        return bundle
    }
}
