/*
 * Response type whose payload, read from the "data" field, is a TestData.
 */
package ru.zentevia.server.entities.item

import ru.zentevia.server.entities.EntityDefaultData

class DiscountLoyaltyResponse : EntityDefaultData() {
    var data: TestData? = null

}
