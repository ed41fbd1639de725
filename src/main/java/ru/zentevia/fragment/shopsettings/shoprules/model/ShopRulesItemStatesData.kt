/*
 * Groups the tuned state of each shop rule parsed from the server response, one field per JSON
 * key. Any rule missing from the JSON stays null, so readers must handle absent entries as well as
 * false flags.
 */
package ru.zentevia.fragment.shopsettings.shoprules.model

import com.google.gson.annotations.SerializedName

class ShopRulesItemStatesData {

    @SerializedName("safe_deal")
    var safeDeal: ShopRulesItemState? = null
    @SerializedName("pay_agreement")
    var paymentByAgreement: ShopRulesItemState? = null
    @SerializedName("delivery_agreement")
    var deliveryByAgreement: ShopRulesItemState? = null
    @SerializedName("digital_goods")
    var digitalGoods: ShopRulesItemState? = null
    @SerializedName("paypal")
    var payPalPayment: ShopRulesItemState? = null
}
