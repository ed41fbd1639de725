/*
 * Carries the presenter so the reset menu item can reach its view.
 */
package ru.zentevia.presentation.fragment.advertising.filters

class PresenterLoadPageCallback(val presenter: Presenter)
