/*
 * Response envelope extending EntityDefaultData, carrying the rules under data and the user info
 * under user_info.
 */
package ru.zentevia.core.networking.entities.shop.rules

import com.google.gson.annotations.SerializedName
import ru.zentevia.common.model.defaultEntity.EntityDefaultData
import ru.zentevia.common.model.defaultEntity.EntityNew

class NewApiShopRulesResponse : EntityDefaultData() {
    var data: NewApiShopRules? = null
        /**
         * The setters are private, so only deserialization fills these fields.
         */
        private set

    @SerializedName("user_info")
    var userInfo: EntityNew? = null
        private set
}
