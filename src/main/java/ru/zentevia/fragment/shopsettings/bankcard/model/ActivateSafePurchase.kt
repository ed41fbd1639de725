/*
 * Response entity whose optional data field holds a ResponseData, null until set.
 */
package ru.zentevia.fragment.shopsettings.bankcard.model

import ru.zentevia.server.entities.EntityDefaultData

class ActivateSafePurchase: EntityDefaultData() {
    var data: ResponseData? = null
}
