package ru.zentevia.social.mailru;

/**
 * What MailRuAuthorizationDialog posts on a successful login (written from its callers): the
 * access token and the users' json.
 */
public class MailRuMeta {
    private String accessToken;
    private String json;

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public String getJson() {
        return json;
    }

    public void setJson(String json) {
        this.json = json;
    }
}
