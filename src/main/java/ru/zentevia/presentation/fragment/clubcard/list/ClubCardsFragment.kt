/*
 * Hosts the club card list screen. It hands the inflated layout, the activity and any preset
 * clubCardList to a PaidClubCardsViewModel, which shows that list or loads one.
 */
package ru.zentevia.presentation.fragment.clubcard.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import ru.zentevia.R
import ru.zentevia.core.networking.entities.clubcard.list.EntityClubCardList

internal class ClubCardsFragment : Fragment() {

    companion object {}

    /**
     * Set from outside before the view is created; when it is null, the view model fetches the
     * list instead.
     */
    @JvmField internal var clubCardList: EntityClubCardList? = null
    private val viewModel = PaidClubCardsViewModel(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Keeps this instance, with clubCardList and viewModel, across configuration changes, so
        // each recreated view is bound to the same view model.
        retainInstance = true
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val root = inflater.inflate(R.layout.screen_clubcard_list, container, false)
        val activity = requireActivity()
        viewModel.bind(root, activity, clubCardList)
        return root
    }
}
