package unnamed

import android.content.Context
import android.view.View
import android.webkit.WebView
import ru.zentevia.features.basket.ui.webView.components.CustomWebViewClient

// Stands in for ComposeViewFactory, the view factory that ShowComposableContent (AppUtils.kt) hands to AndroidView:
// a WebView that loads url and reports through the app's CustomWebViewClient (onError, then onSuccess(bill, timestamp)).
// It fills the screen's content area (AndroidView measures a match_parent view to its whole slot).
class ComposeViewFactory(
    private val onError: () -> Unit,
    private val onSuccess: (String, String?) -> Unit,
    private val url: String?,
) : (Context) -> View {
    override fun invoke(context: Context): View = WebView(context).apply {
        layoutParams = android.view.ViewGroup.LayoutParams(android.view.ViewGroup.LayoutParams.MATCH_PARENT, android.view.ViewGroup.LayoutParams.MATCH_PARENT)
        settings.javaScriptEnabled = true
        webViewClient = CustomWebViewClient(onError, onSuccess)
        this@ComposeViewFactory.url?.let { loadUrl(it) }
    }
}
