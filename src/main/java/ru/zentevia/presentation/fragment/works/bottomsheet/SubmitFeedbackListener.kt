/*
 * Handles a click on the send button by disabling the button and collecting the chosen problem
 * type, the review text and, for a logged-in user, the user id. It puts them into the sheet's
 * argument bundle and passes that bundle to the view model to send.
 */
package ru.zentevia.presentation.fragment.works.bottomsheet

import android.os.Bundle
import android.view.View
import ru.zentevia.core.persisted.UserPersisted

class SubmitFeedbackListener(
    private val sheet: FeedbackBottomSheet,
    private val resultBundle: Bundle
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // The button stays disabled until a failed result re-enables it, which blocks duplicate
        // submissions.
        sheet.binding?.sendReview?.isEnabled = false
        val checkedRadioButtonId = sheet.binding?.reviewStars?.checkedRadioButtonId
        // A checked id that matches none of the four buttons, such as no selection, yields an
        // empty problem type.
        val problemType = when (checkedRadioButtonId) {
            sheet.binding?.reviewStarTwo?.id -> EvaluationStatParams.NO_ITEM.value
            sheet.binding?.reviewStarOne?.id -> EvaluationStatParams.WRONG_ITEMS.value
            sheet.binding?.reviewStarThree?.id -> EvaluationStatParams.WRONG_FILTERS.value
            sheet.binding?.reviewStarFour?.id -> EvaluationStatParams.SPECIAL.value
            else -> ""
        }
        // This mutates the arguments bundle itself, so a retry overwrites the same keys. When the
        // user is logged out, the user id key is simply absent.
        resultBundle.putString(EvaluationStatParams.PROBLEM_TYPE.value, problemType)
        resultBundle.putString(
            EvaluationStatParams.PROBLEM_DESCRIPTION.value,
            sheet.binding?.reviewText?.text.toString()
        )
        if (UserPersisted.isUserLoggedIn()) {
            resultBundle.putLong(EvaluationStatParams.USER_ID.value, UserPersisted.getUserId())
        }

        val viewModel = sheet.viewModel
        viewModel.sendEvaluation(resultBundle)
    }

}
