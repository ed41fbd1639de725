package pro.userx.server.model.response;

/**
 * How the UserX client may upload sessions: over any network, or (any other value) over Wi-Fi only.
 */
public enum SendingMethod {
    ANY,
    WIFI
}
