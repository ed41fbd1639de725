/*
 * Data class for an unbinding prompt; data equality compares every field, including both maps with
 * nullable values.
 */
package ru.zentevia.domain.entity.authorization

data class UnbindingVKIDDataEntity(
    val title : String,
    val subInfo : String,
    val markData : Map<String, Any?>,
    val actionId : Int,
    val actionParams : Map<String, Any?>,
    val buttonConfirm : String,
    val buttonReject : String
)
