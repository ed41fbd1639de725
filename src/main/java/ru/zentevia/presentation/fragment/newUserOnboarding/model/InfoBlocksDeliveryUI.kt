package ru.zentevia.presentation.fragment.newUserOnboarding.model

/**
 * Groups the info blocks for onboarding; the service block is required and the three carrier
 * blocks are optional.
 */
data class InfoBlocksDeliveryUI(
    val serviceInfo: InfoBlockDeliveryUI,
    val sdekInfo: InfoBlockDeliveryUI?,
    val russianPostInfo: InfoBlockDeliveryUI?,
    val yandexInfo: InfoBlockDeliveryUI?
) {
    companion object {

    }
}
