/*
 * Plain holder for a master's id, name, address and optional avatar.
 */
package ru.zentevia.core.networking.entities.collection

class EntityProfile{
    var masterId: Long = 0
    var masterName: String = ""
    var masterAddress: String = ""
    var masterAvatar:String? = null
}
