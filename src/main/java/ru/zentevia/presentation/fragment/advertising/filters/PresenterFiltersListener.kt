/*
 * Adapts the presenter to the FiltersListener the view holds, with no members of its own.
 */
package ru.zentevia.presentation.fragment.advertising.filters

import unnamed.FiltersListener

class PresenterFiltersListener(val presenter: Presenter) : FiltersListener {

}
