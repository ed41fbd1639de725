/*
 * Aggregates the methods list, the title and safe-deal blocks, and the next-tariff strings;
 * buyButtonEnable is the only non-null field, so consumers must handle null for every other one.
 */
package ru.zentevia.domain.entity.payment

data class GetListServicesDataEntity(
    val methods: List<ClubCardMethodsEntity>?,
    val paymentTitleBlock: PaymentTitleBlockDataEntity?,
    val blockSafeDealAction: SafeDealActionDataEntity?,
    val buyNextTariffInfo: String?,
    val buyNextTariffInfoDt: String?,
    val buyNextTariffSubInfo: String?,
    val buyNextTariffIcon: String?,
    val buyButtonEnable: Boolean,
)
