/*
 * Declares a bare class here: no properties, functions or state.
 */
package ru.zentevia.fragment.settings.model

class GetPersonalData
