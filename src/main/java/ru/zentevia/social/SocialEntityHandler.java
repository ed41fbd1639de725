/*
 * Converts profile data from one of several social networks into a SocialRegistrationEntity for
 * registration. Each saveDataForRegistration overload starts a fresh entity, discarding any
 * earlier one. It fills in the id, the display name (used as both snName and login), the network
 * code from the constants below, the profile link and, where present, the avatar. getEntity
 * returns the latest entity, or null if no overload has run yet.
 */
package ru.zentevia.social;

import com.google.android.gms.auth.api.signin.GoogleSignInResult;

import ru.zentevia.social.facebook.EntityFaceBookAuthResponse;
import ru.zentevia.social.mailru.EntityMailRuAuthData;
import ru.zentevia.social.ok.EntityOkCurrentUserData;
import ru.zentevia.social.vk.EntityVkAuthResponse;
import ru.zentevia.utils.nullsafety.NullSafety;

public class SocialEntityHandler {

    /**
     * Codes written into the entity's sn field; each overload uses a different one.
     */
    private static final String API_REQUEST_ID_VK = "0";
    private static final String API_REQUEST_ID_FB = "1";
    private static final String API_REQUEST_ID_MAIL_RU = "2";
    private static final String API_REQUEST_ID_OK = "3";
    private static final String API_REQUEST_ID_GPLUS = "4";

    private SocialRegistrationEntity entity;

    public void saveDataForRegistration(final EntityVkAuthResponse response) {
        entity = new SocialRegistrationEntity();
        entity.setUsnID(response.getUserId());
        entity.setSnName(response.getFirstName() + " " + response.getLastName());
        entity.setLogin(response.getFirstName() + " " + response.getLastName());
        entity.setBirthday(response.getBdate());
        // sex 2 is stored as 0 and any other value passes through unchanged, so 1 stays 1 and 0
        // stays 0.
        entity.setGender(response.getSex() == 2 ? 0 : response.getSex());
        entity.setSn(API_REQUEST_ID_VK);
        entity.setLink("https://www.vk.com/" + response.getDomain());
        entity.setAvatar(response.getPhotoMax());
    }

    public void saveDataForRegistration(GoogleSignInResult signInResult) {
        entity = new SocialRegistrationEntity();
        NullSafety.notNull(signInResult.getSignInAccount(), acc -> {
            entity.setUsnID(acc.getId());
            entity.setSnName(acc.getDisplayName());
            entity.setLogin(acc.getDisplayName());
            entity.setSn(API_REQUEST_ID_GPLUS);
            entity.setLink("https://plus.google.com/u/1/" + acc.getId());
            // The account email fills both snEmail and email; no other overload sets either field.
            entity.setSnEmail(acc.getEmail());
            entity.setEmail(acc.getEmail());

            if (NullSafety.notNull(acc.getPhotoUrl()))
                entity.setAvatar(acc.getPhotoUrl().toString());
        });
    }

    public void saveDataForRegistration(final EntityFaceBookAuthResponse response) {
        entity = new SocialRegistrationEntity();
        entity.setUsnID(response.getUserId());
        entity.setSnName(response.getName());
        entity.setLogin(response.getName());
        entity.setBirthday("");
        // Gender is 1 only for the exact string male and 0 for anything else, including other
        // casing; a null gender throws.
        entity.setGender(response.getGender().equals("male") ? 1 : 0);
        entity.setSn(API_REQUEST_ID_FB);
        entity.setLink(response.getLink());
        // Each level of the picture chain is null-checked, so a missing picture leaves avatar
        // null.
        if (response.getPicture() != null
                && response.getPicture().getPictureData() != null
                && response.getPicture().getPictureData().getUrl() != null) {
            entity.setAvatar(response.getPicture().getPictureData().getUrl());
        }
    }

    public void saveDataForRegistration(final EntityMailRuAuthData response) {
        entity = new SocialRegistrationEntity();
        entity.setUsnID(response.getUserId());
        entity.setSnName(response.getNick());
        entity.setLogin(response.getNick());
        entity.setBirthday(response.getBirthday());
        // Inverted mapping: sex 0 is stored as 1, and any other value, such as 1, is stored as 0.
        entity.setGender(response.getSex() == 0 ? 1 : 0);
        entity.setSn(API_REQUEST_ID_MAIL_RU);
        entity.setLink(response.getLink());
        entity.setAvatar(response.getPic190());
    }

    public void saveDataForRegistration(final EntityOkCurrentUserData response) {
        entity = new SocialRegistrationEntity();
        entity.setUsnID(response.getUserId());
        entity.setSnName(response.getFirstName() + " " + response.getLastName());
        entity.setLogin(response.getFirstName() + " " + response.getLastName());
        entity.setBirthday(response.getBirthday());
        // Same rule as the overload above: exact male gives 1, anything else gives 0.
        entity.setGender(response.getGender().equals("male") ? 1 : 0);
        entity.setSn(API_REQUEST_ID_OK);
        entity.setLink(response.getLink());
        entity.setAvatar(response.getPic4());
    }

    public SocialRegistrationEntity getEntity() {
        return entity;
    }

}
