package unnamed;

import java.util.ArrayList;
import java.util.List;

import ru.zentevia.common.model.itemEntity.EntityWorkInfo;
import ru.zentevia.core.networking.entities.recommendation.PersonalRecommendationData;
import ru.zentevia.data.profile.contracts.ReturnMastersBannerResponse;
import ru.zentevia.presentation.fragment.myprofile.MyProfileScreenContract;
import ru.zentevia.presentation.fragment.workpage.model.RecommendationDataUIModel;

/**
 * Screen contract the profile presenter drives. The ArrayList parameters are raw, so their element
 * types are not checked at compile time.
 */
public interface MyProfileView {

	void showWorkList(ArrayList entityWorks);

	void showItemList(ArrayList items);

	void showRecommendations(RecommendationDataUIModel recommendationDataUIModel, PersonalRecommendationData recommendationData);

	void showSubtitle(String subtitle);

	void showReturnMastersBanner(ReturnMastersBannerResponse response);

	void showEmptyState();

	/**
	 * Subscription and follow are separate flags, each set for a single master id.
	 */
	void setSubscriptionState(long masterId, boolean isSubscribed);

	void setFollowState(long masterId, boolean isFollowed);

	void showError(String message);

	void showMessage(String message);

	void showFavorites(List<EntityWorkInfo> favorites);

	void showName(String name);

	void showServiceCounters(MyProfileScreenContract.Model.ServiceCounters response);

	/**
	 * The presenter registers its own listener object here.
	 */
	void setEventListener(MyProfileListener myProfileEventListener);

	void setRating(float rating);

	void showUserProfile(MyProfileScreenContract.ViewData.UserViewData userViewData);

	void onDestroy();
}
