package ru.zentevia.domain.entity.deal

/**
 * deals is non-null, so an empty result is an empty list; only recommendationData may be null.
 */
data class DealsEntity(
    // Список сделок
    val deals: List<DealEntity>,
    // Количество найдено
    val totalFound: Int,
    // Количество всего
    val totalFoundAll: Int,
    // Есть цифровой товар
    val isHasDigitalGoods: Boolean,
    // Данные рекомендаций
    val recommendationData: PersonalRecommendationDataEntity?,
    // Выкл ли пуш уведы
    val isPushSettingsDisabled: Boolean
)
