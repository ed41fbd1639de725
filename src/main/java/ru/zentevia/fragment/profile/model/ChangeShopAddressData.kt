/*
 * Declares an empty class with no fields, methods or behaviour.
 */
package ru.zentevia.fragment.profile.model

class ChangeShopAddressData
