/*
 * Adds no members to Validator; every field validator here implements it.
 */
package ru.zentevia.domain.inputValidator

interface FieldsValidator: Validator
