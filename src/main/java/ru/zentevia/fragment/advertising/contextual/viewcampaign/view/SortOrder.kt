/*
 * Sort directions, each with a string id. getById maps "desc" and "asc" back to their values and
 * turns any other string into NONE.
 */
package ru.zentevia.fragment.advertising.contextual.viewcampaign.view

enum class SortOrder(var id: String) {
    DESC("desc"),
    ASC("asc"),
    NONE("none");

    companion object {

        fun getById(id: String): SortOrder {
            return when(id) {
                DESC.id -> DESC
                ASC.id -> ASC
                else -> NONE
            }
        }

    }

}
