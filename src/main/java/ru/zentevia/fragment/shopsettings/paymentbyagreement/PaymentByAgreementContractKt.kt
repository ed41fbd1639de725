/*
 * Defines one shared Long constant, OTHER_VARIANT_ID, equal to 10.
 */
@file:JvmName("PaymentByAgreementContractKt")

package ru.zentevia.fragment.shopsettings.paymentbyagreement

const val OTHER_VARIANT_ID = 10L
