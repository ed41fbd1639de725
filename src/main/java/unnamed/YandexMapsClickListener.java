/*
 * Click listener for a map fragment's WebView controls, calling JavaScript functions in the loaded
 * page. Type 0 centres on the user, type 1 zooms in, and any other value zooms out.
 */
package unnamed;

import android.location.Location;
import android.view.View;
import android.webkit.WebView;

import ru.zentevia.presentation.fragment.cart.delivery.YandexMapsFragment;

public final class YandexMapsClickListener implements View.OnClickListener {
    public final int type;
    public final YandexMapsFragment fragment;

    public YandexMapsClickListener(YandexMapsFragment yandexMapsFragment, int i) {
        this.type = i;
        this.fragment = yandexMapsFragment;
    }

    @Override
    public final void onClick(View view) {
        YandexMapsFragment this$0 = this.fragment;
        switch (this.type) {
            case 0:
                // Centring needs both a known last location and the WebView. For example, latitude
                // 55.75 and longitude 37.62 load javascript:centerToUserPosition(55.75, 37.62).
                Location location = this$0.lastLocation;
                if (location != null) {
                    WebView webView = this$0.map;
                    if (webView != null) {
                        webView.loadUrl("javascript:centerToUserPosition(" + location.getLatitude() + ", " + location.getLongitude() + ")");
                    }
                }
                return;
            case 1:
                // Zoom clicks do nothing while the WebView is null.
                WebView webView2 = this$0.map;
                if (webView2 != null) {
                    webView2.loadUrl("javascript:zoomIn()");
                }
                return;
            default:
                WebView webView3 = this$0.map;
                if (webView3 != null) {
                    webView3.loadUrl("javascript:zoomOut()");
                }
                return;
        }
    }
}
