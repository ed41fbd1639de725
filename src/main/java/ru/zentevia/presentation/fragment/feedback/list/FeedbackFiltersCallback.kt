/*
 * Binds a FeedbackFragment to FeedbackFiltersListener, adding no members.
 */
package ru.zentevia.presentation.fragment.feedback.list

import unnamed.FeedbackFiltersListener

class FeedbackFiltersCallback(
    private val fragment: FeedbackFragment
) : FeedbackFiltersListener {

}
