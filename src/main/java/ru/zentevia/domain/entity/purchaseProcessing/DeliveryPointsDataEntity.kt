/*
 * Bundles an optional list of delivery models with an optional list of chips. Value equality is
 * built from both lists.
 */
package ru.zentevia.domain.entity.purchaseProcessing

class DeliveryPointsDataEntity(
    val data: List<DeliveryModelEntity>?,
    val chipList: List<DeliveryChipModelEntity>?
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DeliveryPointsDataEntity) return false

        // List equality is element by element and order-sensitive. A null list equals only another
        // null, never an empty list.
        if (data != other.data) return false
        if (chipList != other.chipList) return false

        return true
    }

    override fun hashCode(): Int {
        // A null list hashes as 0. An empty list hashes as 1 under the List hashCode contract.
        var result = data?.hashCode() ?: 0
        result = 31 * result + (chipList?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String = "DeliveryPointsDataEntity(data=$data, chipList=$chipList)"
}
