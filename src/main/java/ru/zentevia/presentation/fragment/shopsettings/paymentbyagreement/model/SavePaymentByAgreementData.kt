package ru.zentevia.presentation.fragment.shopsettings.paymentbyagreement.model

/**
 * The "data" object of SavePaymentByAgreementResponse, declared by no file. No caller reads a field
 * of it, so it holds none: Gson only fills the object.
 */
class SavePaymentByAgreementData
