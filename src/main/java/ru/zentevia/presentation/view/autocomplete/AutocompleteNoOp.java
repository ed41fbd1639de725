/*
 * Holds a constructor that accepts the autocomplete view and does nothing with it.
 */
package ru.zentevia.presentation.view.autocomplete;

class AutocompleteNoOp {

    AutocompleteNoOp(AutocompleteClearTextView autocompleteClearTextView) {
    }

}
