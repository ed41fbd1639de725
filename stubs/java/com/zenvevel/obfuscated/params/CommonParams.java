// Stand-in for com.zenvevel.obfuscated.params.CommonParams (the 3D-model viewer core; not served
// here): the viewer's display settings, in the order ZenvevelModelViewParams passes them.
package com.zenvevel.obfuscated.params;

public final class CommonParams {
    public final boolean autoRun;
    public final boolean closeButton;
    public final boolean logo;
    public final boolean analytics;
    public final boolean autoRotate;
    public final float autoRotateTime;
    public final float autoRotateDelay;
    public final int autoRotateDir;
    public final boolean hideFullScreen;
    public final boolean hideAutoRotateOpt;
    public final boolean hideSettingsBtn;
    public final boolean enableImageZoom;
    public final int zoomQuality;
    public final boolean hideZoomOpt;

    public CommonParams(boolean autoRun, boolean closeButton, boolean logo, boolean analytics,
            boolean autoRotate, float autoRotateTime, float autoRotateDelay, int autoRotateDir,
            boolean hideFullScreen, boolean hideAutoRotateOpt, boolean hideSettingsBtn,
            boolean enableImageZoom, int zoomQuality, boolean hideZoomOpt) {
        this.autoRun = autoRun;
        this.closeButton = closeButton;
        this.logo = logo;
        this.analytics = analytics;
        this.autoRotate = autoRotate;
        this.autoRotateTime = autoRotateTime;
        this.autoRotateDelay = autoRotateDelay;
        this.autoRotateDir = autoRotateDir;
        this.hideFullScreen = hideFullScreen;
        this.hideAutoRotateOpt = hideAutoRotateOpt;
        this.hideSettingsBtn = hideSettingsBtn;
        this.enableImageZoom = enableImageZoom;
        this.zoomQuality = zoomQuality;
        this.hideZoomOpt = hideZoomOpt;
    }
}
