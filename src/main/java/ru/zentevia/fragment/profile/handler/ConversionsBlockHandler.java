/*
 * Drives the row of conversion buttons on a profile: master shop, reviews, blog and shop rules.
 * build stores the user and parent ids, sets the button labels from the profile's counts and
 * attaches one shared click listener that routes by view id. Each click becomes a Bundle handed to
 * the Listener, so build must run before any click for the ids and the shop data to be set. The
 * master shop Bundle is prepared during build, and updateAvatar can later give it a new avatar.
 */
package ru.zentevia.fragment.profile.handler;

import android.os.Bundle;
import android.view.View;

import ru.zentevia.R;
import ru.zentevia.configuration.profile.ProfileConfiguration;
import ru.zentevia.drawer.AccountTypes;
import ru.zentevia.fragment.filters.entities.AdditionalParams;
import ru.zentevia.fragment.filters.entities.RubricParams;
import ru.zentevia.fragment.mastershop.MasterShopFragment;
import ru.zentevia.fragment.profile.ProfileFragment;
import ru.zentevia.server.entities.profile.EntityProfile;
import ru.zentevia.ui.view.ConversionsBlockItem;
import ru.zentevia.utils.nullsafety.NullSafety;
import ru.zentevia.utils.nullsafety.NullSafetyView;

public class ConversionsBlockHandler implements ConversionsBlockHandlerCallback {

    /**
     * Patches the avatar inside the stored shop arguments and puts the params back under the same
     * key. It does nothing until a seller profile has been built, or when the rubric params or
     * their additional params are missing.
     */
    public void updateAvatar(String avatar) {
        if (null == savedMasterShopData) {
            return;
        }
        RubricParams rubricParams = (RubricParams) savedMasterShopData.getSerializable("rubric_params");
        if (rubricParams == null) {
            return;
        }
        AdditionalParams additionalParams = rubricParams.getAdditionalParams();
        if (additionalParams == null) {
            return;
        }
        additionalParams.setUserAvatar(avatar);
        savedMasterShopData.putSerializable("rubric_params", rubricParams);
    }

    private final Listener listener;
    private final ProfileFragment owner;
    private final ConversionsBlockItem masterShopButton;
    private final ConversionsBlockItem feedbackButton;
    private final ConversionsBlockItem blogButton;
    private final ConversionsBlockItem shopRulesButton;
    private long userId;
    private long parentId;
    /**
     * Arguments for the master shop screen, made by buildMasterShopButton. It stays null for
     * non-seller profiles, whose shop button is hidden and gets no listener.
     */
    private Bundle savedMasterShopData;
    /**
     * One listener serves all four buttons; a view with any other id is ignored.
     */
    private final View.OnClickListener clickListener = v -> {
        switch (v.getId()) {
            case R.id.shop_master_in_profile:
                proceedMasterShopClick();
                break;
            case R.id.feedback_in_profile:
                proceedFeedbackClick();
                break;
            case R.id.blog_button_profile:
                proceedBlogClick();
                break;
            case R.id.shop_rules_button_profile:
                proceedShopRulesClick();
                break;
        }
    };

    public ConversionsBlockHandler(ProfileFragment profileFragment, View view, Listener listener) {
        owner = profileFragment;
        this.listener = listener;
        masterShopButton = NullSafetyView.findViewById(view, R.id.shop_master_in_profile, ConversionsBlockItem.class);
        feedbackButton = NullSafetyView.findViewById(view, R.id.feedback_in_profile, ConversionsBlockItem.class);
        blogButton = NullSafetyView.findViewById(view, R.id.blog_button_profile, ConversionsBlockItem.class);
        shopRulesButton = NullSafetyView.findViewById(view, R.id.shop_rules_button_profile, ConversionsBlockItem.class);
    }

    @Override
    public void build(EntityProfile profile, long parentId) {
        userId = profile.getUserId();
        // parentId is stored before buildItemsByUserType runs because createSavedMasterShopData
        // copies it into the rubric params.
        this.parentId = parentId;
        // Reviews and blog are wired for every account type; shop and shop rules are wired below
        // only for sellers.
        NullSafetyView.setOnClickListener(feedbackButton, clickListener);
        NullSafetyView.setOnClickListener(blogButton, clickListener);
        buildItemsByUserType(profile);
        buildFeedbackButton(profile);
        buildBlogButton(profile);
    }

