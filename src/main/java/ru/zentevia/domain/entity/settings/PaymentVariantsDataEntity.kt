package ru.zentevia.domain.entity.settings

/**
 * The shop's preferred payment variants, as SettingsMapper.toPaymentVariantsDataEntity builds them
 * and PaymentByAgreementViewModel reads them; a null list means the server sent none.
 */
class PaymentVariantsDataEntity(val variants: List<PaymentVariantEntity>?)
