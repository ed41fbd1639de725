/*
 * Declares no properties, so Gson fills nothing when it reads the error object in CreateShopData.
 */
package ru.zentevia.presentation.fragment.shopsettings.shopcreation.model

class Error {
}
