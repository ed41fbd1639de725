/*
 * Shows a full-screen dialog that presents the user's loyalty grade. onViewCreated reads an int
 * grade from the arguments and maps it to a LoyaltyLevel with getLoyaltyLevel. setContent then
 * uses that level to pick the gradient background, badge, title, body text and button styling, and
 * it wires the two click handlers. The close icon dismisses the dialog and calls onClose. The
 * action button dismisses the dialog and opens WorksFragment instead, without calling onClose.
 */
package ru.zentevia.presentation.fragment.loyaltygrade

import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import ru.zentevia.R
import ru.zentevia.core.utils.NavigationEvent
import ru.zentevia.databinding.FragmentLoyaltyGradeBinding
import ru.zentevia.presentation.fragment.collage.CollageHandler
import ru.zentevia.presentation.fragment.works.WorksFragment

class LoyaltyGradeFragment : DialogFragment() {

    /**
     * Assigned in onCreateView. setContent and the click listeners read it, so it must not be
     * touched before the view is created.
     */
    private lateinit var binding: FragmentLoyaltyGradeBinding

    // Called when the dialog is closed
    var onClose: () -> Unit = { }

    /**
     * Stretches the window to match the parent in both directions so the dialog fills the screen.
     * This runs after super.onStart, and the null-safe calls skip it if no dialog window exists.
     */
    override fun onStart() {
        super.onStart()
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT,
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentLoyaltyGradeBinding.inflate(inflater, container)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With no arguments at all, the dialog closes at once and notifies onClose, without
        // building any content.
        if (arguments == null) {
            dismiss()
            onClose()
            return
        }
        // A bundle without GRADE_LEVEL yields the default -1, which getLoyaltyLevel turns into
        // WITHOUT_LOYALTY. For example, a stored 2 gives SILVER.
        val loyaltyLevel = getLoyaltyLevel(
            requireArguments().getInt(GRADE_LEVEL, -1)
        )

        setContent(loyaltyLevel)
    }

    private fun setContent(loyaltyLevel: LoyaltyLevel) {
        binding.contentLayout.setBackground(getBackground(loyaltyLevel))
        binding.badgeImage.setImageDrawable(
            ContextCompat.getDrawable(requireContext(), getImageRes(loyaltyLevel))
        )
        binding.titleText.setText(getTitle(loyaltyLevel))
        binding.subtitleText.setText(getText(loyaltyLevel))
        // Only two button styles exist. The no-loyalty case gets black text on a white tint with
        // the white close icon and the go-shopping label. Every graded level shares white text on
        // the loyalty_grade_button tint with the grey close icon.
        if (loyaltyLevel == LoyaltyLevel.WITHOUT_LOYALTY) {
            binding.actionButton.setTextColor(Color.BLACK)
            binding.iconView.setImageDrawable(
                ContextCompat.getDrawable(requireContext(), R.drawable.close_white)
            )
            binding.actionButton.backgroundTintList = ContextCompat.getColorStateList(
                requireContext(),
                R.color.white
            )
            binding.actionButton.text = getString(R.string.go_shopping)
        } else {
            binding.actionButton.setTextColor(Color.WHITE)
            binding.iconView.setImageDrawable(
                ContextCompat.getDrawable(requireContext(), R.drawable.close_grey)
            )
            binding.actionButton.backgroundTintList = ContextCompat.getColorStateList(
                requireContext(),
                R.color.loyalty_grade_button
            )
            binding.actionButton.text = getString(R.string.next_step_button_label)
        }
        binding.iconView.setOnClickListener {
            dismiss()
            onClose()
        }
        // Unlike the close icon, this path does not call onClose. It navigates to WorksFragment
        // using a bundle that CollageHandler builds from the loyalty-program string.
        binding.actionButton.setOnClickListener {
            dismiss()
            val handler = CollageHandler.buildWorksBundle(getString(R.string.program_loyalty))
            NavigationEvent.openFragmentForce(WorksFragment().apply { arguments = handler })
        }
    }

    /**
     * Each level maps to a top colour and a bottom colour, drawn as a diagonal gradient from
     * top-left to bottom-right. Every when here and in getImageRes, getTitle and getText is
     * exhaustive over LoyaltyLevel, so a new level needs a branch in all four.
     */
    private fun getBackground(loyaltyLevel: LoyaltyLevel): GradientDrawable {
        val colors = when (loyaltyLevel) {
            LoyaltyLevel.WITHOUT_LOYALTY -> intArrayOf(
                ContextCompat.getColor(requireContext(), R.color.loyalty_background_without_loyalty_top),
                ContextCompat.getColor(requireContext(), R.color.loyalty_background_without_loyalty_bottom),
            )

            LoyaltyLevel.NEWBIE -> intArrayOf(
                ContextCompat.getColor(requireContext(), R.color.loyalty_background_newbie_top),
                ContextCompat.getColor(requireContext(), R.color.loyalty_background_newbie_bottom),
            )

            LoyaltyLevel.BRONZE -> intArrayOf(
                ContextCompat.getColor(requireContext(), R.color.loyalty_background_bronze_top),
                ContextCompat.getColor(requireContext(), R.color.loyalty_background_bronze_bottom),
            )

            LoyaltyLevel.SILVER -> intArrayOf(
                ContextCompat.getColor(requireContext(), R.color.loyalty_background_silver_top),
                ContextCompat.getColor(requireContext(), R.color.loyalty_background_silver_bottom),
            )

            LoyaltyLevel.GOLD -> intArrayOf(
                ContextCompat.getColor(requireContext(), R.color.loyalty_background_gold_top),
                ContextCompat.getColor(requireContext(), R.color.loyalty_background_gold_bottom),
            )
        }

        return GradientDrawable().apply {
            setColors(colors)
            orientation = GradientDrawable.Orientation.TL_BR
        }
    }

