/*
 * Gathers every recipient form field for the second basket step, each as its own input model, plus
 * a private-house flag.
 */
package ru.zentevia.features.basket.logic.secondStep.models

/**
 * house reuses StreetInputModel rather than a type of its own.
 */
data class RecipientDataModel(
    val initials: InitialsInputModel,
    val phone: PhoneInputModel,
    val address: AddressInputModel,
    val street: StreetInputModel,
    val isPrivateHouse: Boolean,
    val house: StreetInputModel,
    val apartment: ApartmentInputModel,
    val entrance: EntranceInputModel,
    val index: IndexInputModel,
    val email: EmailInputModel,
    val comment: CommentInputModel,
) {
    companion object {}
}
