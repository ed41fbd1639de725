/*
 * Author details, filled by EntityCollectionData.profile; only masterAvatar is nullable.
 */
package ru.zentevia.fragment.collection

class EntityProfile {
    var masterAvatar: String? = null
    var masterId: Long = 0
    var masterName = ""
    var masterAddress = ""
}
