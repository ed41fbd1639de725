// Stands in for BlockedItemEntity, a basket item the server marked as blocked, as
// CartProcessingMapper builds it from BasketBlockedItem (constructor arguments in its order and types).
package ru.zentevia.domain.entity.cartProcessing

class BlockedItemEntity(
    val masterId: Int,
    val catsectionId: Long?,
    val objectId: Long,
    val objectName: String,
    val image: String,
    val error: Int,
    val errorText: String
)
