package ru.zentevia.presentation.fragment.moneybox

import ru.zentevia.common.utils.ConvertUtils
import unnamed.ActionProvider
import unnamed.MoneyBoxActionRunner
import ru.zentevia.presentation.fragment.moneybox.MoneyBoxContract.View.ViewData
import unnamed.MoneyBoxPresenterFactory
import unnamed.NavigationHelpers

class TradeMoneyViewParser : MoneyBoxPresenterFactory {

    override fun create(
        template: MoneyBoxContract.Model.Template,
        provider: ActionProvider
    ): ViewData {

        // This is an unchecked cast. A missing "tariff_list" throws NullPointerException here,
        // while elements of the wrong type only fail later when they are read.
        val tariffList = template.params["tariff_list"] as List<Map<String, Any>>

        // Boolean fields are true only when the value's string form is exactly "true". Any other
        // value, or a missing key, gives false.
        val tariffs = tariffList.map { map ->
            MoneyBoxContract.View.TariffData(
                quantity =
                    NavigationHelpers.getConvertedValue(
                        map,
                        "quantity_str",
                        ConvertUtils
                    ),
                description = ConvertUtils.toStringSafe(map["group_str"]),
                price = ConvertUtils.toStringSafe(map["cost_str"]),
                isChecked = ConvertUtils.toStringSafe(map["checked_default"]) == "true",
                tariffID = ConvertUtils.toInt(map["tariff_id"]),
                costSource = ConvertUtils.toFloat(map["cost_source"]),
                isAvailable = ConvertUtils.toStringSafe(map["available"]) == "true"
            )
        }

        // Top-level block fields come from template.params, while tariff fields come from each
        // entry of tariff_list.
        val title = ConvertUtils.toStringSafe(template.params["title"])
        val buttonBuy = ConvertUtils.toStringSafe(template.params["button_buy_text"])
        val enabled = ConvertUtils.toStringSafe(template.params["enabled"]) == "true"
        val isActiveBuyButton = ConvertUtils.toStringSafe(template.params["buy_button_enable"]) == "true"
        val nextTariffSubInfo = ConvertUtils.toStringSafe(template.params["buy_next_tariff_sub_info"])
        val nextTariffInfoDt = ConvertUtils.toStringSafe(template.params["buy_next_tariff_info_dt"])
        val nextTariffIconInfo = ConvertUtils.toStringSafe(template.params["buy_next_tariff_icon"])
        val nextTariffInfo = ConvertUtils.toStringSafe(template.params["buy_next_tariff_info"])

        return MoneyBoxContract.View.TradeMoneyBlockData(
            title = title,
            list = tariffs,
            buyButton = buttonBuy,
            enabled = enabled,
            isActiveBuyButton = isActiveBuyButton,
            nextTariffInfo = nextTariffInfo,
            nextTariffInfoDt = nextTariffInfoDt,
            nextTariffSubInfo = nextTariffSubInfo,
            nextTariffIconInfo = nextTariffIconInfo,
            onClickAction = MoneyBoxActionRunner(provider, template, 3)
        )
    }
}
