/*
 * Declares a single show callback with no arguments and no result.
 */
package ru.zentevia.presentation.fragment.topic.share

interface TopicPageShareDialogCallback{
    fun show()
}
