package ru.zentevia.presentation.fragment.feedback.list

/**
 * The request listener FeedbackRequestController is given: it reaches the fragment's views and
 * handlers through it.
 */
interface FeedbackFragmentHost {
    val fragment: FeedbackFragment
}
