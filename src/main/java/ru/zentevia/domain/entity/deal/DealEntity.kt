package ru.zentevia.domain.entity.deal

import ru.zentevia.domain.entity.common.UnpaidEntity

/**
 * Data class, so equality and hashCode compare every field: two deals with the same dealId but a
 * different status are not equal. Only delivery and unpaidData may be null.
 */
data class DealEntity(
    // ИД сделки
    val dealId: Long,
    val puid: String,
    // Тип сделки
    val typeOfDeal: Int,
    // Название товара
    val title: String,
    // Логин в раб пр
    val masterName: String,
    // Картинка товара
    val imgPath: String,
    // Статус заказа
    val status: Int,
    // Тип товара
    val objectType: Int,
    val amount: String,
    // статус блица если есть
    val statusBlitz: Int,
    // количество
    val itemsCnt: Int,
    // дата коммита
    val dtCommit: String,
    // статус
    val dealProcess: Int,
    // Картинка товара (маленькая)
    val smallImgUrl: String,
    // Дата создания
    val date: String,
    // Рейтинг
    val ratingStars: Int,
    // Информация по доставке
    val delivery: String?,
    // Дата окончания срока отклика
    val dtDeadline: Long,
    // Текст для блица
    val textBlitz: String,
    val unpaidData: UnpaidEntity?
)
