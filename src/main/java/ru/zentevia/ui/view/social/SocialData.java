package ru.zentevia.ui.view.social;

/**
 * Request ids are strings, matching the String returned by getSocialRequestId.
 */
public interface SocialData {

    /*Social request values*/
    String API_REQUEST_ID_VK = "0";
    String API_REQUEST_ID_FB = "1";
    String API_REQUEST_ID_MAIL_RU = "2";
    String API_REQUEST_ID_OK = "3";
    String API_REQUEST_ID_GPLUS = "4";

    /**
     * Get assigned social network request id from API
     * @return - request id value
     */
    String getSocialRequestId();

    /**
     * Get user id from given social network
     * @return - user ID in social network
     */
    String getUserId();
}
