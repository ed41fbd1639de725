/*
 * On any message, whatever its content, stores the current time in seconds as the catalogue icon's
 * last show, then calls updateDynamicItems, which sees this fresh time and swaps the online-sale
 * tab for search.
 */
package ru.zentevia.core.bottomNav

import android.os.Handler
import android.os.Looper
import android.os.Message

import ru.zentevia.common.utils.TimeUtils

// Запоминаем время показа иконки «Онлайн-продажи»
class CatalogueIconUpdateHandler(looper: Looper, val bottomNavHandler: BottomNavHandler) : Handler(looper) {

    override fun handleMessage(msg: Message) {
        bottomNavHandler.ecosystemActivitiesPersisted.value.persisted.putLong(
            TimeUtils.getCurrentTimeSeconds(),
            "catalogue_animated_icon_last_show"
        )
        // Перестраиваем меню
        bottomNavHandler.updateDynamicItems()
    }
}
