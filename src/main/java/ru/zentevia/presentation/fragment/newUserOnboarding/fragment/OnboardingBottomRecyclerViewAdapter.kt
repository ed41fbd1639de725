/*
 * Adapter for the onboarding bottom list, built from one InfoBlockDeliveryUI at a time. The
 * block's type picks one row layout for every row, onCreateViewHolder turns that view type back
 * into a holder, and onBindViewHolder fills it from the item at that position.
 */
package ru.zentevia.presentation.fragment.newUserOnboarding.fragment

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ru.zentevia.databinding.OnboardingBottomItemOneBinding
import ru.zentevia.databinding.OnboardingBottomItemTwoBinding
import ru.zentevia.presentation.fragment.newUserOnboarding.model.InfoBlockDeliveryUI
import ru.zentevia.presentation.fragment.newUserOnboarding.model.InfoDeliveryUI
import ru.zentevia.presentation.fragment.newUserOnboarding.model.OnboardingsRecycleModel

class OnboardingBottomRecyclerViewAdapter : RecyclerView.Adapter<BottomOnboardingRecyclerViewHolder>() {

    /**
     * Starts as the empty default block, so getItemCount is 0 until setBlockInfo supplies data.
     */
    internal var blockInfo: InfoBlockDeliveryUI = InfoBlockDeliveryUI.createDefault()

    override fun getItemCount() = blockInfo.list.size


    /**
     * The view type depends only on the block type, never on position, so all rows share one
     * layout. Any type other than 1 or 2 yields 0, which onCreateViewHolder rejects unless an
     * OnboardingsRecycleModel entry uses that view type.
     */
    override fun getItemViewType(position: Int): Int {
        return if ((blockInfo.type==1) ) {
            OnboardingsRecycleModel.DELIVERY.viewType
        } else if (blockInfo.type==2) {
            OnboardingsRecycleModel.BINDING_CARD.viewType

        } else {
            0
        }
    }


    /**
     * Only swaps the reference; the caller must notify the adapter for the list to redraw.
     */
    fun setBlockInfo(blockInfo: InfoBlockDeliveryUI) {
        this.blockInfo = blockInfo
    }

    override fun onBindViewHolder(holder: BottomOnboardingRecyclerViewHolder, position: Int) {
        when (holder) {
            is BottomOnboardingRecyclerViewHolder.StepOneViewHolderOnboarding ->{
                val info: InfoDeliveryUI = blockInfo.list[position]
                holder.binding.subTitle.text = info.title
                holder.binding.title.text = info.text
            }
            is BottomOnboardingRecyclerViewHolder.StepTwoViewHolderOnboarding -> {
                val info: InfoDeliveryUI = blockInfo.list[position]
                holder.binding.textView.apply {
                    val span = SpannableString(info.text)
                    info.boldText.forEach { keyWordBold ->
                        val matchStringIndex: Int = span.toString().indexOf(keyWordBold)
                        if (matchStringIndex != -1) {
                            span.setSpan(StyleSpan(Typeface.BOLD), matchStringIndex, matchStringIndex+keyWordBold.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                        }
                    }
                    text = span
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BottomOnboardingRecyclerViewHolder {
        // Maps the view type from getItemViewType back to its model entry; an unknown value gives
        // null and the exception below.
        val model = OnboardingsRecycleModel.entries.find { viewType == it.viewType }
        when (model) {
            OnboardingsRecycleModel.DELIVERY -> {
                return BottomOnboardingRecyclerViewHolder.StepOneViewHolderOnboarding(
                    OnboardingBottomItemOneBinding.inflate(LayoutInflater.from(parent.context))
                )
            }
            OnboardingsRecycleModel.BINDING_CARD -> {
                return BottomOnboardingRecyclerViewHolder.StepTwoViewHolderOnboarding(
                    OnboardingBottomItemTwoBinding.inflate(LayoutInflater.from(parent.context))
                )
            }

            null -> throw IllegalStateException()
        }
    }
}
