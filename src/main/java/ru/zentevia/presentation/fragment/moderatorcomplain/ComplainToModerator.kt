/*
 * Empty class used as the payload type of a complaint response.
 */
package ru.zentevia.presentation.fragment.moderatorcomplain

class ComplainToModerator
