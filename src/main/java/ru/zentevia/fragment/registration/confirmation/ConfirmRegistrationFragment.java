/*
 * Shows the confirmation step of social sign-up, where the user fixes email and city before the
 * account is created. SocialConfirmationHandler drives the form and reports validation or a
 * confirm press. ConfirmRegistrationRequestController stores the values and sends the
 * registration. On success the fragment marks the user as just registered and starts login through
 * MainActivity. Arguments carry the social profile, a shop-creation flag and which screen to show
 * after login.
 */
package ru.zentevia.fragment.registration.confirmation;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.fragment.app.Fragment;

import ru.zentevia.R;
import ru.zentevia.presentation.fragment.disclaimers.DisclaimerFragment;
import ru.zentevia.fragment.disclaimers.DisclaimerType;
import ru.zentevia.MainActivity;
import ru.zentevia.fragment.main.NamedFragmentCallback;
import ru.zentevia.presentation.fragment.main.ShowAfterLogin;
import ru.zentevia.persisted.Settings;
import ru.zentevia.persisted.User;
import ru.zentevia.seo.analytics.AnalyticsActions;
import ru.zentevia.server.entities.registration.social.EntitySocialRegData;
import ru.zentevia.social.SocialRegistrationEntity;
import ru.zentevia.core.utils.dialog.DialogUtils;

import server.ServerApiException;

public class ConfirmRegistrationFragment
        extends Fragment
        implements NamedFragmentCallback {

    private SocialConfirmationHandler confirmationHandler;
    private ConfirmRegistrationRequestController requestController;

    private MainActivity owner;

    private SocialRegistrationEntity socialRegistrationEntity;

    /**
     * Argument key for the serialized social profile read in onCreateView.
     */
    public static final String SOCIAL_REGISTRATION_ENTITY = "social_registration_entity";
    /**
     * Argument key for the boolean that switches the flow to creating a shop.
     */
    public static final String SOCIAL_CREATE_SHOP = "social_create_shop";

    public static ConfirmRegistrationFragment newInstance(Bundle bundle) {
        ConfirmRegistrationFragment fragment = new ConfirmRegistrationFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_registration_confirmation, container, false);
        // Requires the host activity to be MainActivity; another host would throw
        // ClassCastException here.
        owner = (MainActivity) getActivity();
        // Needs arguments to be set, as newInstance does.
        socialRegistrationEntity = (SocialRegistrationEntity) getArguments().getSerializable(SOCIAL_REGISTRATION_ENTITY);
        confirmationHandler = new SocialConfirmationHandler(this, view, new SocialConfirmationHandler.SocialConfirmationHandlerListener() {
            @Override
            public void onEmailIsNotCorrect() {
                DialogUtils.INSTANCE.showMessage(getString(R.string.error_invalid_email_format), owner);
            }

            @Override
            public void onCityIsNotCorrect() {
                DialogUtils.INSTANCE.showMessage(getString(R.string.city_not_found), owner);
            }

            @Override
            public void onConfirmButtonIsPressed(String email, String cityId, String cityName) {
                // Values must be saved first because the request bundle is read from the same
                // entity.
                requestController.saveCityAndEmail(email, cityId, cityName);
                requestController.proceedSocialRegistration();
            }

            @Override
            public void onNeedOpenRules() {
                openRules();
            }

        });
        if (isShopCreating()) {
            ((Button) view.findViewById(R.id.button_social_registration)).setText(R.string.create_shop_button_label);
        }
        // Built after confirmationHandler, yet its callbacks are used only after the user presses
        // confirm, by which time both objects exist.
        requestController = new ConfirmRegistrationRequestController(isShopCreating(), this, new ConfirmRegistrationRequestController.Listener() {
            @Override
            public void onSocialRegistered(EntitySocialRegData data) {
                // Both flags are set before login starts so the next screens can see them.
                User.justRegistered(true);
                Settings.needShowNotConfirmedEmailDialog(true);
                proceedLogin();
            }

            @Override
            public void onGotSocialError(ServerApiException e, String message) {
                // Only the progress indicator is reset on error; message display is left to the
                // server response listener.
                confirmationHandler.hideProgress();
            }
        });
        // Runs last because it needs both requestController and confirmationHandler.
        setUserFields();
        return view;
    }

    private boolean isShopCreating() {
        // Missing arguments mean a plain registration, not shop creation.
        if (getArguments() == null) {
            return false;
        }
        return getArguments().getBoolean(SOCIAL_CREATE_SHOP, false);
    }

    private void openRules() {
        Bundle bundle = new Bundle();
        bundle.putInt("disclaimer_type", DisclaimerType.RULES.getType());
        owner.openFragmentForce(DisclaimerFragment.newInstance(bundle));
    }

    private void proceedLogin() {
        Settings.setAuthTime(System.currentTimeMillis());
        AnalyticsActions.sendEvent(owner, R.string.user_statistics, R.string.user_statistics_authorized);
        ShowAfterLogin needShowAfterLogin = needShowAfterLogin();
        // The collage flag is derived from the same enum value passed alongside it.
        boolean needCollage = needShowAfterLogin == ShowAfterLogin.COLLAGE;
        owner.proceedLogin(needCollage, needShowAfterLogin, true);
    }

    private ShowAfterLogin needShowAfterLogin() {
        if (getArguments() == null) {
            return ShowAfterLogin.NONE;
        }
        // A missing key reads as 0, giving the first ShowAfterLogin constant; an index past the
        // enum's size throws ArrayIndexOutOfBoundsException.
        return ShowAfterLogin.values()[getArguments().getInt("show_after_login")];
    }

    private void setUserFields() {
        // Without a profile the form stays empty and the controller receives no entity.
        if (socialRegistrationEntity == null) {
            return;
        }
        requestController.setEntity(socialRegistrationEntity);
        confirmationHandler.setCredentials(
                socialRegistrationEntity.getEmail(),
                socialRegistrationEntity.getAvatar(),
                socialRegistrationEntity.getSnName()
        );
    }

    @Override
    public String getFragmentName(Context context) {
        return context.getString(R.string.registration_confirmation_screen_name);
    }

    @Override
    public String getAnalyticFragmentName(Context context) {
        return context.getString(R.string.registration_confirmation_screen_name);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Both pending network calls are dropped so no callback runs after the fragment is
        // destroyed.
        confirmationHandler.cancel();
        requestController.cancel();
    }

    @Override
    public void onResumeFragment() {

    }

    @Override
    public void notifyBackPressed() {

    }

    @Override
    public boolean isRootScreen() {
        return false;
    }

    @Override
    public boolean canShowToolbarShadow() {
        return true;
    }

    @Override
    public boolean hasNotEndedActions() {
        return false;
    }
}
