/*
 * Immutable pair of header and body text, returned by GetRulesUseCase as the rules content.
 */
package ru.zentevia.domain.entity.common

data class DisclaimerEntity(
    val header: String,
    val body: String,
)