    private fun getImageRes(loyaltyLevel: LoyaltyLevel): Int = when (loyaltyLevel) {
        LoyaltyLevel.WITHOUT_LOYALTY -> R.drawable.grade_foreground_no_loyalty
        LoyaltyLevel.NEWBIE -> R.drawable.grade_foreground_newbie
        LoyaltyLevel.BRONZE -> R.drawable.grade_foreground_bronze
        LoyaltyLevel.SILVER -> R.drawable.grade_foreground_silver
        LoyaltyLevel.GOLD -> R.drawable.grade_foreground_gold
    }

    /**
     * The graded levels share one format string with the level's name filled in, while the
     * no-loyalty case has its own fixed title.
     */
    private fun getTitle(loyaltyLevel: LoyaltyLevel): String = when (loyaltyLevel) {
        LoyaltyLevel.WITHOUT_LOYALTY -> getString(R.string.loyalty_dialog_title_no_loyalty)
        LoyaltyLevel.NEWBIE -> getString(R.string.loyalty_dialog_title, getString(R.string.newbie))
        LoyaltyLevel.BRONZE -> getString(R.string.loyalty_dialog_title, getString(R.string.bronze))
        LoyaltyLevel.SILVER -> getString(R.string.loyalty_dialog_title, getString(R.string.silver))
        LoyaltyLevel.GOLD -> getString(R.string.loyalty_dialog_title, getString(R.string.gold))
    }

    /**
     * Bold ranges are fixed character offsets, so the strings must be long enough for them. The
     * newbie text bolds characters 0 to 13, which needs at least 13 characters. The other graded
     * texts bold their last 6 characters; for a 40-character string that is 34 to 40.
     */
    private fun getText(loyaltyLevel: LoyaltyLevel): SpannableString = when (loyaltyLevel) {
        LoyaltyLevel.WITHOUT_LOYALTY -> SpannableString(
            getString(R.string.loyalty_dialog_text_no_loyalty)
        )

        LoyaltyLevel.NEWBIE -> {
            SpannableString(getString(R.string.loyalty_dialog_text_newbie)).apply {
                setSpan(
                    StyleSpan(Typeface.BOLD),
                    0,
                    13,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )
            }
        }

        LoyaltyLevel.BRONZE -> {
            SpannableString(getString(R.string.loyalty_dialog_text_bronze)).apply {
                setSpan(
                    StyleSpan(Typeface.BOLD),
                    this.length - 6,
                    this.length,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )
            }
        }

        LoyaltyLevel.SILVER -> {
            SpannableString(getString(R.string.loyalty_dialog_text_silver)).apply {
                setSpan(
                    StyleSpan(Typeface.BOLD),
                    this.length - 6,
                    this.length,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )
            }
        }

        LoyaltyLevel.GOLD -> {
            SpannableString(getString(R.string.loyalty_dialog_text_gold)).apply {
                setSpan(
                    StyleSpan(Typeface.BOLD),
                    this.length - 6,
                    this.length,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )
            }
        }
    }

    companion object {
        /**
         * The key under which the grade is stored as an Int in the fragment's arguments.
         */
        const val GRADE_LEVEL = "grade_level"

        /**
         * The bundle becomes the fragment's arguments and should carry GRADE_LEVEL. An empty
         * bundle still passes the null check and falls through to WITHOUT_LOYALTY.
         */
        fun newInstance(bundle: Bundle) =
            LoyaltyGradeFragment().apply { arguments = bundle }

        /**
         * Only 0 to 3 map to a grade, so any other value, such as -1 or 7, gives WITHOUT_LOYALTY.
         */
        fun getLoyaltyLevel(grade: Int) : LoyaltyLevel = when (grade) {
            0 -> LoyaltyLevel.NEWBIE
            1 -> LoyaltyLevel.BRONZE
            2 -> LoyaltyLevel.SILVER
            3 -> LoyaltyLevel.GOLD
            else -> LoyaltyLevel.WITHOUT_LOYALTY
        }

        /**
         * grade is a plain constructor parameter, not a stored property, so entries cannot be read
         * back as ints. The int-to-level mapping lives only in getLoyaltyLevel.
         */
        enum class LoyaltyLevel(grade: Int) {
            WITHOUT_LOYALTY(-1),
            NEWBIE(0),
            BRONZE(1),
            SILVER(2),
            GOLD(3)
        }
    }

}
