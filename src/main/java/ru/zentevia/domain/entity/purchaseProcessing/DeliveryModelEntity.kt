/*
 * Describes one delivery option or pickup point. Prices, dates, coordinates and codes are all
 * stored as text. Only pointId is an Int and hasFittingRoom a Boolean, and only oldPrice and
 * salePercent may be null. The equals, hashCode and toString methods each cover all fourteen
 * properties, so the three must change together when a property is added.
 */
package ru.zentevia.domain.entity.purchaseProcessing

class DeliveryModelEntity(
    val idDelivery: String,
    val pointId: Int,
    val gps: String,
    val pointCode: String,
    val postalCode: String,
    val price: String,
    val titleDelivery: String,
    val address: String,
    val addressWithIndex: String,
    val dateDelivery: String,
    val hasFittingRoom: Boolean,
    val oldPrice: String?,
    val salePercent: String?,
    val imageItem: String
) {
    override fun hashCode(): Int {
        var result = idDelivery.hashCode()
        // An Int is its own hash, so pointId is added without a hashCode call.
        result = 31 * result + pointId
        result = 31 * result + gps.hashCode()
        result = 31 * result + pointCode.hashCode()
        result = 31 * result + postalCode.hashCode()
        result = 31 * result + price.hashCode()
        result = 31 * result + titleDelivery.hashCode()
        result = 31 * result + address.hashCode()
        result = 31 * result + addressWithIndex.hashCode()
        result = 31 * result + dateDelivery.hashCode()
        // Boolean.hashCode gives 1231 for true and 1237 for false, so the fitting-room flag always
        // changes the hash.
        result = 31 * result + hasFittingRoom.hashCode()
        // Only these two properties are nullable. A missing oldPrice or salePercent adds 0 at its
        // step.
        result = 31 * result + (oldPrice?.hashCode() ?: 0)
        result = 31 * result + (salePercent?.hashCode() ?: 0)
        result = 31 * result + imageItem.hashCode()
        return result
    }

    /**
     * Prices are compared as strings. "100" and "100.0" therefore count as different options, even
     * if they stand for the same amount.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DeliveryModelEntity) return false

        if (idDelivery != other.idDelivery) return false
        if (pointId != other.pointId) return false
        if (gps != other.gps) return false
        if (pointCode != other.pointCode) return false
        if (postalCode != other.postalCode) return false
        if (price != other.price) return false
        if (titleDelivery != other.titleDelivery) return false
        if (address != other.address) return false
        if (addressWithIndex != other.addressWithIndex) return false
        if (dateDelivery != other.dateDelivery) return false
        if (hasFittingRoom != other.hasFittingRoom) return false
        if (oldPrice != other.oldPrice) return false
        if (salePercent != other.salePercent) return false
        if (imageItem != other.imageItem) return false

        return true
    }

    /**
     * The string lists every property. A list of these models, as held by
     * DeliveryPointsDataEntity, prints each element in full.
     */
    override fun toString(): String {
        return "DeliveryModelEntity(" +
                "idDelivery=$idDelivery, " +
                "pointId=$pointId, " +
                "gps=$gps, " +
                "pointCode=$pointCode, " +
                "postalCode=$postalCode, " +
                "price=$price, " +
                "titleDelivery=$titleDelivery, " +
                "address=$address, " +
                "addressWithIndex=$addressWithIndex, " +
                "dateDelivery=$dateDelivery, " +
                "hasFittingRoom=$hasFittingRoom, " +
                "oldPrice=$oldPrice, " +
                "salePercent=$salePercent, " +
                "imageItem=$imageItem)"
    }
}
