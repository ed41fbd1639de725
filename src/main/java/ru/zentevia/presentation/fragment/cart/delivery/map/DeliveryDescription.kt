package ru.zentevia.presentation.fragment.cart.delivery.map

/** The delivery description block of the Russian Post page's answer; no member is read yet. */
class DeliveryDescription
