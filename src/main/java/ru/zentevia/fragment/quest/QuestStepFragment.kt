/*
 * Shows one quest step as a dialog stretched to the full screen. `instance` stores the step and
 * item in the fragment arguments. `onCreateView` reads them back, builds a QuestStepFactory,
 * pushes its values into the QuestPage and connects the confirm button to the factory's action.
 * When the arguments are missing, both values read as 0, which the factory shows as the start
 * screen with the gift logo.
 */
package ru.zentevia.fragment.quest

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import androidx.fragment.app.DialogFragment
import ru.zentevia.R
import ru.zentevia.utils.ext.put
import ru.zentevia.view.quest.QuestPage

class QuestStepFragment : DialogFragment() {

    companion object {

        /**
         * The values go into arguments, not fields, so they are still there when the system
         * recreates the fragment.
         */
        fun instance(step: Int, item: Int): QuestStepFragment {
            val fragment = QuestStepFragment()
            val bundle = Bundle()
            bundle.put(QUEST_STEP, step)
            bundle.put(QUEST_ITEM, item)
            fragment.arguments = bundle
            return fragment
        }

    }

    /**
     * Both readers fall back to 0 when the arguments or the key are missing.
     */
    private fun questStep(): Int = arguments?.getInt(QUEST_STEP, 0) ?: 0
    private fun questItem(): Int = arguments?.getInt(QUEST_ITEM, 0) ?: 0

    override fun onStart() {
        super.onStart()
        // Runs after `super.onStart`, once the dialog's window is set up, so the dialog fills the
        // screen.
        dialog?.window?.setLayout(MATCH_PARENT, MATCH_PARENT)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_quest_step, container, false).apply {
            findViewById<View>(R.id.close).setOnClickListener {
                dismiss()
            }
            findViewById<QuestPage>(R.id.quest_page).run {
                val factory = QuestStepFactory(questStep(), questItem())
                message(factory.message(context))
                logoBackground(factory.logoBackground())
                logoImage(factory.logo())
                confirmButtonLabel(factory.buttonLabel(context))

                // The action is chosen once, when the view is created; each press runs it with
                // this fragment as receiver.
                val function = factory.buttonPress()
                confirmPressed {
                    function(this@QuestStepFragment)
                }
            }
        }
    }

    fun progressBar(isVisible: Boolean) {
        // Does nothing if the view is not created yet or has no `progress_bar`.
        view?.findViewById<View>(R.id.progress_bar)?.visibility =
                if (isVisible) View.VISIBLE
                else View.GONE
    }

}
