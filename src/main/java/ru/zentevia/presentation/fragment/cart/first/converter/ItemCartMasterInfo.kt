/*
 * A cart list entry for a master block: it returns masterId as its grouping id and MASTER_BLOCK
 * (1) as its view type, so it can share one list with work items.
 */
package ru.zentevia.presentation.fragment.cart.first.converter

class ItemCartMasterInfo : CartItem {

    var userId: Long = 0L
    var masterName: String? = null
    var masterCity: String? = null
    var masterId: Long = 0L
    var masterImage: String? = null

    override fun getIdForMaster(): Long = masterId

    override fun getCartItemType(): Int = MASTER_BLOCK

    companion object {
        const val MASTER_BLOCK = 1
    }
}
