/*
 * Root type shared by every autosuggest row that the diff callback compares.
 */
package ru.zentevia.presentation.fragment.collage.search

sealed class AutoSuggest
