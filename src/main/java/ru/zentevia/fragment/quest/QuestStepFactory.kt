/*
 * Turns a quest step number and an item number into what one quest page shows and does. The item
 * chooses only the logo, and the step chooses the rest. Steps 1 and 2 have their own message,
 * label, background and action. Any other step, including the 0 read from missing arguments, gets
 * the start screen. QuestStepFragment reads every value once and hands the button action back to
 * itself as receiver.
 */
package ru.zentevia.fragment.quest

import android.content.Context
import android.view.View
import ru.zentevia.R
import ru.zentevia.MainActivity
import ru.zentevia.server.lmService
import ru.zentevia.utils.ext.consume
import ru.zentevia.utils.ext.isJournalAppInstalled
import ru.zentevia.utils.ext.openJournalApp
import ru.zentevia.utils.ext.openJournalInMarket
import ru.zentevia.utils.links.LinkUtils

class QuestStepFactory(
        private val step: Int,
        private val item: Int
) {

    /**
     * Any item other than 1 or 2, including 0, gets the gift logo.
     */
    fun logo(): Int = when (item) {
        1 -> R.drawable.quest_cake
        2 -> R.drawable.quest_egg
        else -> R.drawable.quest_gift
    }

    /**
     * Steps other than 1 build a spannable through LinkUtils, with the quest topic URL and a link
     * mask string.
     */
    fun message(context: Context): CharSequence = when (step) {
        1 -> context.getString(R.string.quest_step_one_message)
        2 -> LinkUtils.getSpannableWithLink(context,
                R.string.quest_step_two_message,
                "https://www.site.example/topic/quest",
                context.getString(R.string.quest_step_two_link_mask))
        else -> LinkUtils.getSpannableWithLink(context,
                R.string.quest_start_message,
                "https://www.site.example/topic/quest",
                context.getString(R.string.quest_start_link_mask))
    }

    /**
     * With a null context, `null == true` is false, so step 2 shows the get-journal label.
     */
    fun buttonLabel(context: Context?): Int = when (step) {
        1 -> R.string.quest_step_continue_label
        2 ->
            if (context?.isJournalAppInstalled() == true)
                R.string.open_journal
            else R.string.quest_step_get_journal_label
        else -> R.string.quest_start_button_label
    }

    fun logoBackground(): Int = when (step) {
        // Steps 1 and 2 return 0 instead of a drawable id; only the start screen gets the
        // gradient.
        1, 2 -> 0
        else -> R.drawable.quest_start_gradient
    }

    /**
     * Returns a lambda with a fragment receiver, so `dismiss`, `context` and `activity` resolve on
     * the fragment that calls it at press time.
     */
    fun buttonPress(): QuestStepFragment.() -> Unit = when (step) {
        1 -> {
            { dismiss() }
        }
        2 -> {
            {
                // If `context` is null, nothing is opened, but the dialog is still dismissed.
                context?.apply {
                    if (isJournalAppInstalled())
                        openJournalApp()
                    else openJournalInMarket()
                }
                dismiss()
            }
        }
        else -> {
            {
                // The activity's foreground progress is shown while the next step is requested
                val progress = (activity as? MainActivity)?.findViewById<View>(R.id.foreground_progress)
                // `progress` is null when the activity is not a MainActivity or lacks the view;
                // the visibility updates are then skipped.
                progress?.visibility = View.VISIBLE
                // Only the first callback dismisses the dialog; the second just hides the progress
                // and leaves the dialog open.
                lmService.nextQuestStep(0).consume({ _, _ ->
                    dismiss()
                    progress?.visibility = View.GONE
                }) { ->
                    progress?.visibility = View.GONE
                }
            }
        }
    }

}
