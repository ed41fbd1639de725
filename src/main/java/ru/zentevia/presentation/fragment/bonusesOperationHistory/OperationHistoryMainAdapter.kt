/*
 * Supplies one OperationHistoryInnerContentFragment per tab to a ViewPager2. The page count equals
 * the size of the tab list. Each page receives its tab's data in a Bundle under "tab_data".
 */
package ru.zentevia.presentation.fragment.bonusesOperationHistory

import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import ru.zentevia.core.networking.entities.bonusesOperationHistory.BonusesOperationHistoryData
import ru.zentevia.presentation.fragment.bonusesOperationHistory.innerContentScreen.view.OperationHistoryInnerContentFragment

class OperationHistoryMainAdapter(fragment: Fragment,
                                  private val tabsData: List<BonusesOperationHistoryData>)
    : FragmentStateAdapter(fragment) {

    override fun getItemCount(): Int {
        return tabsData.size
    }

    override fun createFragment(position: Int): Fragment {
        val bundle = Bundle().apply {
            // Passing the tab through arguments lets the fragment be recreated with the same data
            // after a state restore. The type must be Serializable for putSerializable.
            putSerializable("tab_data", tabsData[position])
        }
        return OperationHistoryInnerContentFragment.newInstance(bundle)
    }

}
