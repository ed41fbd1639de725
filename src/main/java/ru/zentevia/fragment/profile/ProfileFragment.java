/*
 * Shows a profile screen inside MainActivity: onCreateView builds a ProfileUiHandler for the views
 * and a ProfileRequestController for server calls, and routes their listener callbacks back into
 * this fragment's navigation and state. The loaded EntityProfileData and a pending image Uri
 * string are kept in fields, written to the saved-state bundle and restored in onCreate. Bus
 * events, subscribed once per fragment instance, trigger reloads, circle-button and
 * master-shop-button refreshes, and moderation text updates. Whether the screen is the current
 * user's own profile depends only on the absence of user, master and URL keys in the arguments,
 * and that decides the title, analytics name, bottom tab and master-shop tab index.
 */
package ru.zentevia.fragment.profile;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.Collections;

import kotlin.Unit;

import ru.zentevia.R;
import ru.zentevia.configuration.profile.ProfileConfiguration;
import ru.zentevia.fragment.authorization.AuthRegFragment;
import ru.zentevia.fragment.blog.BlogFragment;
import ru.zentevia.fragment.chat.ChatFragment;
import ru.zentevia.fragment.disclaimers.DisclaimerFragment;
import ru.zentevia.fragment.disclaimers.DisclaimerType;
import ru.zentevia.fragment.feedback.list.FeedbackFragment;
import ru.zentevia.fragment.main.MainActivity;
import ru.zentevia.fragment.main.NamedFragmentCallback;
import ru.zentevia.fragment.mastershop.MasterShopFragment;
import ru.zentevia.fragment.photoviewer.PhotoViewerActivity;
import ru.zentevia.fragment.profile.handler.AppIndexingHandler;
import ru.zentevia.fragment.profile.handler.ProfileRequestController;
import ru.zentevia.fragment.profile.handler.ProfileUiHandler;
import ru.zentevia.fragment.shoprules.ShopRulesFragment;
import ru.zentevia.fragment.workpage.WorkPageFragment;
import ru.zentevia.fragment.workpage.view.InCircleChangedEvent;
import ru.zentevia.nav.BottomNavButton;
import ru.zentevia.persisted.Settings;
import ru.zentevia.server.entities.EntityNew;
import ru.zentevia.server.entities.profile.BlockFields;
import ru.zentevia.server.entities.profile.EntityProfile;
import ru.zentevia.server.entities.profile.EntityProfileData;
import ru.zentevia.ui.view.tooltip.LinkTouchMovementMethod;
import ru.zentevia.ui.view.tooltip.Tooltip;
import ru.zentevia.ui.view.tooltip.TouchableSpan;
import ru.zentevia.utils.ColorUtils;
import ru.zentevia.common.rxBus.RxBus;
import ru.zentevia.utils.RxBusSession;
import ru.zentevia.core.utils.StringUtils;
import ru.zentevia.utils.cart.CartHandler;
import ru.zentevia.utils.dialog.DialogUtils;
import ru.zentevia.utils.ext.ContextExtKt;

import server.ResponseType;

public class ProfileFragment extends Fragment implements NamedFragmentCallback {

    public final static String TAG = "PROFILE_FRAGMENT";
    /**
     * Prefixed with the canonical class name, so these saved-state and bus keys stay distinct from
     * plain keys such as the argument names below.
     */
    public final static String VAR_ENTITY_PROFILE = ProfileFragment.class.getCanonicalName() + ".VAR_ENTITY_PROFILE";
    public final static String VAR_URI = ProfileFragment.class.getCanonicalName() + ".VAR_URI";
    public static final String RELOAD_PROFILE = ProfileFragment.class.getCanonicalName() + ".RELOAD_PROFILE";
    public static final String UPDATE_CIRCLE_BUTTONS = ProfileFragment.class.getCanonicalName() + ".UPDATE_CIRCLE_BUTTONS";
    public static final String UPDATE_PROFILE = ProfileFragment.class.getCanonicalName() + ".UPDATE_PROFILE";
    /**
     * Argument keys and bus topics shared with other screens; the string values are the contract,
     * so renaming one breaks every publisher or reader of it.
     */
    public static final String CONTACT_ID_RECEIVED = "contact_id_received";
    public static final String PARENT_ID = "rubric_id";
    public static final String RETURN_WORK_PAGE = "return_work_page";
    public static final String ROOT_SCREEN = "root_screen";
    public static final String PROFILE_USER_ID = "user_id";
    public static final String MASTER_ID = "master_id";
    public static final String REMOVE_USER_FROM_CIRCLE = "remove_user_from_circle_from_profile";
    public static final String PROFILE_MASTER_URL = "profile_master_url";
    /**
     * If either proxy flag is true in the arguments, the master shop is opened right after the
     * profile has been built.
     */
    public static final String MASTER_SHOP_PROXY = "master_shop_proxy";
    public static final String MASTER_SHOP_SECTION_PROXY = "master_shop_section_proxy";

