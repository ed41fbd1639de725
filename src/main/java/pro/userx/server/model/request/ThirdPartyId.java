package pro.userx.server.model.request;

/**
 * Third-party ids the UserX client stores by name; only the AppsFlyer id is read.
 */
public enum ThirdPartyId {
    APPSFLYER
}
