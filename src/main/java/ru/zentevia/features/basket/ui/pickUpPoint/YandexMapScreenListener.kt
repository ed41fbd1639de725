package ru.zentevia.features.basket.ui.pickUpPoint

import ru.zentevia.features.basket.logic.pickUpPoint.models.PickUpPointEvent
import unnamed.YandexMapListener

/**
 * The map screen's listener that BasketYandexMap casts its listener to: the web page's marker
 * events are handed to [listener].
 */
class YandexMapScreenListener(val listener: (PickUpPointEvent) -> Unit) : YandexMapListener