    /**
     * Assigned in onCreateView from the hosting activity, so it is null until the first view is
     * created; every later use depends on that having happened.
     */
    private MainActivity owner;
    private ProfileUiHandler uiHandler;
    /**
     * String form of the image file Uri reported by the UI handler; kept as a String so it can go
     * into the saved-state bundle.
     */
    private String mUri;
    private BlockFields mBlockFields;
    private CartHandler cartHandler;
    private AppIndexingHandler appIndexingHandler;
    private ProfileRequestController requestController;
    /**
     * Lives as long as the fragment instance, not the view, and is disposed only in onDestroy.
     */
    private final RxBusSession rxBusSession = new RxBusSession();
    /**
     * Guards against subscribing twice, because a retained fragment can run onCreateView several
     * times on the same instance.
     */
    private boolean rxBusSubscribed;
    /**
     * Last loaded profile; null while nothing is loaded or after reloadProfile cleared it, and
     * handed to the request controller through its listener.
     */
    private EntityProfileData mEntityProfileData;
    private Tooltip.TooltipView tooltipView;

    /**
     * With no arguments the fragment counts as the current user's own profile and as a root
     * screen.
     */
    public static ProfileFragment newInstance() {
        return new ProfileFragment();
    }

    public static ProfileFragment newInstance(Bundle arguments) {
        ProfileFragment fragment = new ProfileFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Restored in onCreate, so a screen rebuilt from saved state keeps its profile and pending
        // image Uri.
        outState.putSerializable(VAR_ENTITY_PROFILE, mEntityProfileData);
        outState.putString(VAR_URI, mUri);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A retained instance keeps its fields across configuration changes, which is why
        // onCreateView replaces the cart handler and request controller instead of assuming they
        // are absent.
        setRetainInstance(true);
        setHasOptionsMenu(true);
        if (savedInstanceState != null) {
            mEntityProfileData = (EntityProfileData) savedInstanceState.getSerializable(VAR_ENTITY_PROFILE);
            mUri = savedInstanceState.getString(VAR_URI, null);
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // owner is already set here because onCreateView runs before onActivityCreated in the
        // fragment lifecycle.
        owner.setScreenTitleForce(getFragmentName(owner));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_profile, container, false);
        // The cast fails if the fragment is hosted by any other activity type.
        owner = (MainActivity) getActivity();
        if (!rxBusSubscribed) {
            subscribeToRxBusEvents();
            rxBusSubscribed = true;
        }
        // A recreated view replaces the cart handler, so the earlier one's subscription ends here.
        if (cartHandler != null) {
            cartHandler.onDestroy();
        }
        cartHandler = new CartHandler(this::getContext, this::invalidateOptionsMenu);
        // The anonymous subclass stores the image Uri in mUri, so the Uri survives saved state and
        // is read back through getUri.
        uiHandler = new ProfileUiHandler(this, rootView, new ProfileUiHandler.Listener() {
            @Override
            public void onAvatarClick(@NotNull String url) {
                moveOnPhotoViewer(url);
            }

            @Override
            public void onChatButtonClick(@NotNull Bundle bundle) {
                moveOnChatPage(bundle);
            }

            @Override
            public void onCircleButtonClick(long userId) {
                requestController.changeCircleState(userId);
            }

            @Override
            public void onNeedShowAuthorizeWindows() {
                showAuthorizeWindow();
            }

            @Override
            public void onMasterShopClick(@NotNull Bundle bundle) {
                moveOnMasterShopPage(bundle);
            }

            @Override
            public void onFeedbackClick(@NotNull Bundle bundle) {
                moveOnFeedbackPage(bundle);
            }

            @Override
            public void onBlogClick(@NotNull Bundle bundle) {
                moveOnBlogPage(bundle);
            }

            @Override
            public void onShopRulesClick(@NotNull Bundle bundle) {
                moveOnShopRulesPage(bundle);
            }
        }) {
            @Override
            public Uri getUri() {
                // Both null and an empty string are reported as no Uri.
                return TextUtils.isEmpty(mUri) ? null : Uri.parse(mUri);
            }

            @Override
            public void onImageFileCreated(Uri uri) {
                // The base handling runs first, then the field records the result; a null Uri
                // clears any earlier value.
                super.onImageFileCreated(uri);
                if (uri == null) {
                    mUri = null;
                } else {
                    mUri = uri.toString();
                }
            }
        };
        appIndexingHandler = new AppIndexingHandler(owner);
        // Cancelling the previous controller keeps its pending responses from reaching a listener
        // bound to the replaced root view.
        if (requestController != null) {
            requestController.cancel();
        }
        requestController = new ProfileRequestController(this, getArguments(), new ProfileRequestController.Listener() {
            @Override
            public void onUserProfileReceived(EntityProfileData userProfileData, boolean isMyProfile) {
                // Falls back to 0 when the arguments are missing or lack PARENT_ID.
                long parentId = getParentId();
                // Stored before the UI is built, so getEntityProfileData already returns the new
                // profile during buildProfile.
                mEntityProfileData = userProfileData;
                appIndexingHandler.performIndexing(userProfileData);
                uiHandler.buildProfile(userProfileData, parentId);
                // Runs after buildProfile so the master shop is opened on top of a fully built
                // profile.
                tryOpenShopFragmentByCondition();
                if (ProfileConfiguration.isStatusEditingEnabled()) {
                    rootView.findViewById(R.id.status_edit_icon_container).setVisibility(View.VISIBLE);
                }
                // The avatar edit icon and the blocked-field warnings are shown only on the user's
                // own profile.
                if (isMyProfile) {
                    rootView.findViewById(R.id.avatar_edit_icon_container).setVisibility(View.VISIBLE);
                    initExclamationPoints(userProfileData, rootView);
                }
                ScrollView profileScrollView = rootView.findViewById(R.id.profile_scroll_view);
                // Posting defers the scroll until after the pending layout pass, so the view lands
                // at the top of the newly built content; the progress bar is hidden in the same
                // step, and uiHandler is checked again because the post runs later.
                profileScrollView.post(() -> {
                    profileScrollView.scrollTo(0, 0);
                    if (uiHandler != null) {
                        uiHandler.hideProgressBar();
                    }
                });
            }

            @Override
            public void onCircleStateChanged(boolean circleState) {
                // Sets the Settings flag for clearing cached feed news, since circle membership
                // changes what the feed contains.
                Settings.setClearFeedNewsCash(true);
                notifyCircleStateChanged(getArguments(), circleState);
                // The profile can be null during a reload, in which case only the UI handler is
                // told about the new state.
                if (mEntityProfileData != null) {
                    mEntityProfileData.getEntityProfile().setInCircle(circleState);
                    uiHandler.getConversionsBlockHandler().buildMasterShopButton(mEntityProfileData.getEntityProfile());
                }
                uiHandler.proceedCircleStateChanged(circleState);
            }

            @Override
            public void onNeedUpdateCounters(EntityNew response, ResponseType actionType) {
                proceedCountersUpdating(response, actionType);
            }

            @Override
            public void onError() {
                uiHandler.hideProgressOnError();
            }

            @Override
            public EntityProfileData getEntityProfileData() {
                return mEntityProfileData;
            }
        });

        return rootView;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result can arrive before the view has been created, when uiHandler is still null.
        if (uiHandler != null) {
            uiHandler.onActivityResult(requestCode, resultCode, data);
        }
    }

