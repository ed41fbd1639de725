/*
 * Response wrapper whose nullable data holds one page of item search results.
 */
package ru.zentevia.server.entities.advertising.contextual

import ru.zentevia.server.entities.EntityDefaultData

class SearchItemsResponse : EntityDefaultData() {
    var data: SearchItemsData? = null
}
