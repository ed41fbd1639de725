package ru.zentevia.features.basket.logic.secondStep.models

/**
 * Which recipient (or city) field of the second basket step a focus change concerns.
 */
enum class RecipientDataType {
    INITIAL, PHONE_NUMBER, INDEX, STREET, HOUSE, APARTMENT, ENTRANCE, ADDRESS, EMAIL, COMMENT, INPUT_CITY
}