    private long getParentId() {
        return getArguments() != null ? getArguments().getLong(PARENT_ID, 0) : 0;
    }

    private void tryOpenShopFragmentByCondition() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            boolean isMasterShopProxy = arguments.getBoolean(MASTER_SHOP_PROXY, false);
            boolean isMasterShopSectionProxy = arguments.getBoolean(MASTER_SHOP_SECTION_PROXY, false);
            // Either flag is enough to ask the UI handler to open the master shop.
            if (isMasterShopProxy || isMasterShopSectionProxy) {
                uiHandler.notifyNeedOpenMasterShop();
            }
        }
    }

    // Shows warning panels for blocked avatar/status and the common "info not available" notice
    private void initExclamationPoints(EntityProfileData data, View rootView) {
        // Nothing is shown unless the profile carries block fields.
        if (data.getEntityProfile() != null && data.getEntityProfile().getBlockFields() != null) {
            mBlockFields = data.getEntityProfile().getBlockFields();
            boolean shouldHideError = false;
            if (mBlockFields.hasAvatarBlocked()) {
                TextView avatarBlockPanel = rootView.findViewById(R.id.warning_panel_avatar);
                // When the block reason exists and is on moderation the panel reads
                // on_re_moderation; otherwise it reads avatar_disabled, a space and the server
                // message. The avatar card gets 15 dp of padding, the status block 10 dp.
                initBlockedField(rootView.findViewById(R.id.avatar_card_view_container), mBlockFields.getAvatarBlockReason() != null
                        && mBlockFields.getAvatarBlockReason().isOnModeration() ? getString(R.string.on_re_moderation)
                        : getString(R.string.avatar_disabled) + " " + mBlockFields.getAvatarBlockMessage(), avatarBlockPanel, 15);
                shouldHideError = true;
            }
            // The status panel additionally requires status editing to be enabled in
            // ProfileConfiguration.
            if (mBlockFields.hasStatusBlocked() && ProfileConfiguration.isStatusEditingEnabled()) {
                TextView statusBlockPanel = rootView.findViewById(R.id.warning_panel_status);
                initBlockedField(rootView.findViewById(R.id.status_block_profile), mBlockFields.getStatusBlockReason() != null
                        && mBlockFields.getStatusBlockReason().isOnModeration() ? getString(R.string.on_re_moderation)
                        : getString(R.string.status_disabled) + " " + mBlockFields.getStatusBlockMessage(), statusBlockPanel, 10);
                shouldHideError = true;
            }
            // The common notice is shown as soon as at least one of the two panels was shown.
            if (shouldHideError) {
                rootView.findViewById(R.id.error_profile_info_not_available).setVisibility(View.VISIBLE);
            }
        }
    }

    private void initBlockedField(View parent, String textMessage, TextView blockedValue, int margin) {
        // The message is parsed as HTML, and LinkMovementMethod makes any links in it respond to
        // taps.
        blockedValue.setText(Html.fromHtml(textMessage));
        blockedValue.setMovementMethod(LinkMovementMethod.getInstance());
        blockedValue.setVisibility(View.VISIBLE);
        parent.setBackgroundResource(R.drawable.card_view_without_bottom_rounding);
        // Converts dp to pixels for the left and bottom padding, keeping top and right as they
        // were; for example, 15 dp at a density of 2 gives 30 px.
        int marginPx = ContextExtKt.dpToPx(parent.getContext(), margin);
        parent.setPadding(marginPx, parent.getPaddingTop(), parent.getPaddingRight(), marginPx);
    }

    private void prepareExclamationPoint(View container, int imageId, int colorId) {
    }

    private void changeExclamationColor(View container, int imageId) {
        // -65536 is opaque red
        int color = -65536;
        ImageView imageView = container.findViewById(imageId);
        ColorUtils.changeImageColor(imageView, color);
    }

    private void showInfoUnavailableTip(int anchorView, View tabLayout) {
        SpannableString spannable = StringUtils.getClickableSpannable(owner.getString(R.string.info_unavailable_for_visitors_make_changes),
                owner.getString(R.string.info_unavailable_zentevia_rules), new TouchableSpan(-1, -1, 0) {
                    @Override
                    public void onClick(@NotNull View widget) {
                        if (tooltipView != null && tooltipView.isShown()) {
                            tooltipView.hide();
                        }
                        Bundle arguments = new Bundle();
                        arguments.putInt("disclaimer_type", DisclaimerType.RULES.getType());
                        owner.openFragmentForce(DisclaimerFragment.newInstance(arguments));
                    }
                });
        tooltipView = DialogUtils.INSTANCE.buildTooltipWithSpannable(
                owner,
                anchorView,
                tabLayout,
                spannable,
                Tooltip.Gravity.BOTTOM,
                null)
                .setMovementMethod(new LinkTouchMovementMethod());
        tooltipView.show();
    }

    /**
     * Returns Unit so the method reference fits the Kotlin function type CartHandler takes.
     */
    private Unit invalidateOptionsMenu() {
        owner.invalidateOptionsMenu();
        return Unit.INSTANCE;
    }

    private void proceedCountersUpdating(EntityNew response, ResponseType actionType) {
        // Forwards server responses from the request controller to the cart handler, which decides
        // whether any counters change.
        cartHandler.changeCountersIfNeeded(response, actionType);
    }

    private void moveOnPhotoViewer(@NotNull String url) {
        // The viewer receives a one-element picture list and opens it at position 0.
        ArrayList<String> urls = new ArrayList<>(Collections.singletonList(url));
        Intent intent = new Intent(owner, PhotoViewerActivity.class);
        intent.putStringArrayListExtra("pictures", urls);
        intent.putExtra("position", 0);
        owner.openActivity(intent);
    }

    private void showAuthorizeWindow() {
        AuthRegFragment authReg = AuthRegFragment.Companion.newInstance();
        owner.openFragmentForce(authReg);
    }

    private void moveOnChatPage(@NotNull Bundle arguments) {
        owner.openFragmentForce(ChatFragment.Companion.newInstance(arguments));
    }

    private void moveOnMasterShopPage(@NotNull Bundle arguments) {
        // The bottom bar tab index passed to the master shop depends on whether this is the user's
        // own profile.
        if (isCurrentUserProfile()) {
            arguments.putInt("bottom_bar_active_tab", 5);
        } else {
            arguments.putInt("bottom_bar_active_tab", 2);
        }
        owner.openFragmentForce(MasterShopFragment.Companion.newInstance(arguments));
    }

    private void moveOnFeedbackPage(@NotNull Bundle arguments) {
        owner.openFragmentForce(FeedbackFragment.newInstance(arguments));
    }

    private void moveOnBlogPage(@NotNull Bundle arguments) {
        owner.openFragmentForce(BlogFragment.Companion.newInstance(arguments));
    }

    private void moveOnShopRulesPage(@NotNull Bundle arguments) {
        owner.openFragmentForce(ShopRulesFragment.newInstance(arguments));
    }

    /**
     * Static so it can be called with any arguments bundle. Each event needs PROFILE_USER_ID: for
     * example, user_id 42 with newCircleState false publishes an InCircleChangedEvent for 42 and
     * then 42 on REMOVE_USER_FROM_CIRCLE; with true only the first event is sent.
     */
    public static void notifyCircleStateChanged(Bundle arguments, boolean newCircleState) {
        if (arguments != null && arguments.containsKey(PROFILE_USER_ID)) {
            RxBus.INSTANCE.publish(WorkPageFragment.Companion.getUPDATE_IN_CIRCLE_BUTTON(), new InCircleChangedEvent(arguments.getLong(PROFILE_USER_ID), newCircleState));
        }
        if (!newCircleState) {
            notifyUserRemovedFromCircle(arguments);
        }
    }

    private static void notifyUserRemovedFromCircle(Bundle arguments) {
        if (arguments != null && arguments.containsKey(PROFILE_USER_ID)) {
            RxBus.INSTANCE.publish(REMOVE_USER_FROM_CIRCLE, arguments.getLong(PROFILE_USER_ID));
        }
    }

    private boolean isRootViewValid() {
        // The view is used only while the fragment is attached and its view exists.
        return isAdded() && getView() != null;
    }

    /**
     * Only panels that initBlockedField already made visible have their text replaced with the
     * re-moderation message.
     */
    private void initBlockedFieldPanelText(int textViewId) {
        if (isRootViewValid()) {
            TextView panelTextView = getView().findViewById(textViewId);
            if (panelTextView != null && panelTextView.getVisibility() == View.VISIBLE) {
                panelTextView.setText(getString(R.string.on_re_moderation));
            }
        }
    }

    /**
     * Each topic maps a bus event to one handler method; the handlers check uiHandler or the view
     * state themselves, except onContactIdReceived.
     */
    private void subscribeToRxBusEvents() {
        rxBusSession
                .listen("DRAWER_HANDLER_UPDATE_AVATAR", () -> {
                    onAvatarChanged();
                    return Unit.INSTANCE;
                })
                .listen("common_profile_information_handler_status_changed", () -> {
                    onStatusChanged();
                    return Unit.INSTANCE;
                })
                .listen(CONTACT_ID_RECEIVED, (Long contactId) -> {
                    onContactIdReceived(contactId);
                    return Unit.INSTANCE;
                })
                .listen(UPDATE_CIRCLE_BUTTONS, flag -> {
                    updateCircleButtons((boolean) flag);
                })
                .listen(UPDATE_PROFILE, this::updateProfile)
                .listen(RELOAD_PROFILE, this::reloadProfile);
    }

    /**
     * Ignored while the fragment is detached.
     */
    private void reloadProfile() {
        if (!isAdded()) {
            return;
        }
        if (requestController != null) {
            if (uiHandler != null) {
                uiHandler.showProgressBar();
            }
            // Cleared so the circle-state callback skips the old profile until the new load
            // arrives through onUserProfileReceived.
            mEntityProfileData = null;
            requestController.updateProfile();
        }
    }

    private void updateProfile(EntityProfile profile) {
        if (uiHandler != null) {
            // Only the master shop button is rebuilt, from the profile sent with the event.
            uiHandler.getConversionsBlockHandler().buildMasterShopButton(profile);
        }
    }

    private void updateCircleButtons(boolean flag) {
        if (uiHandler != null) {
            uiHandler.buttonBlockHandler.updateUi(flag);
        }
    }

    private void onAvatarChanged() {
        initBlockedFieldPanelText(R.id.warning_panel_avatar);
    }

    private void onStatusChanged() {
        initBlockedFieldPanelText(R.id.warning_panel_status);
    }

    private void onContactIdReceived(Long contactId) {
        // Assumes uiHandler exists, which holds once onCreateView has run.
        uiHandler.updateContactId(contactId);
    }

    @Override
    public boolean isRootScreen() {
        // A root screen when there are no arguments or when ROOT_SCREEN is present, whatever its
        // value.
        return getArguments() == null || getArguments().containsKey(ROOT_SCREEN);
    }

    @Override
    public boolean hasNotEndedActions() {
        // There is an unfinished action only when RETURN_WORK_PAGE holds a positive id.
        return getArguments() != null && getArguments().getLong(RETURN_WORK_PAGE, 0) > 0;
    }

    @Override
    public void notifyBackPressed() {
        // Publishes the work page id as a completed purchase, then returns to the
        // WorkPageFragment.
        long workPageId = getArguments().getLong(RETURN_WORK_PAGE, 0);
        RxBus.INSTANCE.publish("blitz_purchase_completed", workPageId);
        owner.resumeToFragment(WorkPageFragment.class.getName(), true);
    }

    @Override
    public void onResumeFragment() {

    }

    @Override
    public String getFragmentName(@NotNull Context context) {
        if (isCurrentUserProfile()) {
            return context.getString(R.string.own_profile_screen_name);
        }
        return context.getString(R.string.profile_screen_name);
    }

    /**
     * Own profile when no key identifies another user; for example, arguments holding only
     * rubric_id still count as the user's own profile.
     */
    public boolean isCurrentUserProfile() {
        Bundle arguments = getArguments();
        return arguments == null
                || (!arguments.containsKey(PROFILE_USER_ID) &&
                !arguments.containsKey(MASTER_ID) &&
                !arguments.containsKey(PROFILE_MASTER_URL));
    }

    @Override
    public String getAnalyticFragmentName(@NotNull Context context) {
        Bundle arguments = getArguments();
        // Uses the inverse of the isCurrentUserProfile test to choose between the two analytics
        // names.
        if (arguments != null &&
                (arguments.containsKey(PROFILE_USER_ID) ||
                        arguments.containsKey(MASTER_ID) ||
                        arguments.containsKey(PROFILE_MASTER_URL))) {
            return context.getString(R.string.profile_analytics_name);
        }
        return context.getString(R.string.own_profile_analytics_name);
    }

    @Override
    public boolean canShowToolbarShadow() {
        return true;
    }

    @Override
    public void onDestroy() {
        // Releases the tooltip, cart handler, bus subscriptions, pending requests and indexing
        // before the base class finishes destruction.
        if (tooltipView != null) {
            tooltipView.hide();
        }
        if (cartHandler != null) {
            cartHandler.onDestroy();
        }
        rxBusSession.dispose();
        if (requestController != null) {
            requestController.cancel();
        }
        if (appIndexingHandler != null) {
            appIndexingHandler.onDestroy(getActivity());
        }
        super.onDestroy();
    }

    @Override
    public BottomNavButton getBottomAppBarTab() {
        // The own profile highlights the profile tab; any other profile highlights the search tab.
        if (isCurrentUserProfile()) {
            return BottomNavButton.PROFILE;
        } else {
            return BottomNavButton.SEARCH;
        }
    }
}
