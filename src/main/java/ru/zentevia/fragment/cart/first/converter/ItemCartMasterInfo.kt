/*
 * Header row for a master's cart group, holding its user id, name, city and image. Its type is
 * MASTER_BLOCK, initially 1, and it reports masterId as idForMaster.
 */
package ru.zentevia.fragment.cart.first.converter

class ItemCartMasterInfo : CartItem {
    var userId: Long = 0L
    var masterName: String? = null
    var masterCity: String? = null
    var masterId: Long = 0L
    var masterImage: String? = null

    override val idForMaster: Long
        get() = masterId
    override val cartItemType: Int
        get() = MASTER_BLOCK

    companion object {
        var MASTER_BLOCK = 1
            private set
    }
}
