// Moved out of ItemClickDispatcher.kt unchanged: kinds 7 of its when (kind), that no app file builds (nothing builds kind 7; TopicPageShareDialog now has a shareTargets property and no showIfRequested); kept out of the build.
// Each function holds one branch of the original when, named after its kind.
package unnamed

import ru.zentevia.core.utils.ext.NotNullOtherwise
import ru.zentevia.presentation.fragment.topic.share.TopicPageShareDialog

private fun ItemClickDispatcher.kind7() {
    when (kind) {
            7 -> {

                val topicShareDialog = target as TopicPageShareDialog

                val shareTargets = topicShareDialog.shareTargets()

                NotNullOtherwise(shareTargets) {
                    shareTarget -> topicShareDialog.showIfRequested(shareTarget, position)
                }

                // The dialog is dismissed after every click.
                topicShareDialog.dialog?.dismiss()

            }
    }
}
