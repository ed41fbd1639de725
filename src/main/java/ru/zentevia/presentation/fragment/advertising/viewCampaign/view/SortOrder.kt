/*
 * Sort directions, each tagged with a string id.
 */
package ru.zentevia.presentation.fragment.advertising.viewCampaign.view

enum class SortOrder(var id: String){

    DESC("desc"),

    ASC("asc"),

    NONE("none");


    companion object {
        /**
         * Compares against the current ids: "desc" and "asc" map to their entries, and any other
         * string, including "none", falls back to NONE.
         */
        fun getById(id: String): SortOrder {
            return when (id) {
                DESC.id -> DESC
                ASC.id -> ASC
                else -> NONE
            }
        }
    }

}
