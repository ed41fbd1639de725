/*
 * Holds a mutable boolean result and an error string, both required.
 */
package ru.zentevia.presentation.fragment.shopsettings.bankcard.model

class ResponseData(var result: Boolean, var error: String)
