/*
 * Serializable holder for one listing's display and indexing data; outside code can only set the
 * ad flag through setAsAds, and only to true.
 */
package ru.zentevia.fragment.workpage.model

import java.io.Serializable

class IndexingInfo : Serializable {

    /**
     * Stays -1 unless a caller sets an ad zone.
     */
    var adsZone = -1
    var itemId: Long = 0
    var userId: Long = 0
    var isInFavourite = false
    var isUnavailable = false
    var title: String? = null
    var discount = 0
    var oldPrice: String? = null
    var exclusive = 0
    var clickLink: String? = null

    var isAds = false
        private set

    constructor() {}

    constructor(id: Long, title: String) {
        itemId = id
        this.title = title
    }


    fun setAsAds() {
        isAds = true
    }

    /**
     * A zero or negative discount counts as no discount.
     */
    fun hasDiscount(): Boolean = discount > 0
}
