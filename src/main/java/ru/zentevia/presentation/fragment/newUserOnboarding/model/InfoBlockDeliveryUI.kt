package ru.zentevia.presentation.fragment.newUserOnboarding.model

/**
 * UI model for one onboarding info block, whose type selects the adapter row layout. createDefault
 * gives an empty block of type 0 that shows no rows.
 */
data class InfoBlockDeliveryUI(
    val title: String,
    val type: Int,
    val list: List<InfoDeliveryUI>,
    val buttonDeliveryUI: ButtonDeliveryUI
    ) {
    companion object {
        fun createDefault(): InfoBlockDeliveryUI {
            return InfoBlockDeliveryUI(
                title = "",
                type = 0,
                list = emptyList(),
                buttonDeliveryUI = ButtonDeliveryUI("", "")
            )
        }
    }
}
