// Stand-in for com.zenvevel.obfuscated.url.ModelUrlBuilder (the 3D-model viewer core; not served
// here): the model's embed address with the display settings added as query parameters
// (true/false as 1/0).
package com.zenvevel.obfuscated.url;

import android.net.Uri;
import com.zenvevel.obfuscated.params.CommonParams;

public final class ModelUrlBuilder {
    private final String embed;
    private final CommonParams params;

    public ModelUrlBuilder(String embed, CommonParams params) {
        this.embed = embed;
        this.params = params;
    }

    public String build() {
        return Uri.parse(embed).buildUpon()
                .appendQueryParameter("autostart", flag(params.autoRun))
                .appendQueryParameter("close_button", flag(params.closeButton))
                .appendQueryParameter("logo", flag(params.logo))
                .appendQueryParameter("analytics", flag(params.analytics))
                .appendQueryParameter("autorotate", flag(params.autoRotate))
                .appendQueryParameter("autorotate_time", String.valueOf(params.autoRotateTime))
                .appendQueryParameter("autorotate_delay", String.valueOf(params.autoRotateDelay))
                .appendQueryParameter("autorotate_dir", String.valueOf(params.autoRotateDir))
                .appendQueryParameter("hide_full_screen", flag(params.hideFullScreen))
                .appendQueryParameter("hide_autorotate_opt", flag(params.hideAutoRotateOpt))
                .appendQueryParameter("hide_settings_btn", flag(params.hideSettingsBtn))
                .appendQueryParameter("enable_image_zoom", flag(params.enableImageZoom))
                .appendQueryParameter("zoom_quality", String.valueOf(params.zoomQuality))
                .appendQueryParameter("hide_zoom_opt", flag(params.hideZoomOpt))
                .build().toString();
    }

    private static String flag(boolean value) {
        return value ? "1" : "0";
    }
}
