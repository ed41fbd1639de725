/*
 * Stands in for the FeedbackListListener type FeedbackAdapter takes: the member its click and
 * block handlers (FeedbackItemClickListener, FeedbackActionCallback) read.
 */
package unnamed

import ru.zentevia.presentation.fragment.feedback.list.FeedbackFragment

interface FeedbackListListener {
    val fragment: FeedbackFragment
}
