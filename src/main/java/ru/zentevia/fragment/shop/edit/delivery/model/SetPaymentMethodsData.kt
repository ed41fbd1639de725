/*
 * Contains only an empty class, with no fields or methods.
 */
package ru.zentevia.fragment.shop.edit.delivery.model

class SetPaymentMethodsData
