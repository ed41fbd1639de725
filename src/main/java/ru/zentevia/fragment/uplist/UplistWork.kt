package ru.zentevia.fragment.uplist

import java.io.Serializable

/**
 * @param price - цена товара
 * @property imageUrl - ссылка на url изображения товара
 * @property name - название товара
 * @property objectId - ID товара
 */
data class UplistWork(
    var price: String,
    var imageUrl: String,
    var name: String,
    var objectId: Long
) : Serializable
