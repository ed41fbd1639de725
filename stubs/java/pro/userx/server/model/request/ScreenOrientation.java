// Stand-in for pro.userx.server.model.request.ScreenOrientation (UserX SDK, not served here).
package pro.userx.server.model.request;

public enum ScreenOrientation {
    PORTRAIT,
    LANDSCAPE
}
