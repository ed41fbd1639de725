/*
 * An EntityDefaultData subtype whose optional ResponseData payload starts as null.
 */
package ru.zentevia.presentation.fragment.shopsettings.bankcard.model

import ru.zentevia.common.model.defaultEntity.EntityDefaultData

class ActivateSafePurchase: EntityDefaultData(){
    var data: ResponseData? = null
}
