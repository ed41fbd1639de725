/*
 * Sealed ViewHolder hierarchy for the onboarding bottom list, pairing each of its two row layouts'
 * view bindings with a holder so the adapter can branch on holder type.
 */
package ru.zentevia.presentation.fragment.newUserOnboarding.fragment

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import ru.zentevia.databinding.OnboardingBottomItemOneBinding
import ru.zentevia.databinding.OnboardingBottomItemTwoBinding

sealed class BottomOnboardingRecyclerViewHolder(binding: ViewBinding) : RecyclerView.ViewHolder(binding.root) {
    class StepOneViewHolderOnboarding(val binding: OnboardingBottomItemOneBinding): BottomOnboardingRecyclerViewHolder(binding)

    class StepTwoViewHolderOnboarding(val binding: OnboardingBottomItemTwoBinding): BottomOnboardingRecyclerViewHolder(binding)
}
