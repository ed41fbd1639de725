/*
 * Chooses a screen for a master's profile: a brand-story page, a legal master's shop or the
 * default view-pager shop. createArguments turns an EntityProfile into the Bundle these fragments
 * read. createFragment picks from a Bundle that already holds profile data.
 * getFragmentAfterLoadProfile first loads the profile through GetProfileUseCase and then builds
 * both the fragment and its arguments.
 */
package ru.zentevia.presentation.fragment.brand

import android.app.Activity
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import org.koin.java.KoinJavaComponent
import ru.zentevia.common.model.profileEntity.EntityProfile
import ru.zentevia.common.model.profileEntity.MasterType
import ru.zentevia.core.persisted.UserPersisted
import ru.zentevia.domain.entity.profile.GetProfileDataEntity
import ru.zentevia.domain.usecase.profile.GetProfileUseCase
import ru.zentevia.presentation.fragment.filters.entities.RubricParams
import ru.zentevia.presentation.fragment.mastershop.MasterShopFragment
import ru.zentevia.presentation.fragment.mastershop.MasterShopViewPagerFragment
import ru.zentevia.presentation.fragment.shop.shop.AdditionalParams
import unnamed.ValueFunction
import unnamed.asEntityProfile

object MasterFragmentFactory {

    /**
     * Lazy, so Koin is asked for the use case only when a profile load first runs.
     */
    private val profileUseCase: Lazy<GetProfileUseCase> = KoinJavaComponent.inject(GetProfileUseCase::class.java)

    @JvmStatic
    fun createArguments(profile: EntityProfile, searchName: String?): Bundle {
        val userId = profile.userId
        val userAvatar = profile.avatar
        val authorName = profile.name
        val hasBrendPage = profile.existStoryPage
        // Country X and city Y give "X, Y".
        val userCountryAddress = "${profile.country}, ${profile.city}"
        val worksCount = profile.itemsCount
        val workRatingCount = profile.masterFbCount
        val workRating = profile.masterRating
        val workRatingStars = profile.masterRatingStars
        val status = profile.status
        val connectLoyalty = profile.isConnectLoyalty
        val connectSafeDeal = profile.isConnectSafeDeal

        val addParams = AdditionalParams(
            userId = userId,
            userAvatar = userAvatar,
            userName = authorName,
            hasBrandStory = hasBrendPage,
            userAddress = userCountryAddress,
            worksCount = worksCount,
            reviewsCount = workRatingCount,
            rating = workRating,
            ratingStars = workRatingStars,
            status = status,
            connectLoyalty = connectLoyalty,
            connectSafeDeal = connectSafeDeal,
        )
        // searchName is set on the same AdditionalParams object that this RubricParams holds, so
        // it still reaches the Bundle.
        val rubricParams = RubricParams().apply {
            additionalParams = addParams
            rubricTimestamp = 0L
            addParams.searchName = searchName
        }
        return Bundle().apply {
            putSerializable(MasterShopViewPagerFragment.profileDataKey, profile)
            putSerializable("rubric_params", rubricParams)
        }
    }

    @JvmStatic
    fun createFragment(arguments: Bundle): Fragment {
        // Whichever fragment is chosen gets this same Bundle. A missing "profile_data" value, or a
        // value of any other type, falls to the view-pager shop.
        return when (val data = arguments.get("profile_data")) {
            is EntityProfile -> {
                when {
                    // A story page wins over the master type, so a legal master that has a story
                    // page still gets BrandStoryFragment.
                    data.existStoryPage -> BrandStoryFragment().also { it.arguments = arguments }
                    MasterType.isLegal(data.masterType) -> MasterShopFragment().also { it.arguments = arguments }
                    else -> MasterShopViewPagerFragment().also { it.arguments = arguments }
                }
            }
            is AdditionalParams -> {
                when {
                    // The comparison with true makes a null hasBrandStory count as having no story
                    // page.
                    data.hasBrandStory == true -> BrandStoryFragment().also { it.arguments = arguments }
                    // Unlike the EntityProfile branch, this checks the persisted current user, not
                    // the data in the Bundle.
                    UserPersisted.isLegalMaster() -> MasterShopFragment().also { it.arguments = arguments }
                    else -> MasterShopViewPagerFragment().also { it.arguments = arguments }
                }
            }
            else -> {
                MasterShopViewPagerFragment().also { it.arguments = arguments }
            }
        }
    }

    @JvmStatic
    fun loadFragmentAfterProfile(arguments: Bundle, activity: Activity, callback: ValueFunction) {
        (activity as? AppCompatActivity)?.lifecycleScope?.launch {
            getFragmentAfterLoadProfile(arguments, null) { callback.invoke(it) }
        }
    }

    suspend fun getFragmentAfterLoadProfile(arguments: Bundle, searchName: String?, callback: (Fragment?) -> Unit) {
        val masterUrl = arguments.getString("master_url")
        // getLong gives 0 for a missing key, and 0 becomes null. For example, master_id 0 and
        // user_id 42 call the use case with (null, masterUrl, 42).
        val masterId = arguments.getLong("master_id").takeIf { it != 0L }
        val userId = arguments.getLong("user_id").takeIf { it != 0L }
        val result = profileUseCase.value.invoke(
            masterId,
            masterUrl,
            userId,
        )
        if (result.exceptionOrNull() == null) {
            val entity = result.getOrNull() as GetProfileDataEntity
            when {
                entity.existStoryPage -> callback.invoke(
                    BrandStoryFragment().also {
                        // Each branch builds fresh arguments from the loaded profile, and the !!
                        // throws if the converted entityProfile is null.
                        it.arguments = createArguments(entity.asEntityProfile().entityProfile!!, null)
                    }
                )
                MasterType.isLegal(entity.masterType) -> callback.invoke(
                    MasterShopFragment().also {
                        it.arguments = createArguments(entity.asEntityProfile().entityProfile!!, null)
                    }
                )
                else -> callback.invoke(
                    MasterShopViewPagerFragment().also {
                        // Only this branch passes searchName on; the other two pass null.
                        it.arguments = createArguments(entity.asEntityProfile().entityProfile!!, searchName)
                    }
                )
            }
        } else {
            // Any failure from the use case gives the caller null instead of a fragment.
            callback.invoke(null)
        }
    }
}