    private void buildItemsByUserType(EntityProfile profile) {
        if (profile.getAccountType() == AccountTypes.SELLER.getValue()) {
            NullSafetyView.setOnClickListener(masterShopButton, clickListener);
            NullSafetyView.setOnClickListener(shopRulesButton, clickListener);
            if(owner.isCurrentUserProfile() && !ProfileConfiguration.isOwnShopAvailable()){
                NullSafetyView.setVisibility(shopRulesButton, View.GONE);
            }
            buildMasterShopButton(profile);
        } else {
            NullSafetyView.setVisibility(masterShopButton, View.GONE);
            NullSafetyView.setVisibility(shopRulesButton, View.GONE);
        }
    }

    public void buildMasterShopButton(EntityProfile profile) {
        // The shop data is rebuilt on every call, even when the button is then hidden. This
        // replaces any avatar set earlier through updateAvatar.
        savedMasterShopData = createSavedMasterShopData(profile);
        if(owner.isCurrentUserProfile() && !ProfileConfiguration.isOwnShopAvailable()){
            NullSafetyView.setVisibility(masterShopButton, View.GONE);
        }else {
            NullSafety
                    .notNull(
                            masterShopButton,
                            button -> {
                                button.setText(owner.getString(R.string.shop_with_number, profile.getItemsCount()));
                            }
                    );
        }
    }

    private void buildFeedbackButton(EntityProfile profile) {
        NullSafety
                .notNull(
                        feedbackButton,
                        button -> {
                            String text;
                            // The label depends on the review count: 0 gives the plain title, 1 to
                            // 4 give the count, and more than 4 give the count plus the rating
                            // prefixed by "+". For example, 7 reviews with rating 95 give the
                            // arguments 7 and "+95".
                            if (profile.getMasterFbCount() == 0) {
                                text = owner.getString(R.string.reviews);
                            } else if (profile.getMasterFbCount() > 4) {
                                String rating = "+" + profile.getMasterRating();
                                text = owner.getString(R.string.reviews_with_percent, profile.getMasterFbCount(), rating);
                            } else {
                                text = owner.getString(R.string.button_profile_reviews, profile.getMasterFbCount());
                            }
                            button.setText(text);
                        }
                );

    }

    private void buildBlogButton(EntityProfile profile) {
        NullSafety
                .notNull(
                        blogButton,
                        button -> {
                            int value = profile.getBlogCount();
                            // The blog count is formatted into the label string, zero included.
                            String text = String.format(owner.getString(R.string.profile_blog_button_label), value);
                            button.setText(text);
                        }
                );
    }

    @Override
    public void proceedMasterShopClick() {
        // Hands over the stored Bundle itself rather than a new one.
        listener.onMasterShopClick(savedMasterShopData);
    }

    /**
     * Feedback, blog and rules clicks each build a fresh Bundle that holds only the user id stored
     * by build.
     */
    private void proceedFeedbackClick() {
        Bundle bundle = new Bundle();
        bundle.putLong("user_id", userId);
        listener.onFeedbackClick(bundle);
    }

    private void proceedBlogClick() {
        Bundle bundle = new Bundle();
        bundle.putLong("user_id", userId);
        listener.onBlogClick(bundle);
    }

    private void proceedShopRulesClick() {
        Bundle bundle = new Bundle();
        bundle.putLong("user_id", userId);
        listener.onShopRulesClick(bundle);
    }

    private Bundle createSavedMasterShopData(EntityProfile profile){
        AdditionalParams additionalParams = new AdditionalParams();
        additionalParams.setUserId(profile.getUserId());
        additionalParams.setUserAvatar(profile.getAvatar());
        additionalParams.setUserName(profile.getName());
        // The address is the country and the city joined by ", ".
        additionalParams.setUserAddress(profile.getCountry() + ", " + profile.getCity());
        additionalParams.setWorksCount(profile.getItemsCount());
        additionalParams.setReviewsCount(profile.getMasterFbCount());
        additionalParams.setRating(profile.getMasterRating());
        additionalParams.setRatingStars(profile.getMasterRatingStars());

        RubricParams rubricParams = new RubricParams();
        rubricParams.setAdditionalParams(additionalParams);
        rubricParams.setParentId(parentId);

        Bundle arguments = new Bundle();
        // The shop screen receives the whole profile under the MasterShopFragment key and the
        // rubric params under "rubric_params", the key that updateAvatar reads.
        arguments.putSerializable(MasterShopFragment.Companion.getPROFILE_DATA(), profile);
        arguments.putSerializable("rubric_params", rubricParams);
        return arguments;
    }

    /**
     * Receives one Bundle per click, and opening the matching screen is left to the implementer.
     */
    public interface Listener {

        void onMasterShopClick(Bundle data);

        void onFeedbackClick(Bundle data);

        void onBlogClick(Bundle data);

        void onShopRulesClick(Bundle data);
    }
}
