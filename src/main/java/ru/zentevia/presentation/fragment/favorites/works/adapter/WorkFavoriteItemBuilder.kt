/*
 * Holds the activity and the mutable list of favorite work items, together with user properties
 * and analytics that are fetched lazily from Koin's global container on first access.
 */
package ru.zentevia.presentation.fragment.favorites.works.adapter

import android.app.Activity
import org.koin.java.KoinJavaComponent
import ru.zentevia.core.analytics.yandexMetrica.YandexAnalytics
import ru.zentevia.core.networking.entities.favorites.EntityFavoriteItem
import ru.zentevia.core.persisted.UserPropertiesPersisted

class WorkFavoriteItemBuilder(
    val activity: Activity,
    val items: MutableList<EntityFavoriteItem>
) {
    val userProperties: UserPropertiesPersisted by KoinJavaComponent.inject(UserPropertiesPersisted::class.java)
    val analytics: YandexAnalytics by KoinJavaComponent.inject(YandexAnalytics::class.java)
}
