/*
 * Serves as the sealed parent of the bonuses template data, so a when over its subclasses can be
 * exhaustive.
 */
package ru.zentevia.presentation.fragment.bonuses.data

sealed class TemplateData
