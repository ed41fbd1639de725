/*
 * Holds only an empty class declaration, without fields or behaviour.
 */
package ru.zentevia.fragment.shopcreation.model

class HasPhoneData
