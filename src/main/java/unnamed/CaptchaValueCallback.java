/*
 * Forwards the String that a WebView value callback delivers to VKCaptchaWebViewActivity.b. A
 * value that isn't a String throws ClassCastException.
 */
package unnamed;

import android.webkit.ValueCallback;

import com.vk.id.captcha.web.VKCaptchaWebViewActivity;

public final class CaptchaValueCallback implements ValueCallback {
    @Override
    public final void onReceiveValue(Object token) {
        VKCaptchaWebViewActivity.b((String) token);
    }
}
