/*
 * Numbered paid services; getServiceById turns an integer id back into a constant and falls back
 * to TARIFF for any unknown id.
 */
package ru.zentevia.presentation.fragment.clubcard.payment

enum class PaidService(val id: Int) {
    TARIFF(0),
    UPLIST(1),
    CONTEXTUAL(2),
    MONEY_BOX(3);

    companion object {
        fun getServiceById(id: Int): PaidService {
            return values().firstOrNull { it.id == id } ?: TARIFF
        }
    }
}
