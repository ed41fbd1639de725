/*
 * Holds the social profile for registration and sends it to the server with the email and city the
 * user confirmed. The fragment calls setEntity, then saveCityAndEmail, then
 * proceedSocialRegistration, since the request bundle is built from the stored entity. A success
 * saves the returned session id and then notifies the listener. Errors are passed straight to the
 * listener.
 */
package ru.zentevia.fragment.registration.confirmation;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import ru.zentevia.persisted.User;
import ru.zentevia.server.entities.registration.social.EntitySocialRegData;
import ru.zentevia.server.listeners.OnServerApiResponseListener;
import ru.zentevia.social.SocialRegistrationEntity;

import server.PrepareCall;
import server.ResponseType;
import server.ServerApi;
import server.ServerApiException;

class ConfirmRegistrationRequestController {

    private Fragment fragment;
    private Listener listener;

    /**
     * Holds the last started call, so cancel() affects only that one request.
     */
    private PrepareCall mSocialRegistrationCall;

    private SocialRegistrationEntity entity;


    private boolean isShopCreating;

    /**
     * The Boolean is unboxed on assignment, so passing null would throw NullPointerException.
     */
    protected ConfirmRegistrationRequestController(Boolean isShopCreating, Fragment fragment, Listener listener) {
        this.fragment = fragment;
        this.listener = listener;
        this.isShopCreating = isShopCreating;
    }

    protected void setEntity(SocialRegistrationEntity entity) {
        this.entity = entity;
    }

    protected void saveCityAndEmail(String email, String cityId, String cityName) {
        // One confirmed address fills both the social email and the account email.
        entity.setSnEmail(email);
        entity.setEmail(email);
        entity.setSnCityId(cityId);
        entity.setSnCityName(cityName);
    }

    protected void proceedSocialRegistration() {
        // Each call replaces the stored handle; an earlier call still in flight is not cancelled.
        mSocialRegistrationCall = ServerApi.request(
                createRequestBundle(),
                new OnServerApiResponseListener<EntitySocialRegData>(fragment) {
                    @Override
                    public void onResponse(EntitySocialRegData response, ResponseType responseType) {
                        // The session id is stored before the listener runs, so login code started
                        // from the callback can use it.
                        User.saveSessionId(response.getSessionId());
                        listener.onSocialRegistered(response);
                    }

                    @Override
                    public void onError(ServerApiException e, String message) {
                        listener.onGotSocialError(e, message);
                    }
                });
    }

    /**
     * Each profile field becomes a bundle entry with a fixed key; a null string is stored as is.
     */
    private Bundle createRequestBundle() {
        Bundle bundle = new Bundle();
        bundle.putString("usnID", entity.getUsnID());
        bundle.putString("snName", entity.getSnName());
        bundle.putString("login", entity.getLogin());
        bundle.putString("birthday", entity.getBirthday());
        bundle.putInt("gender", entity.getGender());
        bundle.putString("sn", entity.getSn());
        bundle.putString("link", entity.getLink());
        bundle.putString("avatar", entity.getAvatar());
        bundle.putString("snEmail", entity.getSnEmail());
        bundle.putString("email", entity.getEmail());
        bundle.putString("snCityId", entity.getSnCityId());
        bundle.putString("snCityName", entity.getSnCityName());
        // The flag is added only when true; for normal registration the key is absent rather than
        // false.
        if (isShopCreating) {
            bundle.putBoolean("quickcreateshop", true);
        }
        return bundle;
    }

    public void cancel() {
        // Does nothing when no registration was started.
        if (mSocialRegistrationCall != null) {
            mSocialRegistrationCall.cancel();
        }
    }

    interface Listener {
        void onSocialRegistered(EntitySocialRegData response);

        void onGotSocialError(ServerApiException e, String message);

    }

}
