/*
 * Sealed error base: code is public, and getLocalizedMessage returns errorMessage instead of the
 * message text.
 */
package com.zenvevel.framework

sealed class ZenvevelException(
    message: String?,
    val code: Int,
    private val errorMessage: String?
) : Exception(message) {

    override fun getLocalizedMessage(): String? = errorMessage
}
