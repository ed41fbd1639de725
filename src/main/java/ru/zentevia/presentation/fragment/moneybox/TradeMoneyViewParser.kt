/*
 * Turns one money-box template into view data for the trade-money block. It reads a list of
 * tariffs and several text and flag values from the untyped params map, and wires the block's
 * action to a MoneyBoxActionRunner. Each flag is true only when its string form equals "true"
 * exactly. For example, "true" gives true, while "True" or "1" gives false.
 */
package ru.zentevia.presentation.fragment.moneybox

import ru.zentevia.common.utils.ConvertUtils
import unnamed.ActionProviderRef
import unnamed.MoneyBoxActionRunner
import ru.zentevia.presentation.fragment.moneybox.MoneyBoxContract.View.ViewData
import unnamed.MoneyBoxPresenterFactory
import unnamed.getConvertedValue

class TradeMoneyViewParser : MoneyBoxPresenterFactory {

    override fun create(
        template: MoneyBoxContract.Model.Template,
        provider: ActionProviderRef
    ): ViewData {

        // This expects tariff_list to be a list of string-keyed maps, one map per tariff.
        val tariffList = template.params["tariff_list"] as List<Map<String, Any>>

        // Each map becomes one TariffData, in list order. The quantity goes through
        // getConvertedValue, and the other fields go through ConvertUtils string, int and float
        // conversions.
        val tariffs = tariffList.map { map ->
            MoneyBoxContract.View.TariffData(
                map.getConvertedValue(
                    "quantity_str",
                    ConvertUtils.instance
                ),
                ConvertUtils.toStringSafe(map["group_str"]),
                ConvertUtils.toStringSafe(map["cost_str"]),
                ConvertUtils.toStringSafe(map["checked_default"]) == "true",
                ConvertUtils.toInt(map["tariff_id"]),
                ConvertUtils.toFloat(map["cost_source"]),
                ConvertUtils.toStringSafe(map["available"]) == "true"
            )
        }

        val title = ConvertUtils.toStringSafe(template.params["title"])
        val buttonBuy = ConvertUtils.toStringSafe(template.params["button_buy_text"])
        // enabled and isActiveBuyButton are separate keys, so the block can be enabled while its
        // buy button is not.
        val enabled = ConvertUtils.toStringSafe(template.params["enabled"]) == "true"
        val isActiveBuyButton = ConvertUtils.toStringSafe(template.params["buy_button_enable"]) == "true"
        val nextTariffSubInfo = ConvertUtils.toStringSafe(template.params["buy_next_tariff_sub_info"])
        val nextTariffInfoDt = ConvertUtils.toStringSafe(template.params["buy_next_tariff_info_dt"])
        val nextTariffIconInfo = ConvertUtils.toStringSafe(template.params["buy_next_tariff_icon"])
        val nextTariffInfo = ConvertUtils.toStringSafe(template.params["buy_next_tariff_info"])

        // One runner is built per parse, and every click of the block reuses it.
        val runner = MoneyBoxActionRunner(provider, template, 3)
        // The next-tariff values are passed as info, date, sub-info, icon. This order differs from
        // the order of the vals above, so keep it matched to the constructor when editing.
        return MoneyBoxContract.View.TradeMoneyBlockData(
            title,
            tariffs,
            buttonBuy,
            enabled,
            isActiveBuyButton,
            nextTariffInfo,
            nextTariffInfoDt,
            nextTariffSubInfo,
            nextTariffIconInfo
        ) { runner.invoke() }
    }
}
