/*
 * Completes the master shop navigation started by MainDrawerListener. On a successful own-profile
 * response, it fills the pending fragment's arguments with the profile and with a RubricParams
 * built from that profile. It then opens the fragment through the activity's launcher, which pops
 * the whole back stack. The source must be a MasterShopFragment, because it is cast without a
 * check.
 */
package ru.zentevia.fragment.main

import android.os.Bundle
import androidx.fragment.app.Fragment
import ru.zentevia.fragment.filters.entities.AdditionalParams
import ru.zentevia.fragment.filters.entities.RubricParams
import ru.zentevia.fragment.mastershop.MasterShopFragment
import ru.zentevia.server.entities.profile.own.EntityOwnProfileData
import server.ResponseType

internal class OwnProfileResultHandler(
    private val owner: MainDrawerListener,
    private val source: Fragment
) : (EntityOwnProfileData, ResponseType?) -> Unit {

    override fun invoke(data: EntityOwnProfileData, type: ResponseType?) {

        val fragment = (source as MasterShopFragment)

        // Any arguments copied in MainDrawerListener are replaced by this new Bundle.
        fragment.arguments = Bundle().also {

            it.putSerializable(MasterShopFragment.PROFILE_DATA, data.entityProfile)

            it.putSerializable(
                "rubric_params",
                RubricParams().apply {
                    additionalParams = AdditionalParams().apply {
                        userId = data.entityProfile!!.userId
                        userAvatar = data.entityProfile!!.avatar
                        userName = data.entityProfile!!.name
                        // The country and city are joined with a comma; for example, Russia and
                        // Moscow give "Russia, Moscow".
                        userAddress = listOf(
                            data.entityProfile!!.country,
                            data.entityProfile!!.city
                        ).joinToString(", ")
                        worksCount = data.entityProfile!!.itemsCount
                        reviewsCount = data.entityProfile!!.masterFbCount
                        rating = data.entityProfile!!.masterRating
                        ratingStars = data.entityProfile!!.masterRatingStars
                    }
                }
            )
        }
        // The fragment opens only after the network reply arrives, so a slow response delays the
        // navigation.
        owner.activity.apply {
            fragmentLauncher?.openFragmentWithDelayPopAllStack(source)
        }
    }
}
