/*
 * Mutable result flag paired with an error string; neither field is nullable.
 */
package ru.zentevia.fragment.shopsettings.bankcard.model

class ResponseData(
    var result : Boolean,
    var error : String
) {
}
