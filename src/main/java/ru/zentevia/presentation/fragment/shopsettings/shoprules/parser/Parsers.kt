/*
 * Converts a JSON object that Gson has parsed into the view's MetaInfo, and returns null when the
 * receiver is null.
 */
package ru.zentevia.presentation.fragment.shopsettings.shoprules.parser

import com.google.gson.internal.LinkedTreeMap

import ru.zentevia.common.utils.ConvertUtils
import ru.zentevia.presentation.fragment.shopsettings.shoprules.ShopRulesFragmentContract

fun LinkedTreeMap<String, Any>?.convertToMetaInfo(): ShopRulesFragmentContract.View.MetaInfo? {
    return if (this == null) {
        null
    } else {
        // A missing currency_error key gives false, and a value that is not a Boolean makes the
        // cast throw ClassCastException; the text goes through ConvertUtils.toStringSafe.
        ShopRulesFragmentContract.View.MetaInfo(
            this["currency_error"] as Boolean? ?: false,
            ConvertUtils.toStringSafe(this["currency_error_text"])
        )
    }
}
