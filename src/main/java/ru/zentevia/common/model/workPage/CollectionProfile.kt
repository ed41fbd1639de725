/*
 * Holds a master's avatar, id, name and address as one IndexingInfoType item.
 */
package ru.zentevia.common.model.workPage

data class CollectionProfile(
    val masterAvatar:String,
    val masterId:Long,
    val masterName:String,
    val masterAddress:String
):IndexingInfoType()
