/*
 * Sealed base for template payloads, so a when over its subclasses can be exhaustive.
 */
package ru.zentevia.core.networking.entities.bonuses

sealed class TemplateData
