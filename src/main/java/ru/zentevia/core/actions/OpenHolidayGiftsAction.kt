/*
 * Opens the holiday rubrics screen with a title and a holiday id taken from params.
 */
package ru.zentevia.core.actions

import ru.zentevia.common.utils.ConvertUtils

class OpenHolidayGiftsAction(private val router: Router): Action {
    override fun perform(params: Map<String, *>, success: () -> Unit, error: () -> Unit) {
        // Only an absent key yields -1; a key mapped to null is still passed to
        // ConvertUtils.toInt.
        val holidayId = if (params.containsKey("holiday_id")) {
            ConvertUtils.toInt(params["holiday_id"])
        } else {
            -1
        }

        // A missing or non-String title falls back to an empty string.
        router.openHolidayRubricsScreen(params["title"] as? String ?: "", holidayId)
    }
}
