/*
 * Plays a video from a link passed in the "video_url" argument by wrapping an embed address in a
 * small HTML page and loading it into a WebView. onViewCreated picks the embed address from the
 * host in the link, sets up the WebView and its clients, hides the status bar and registers back
 * handling. When the player asks for fullscreen, WebChromeClient callbacks set the shared
 * fullscreen, customView and customViewCallback fields. enterFullscreen and exitFullscreen change
 * the system bars, and both the back callback and onHideCustomView leave fullscreen through
 * exitFullscreen. The ToolbarHost overrides return fixed values.
 */
package ru.zentevia.presentation.fragment.videoPlayer

import android.content.Context
import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import android.view.WindowInsetsController
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.activity.OnBackPressedCallback
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment

import ru.zentevia.common.fragmentCallback.BottomNavButton
import ru.zentevia.common.fragmentCallback.LastSelectedSearchTab
import ru.zentevia.common.fragmentCallback.ToolbarContent
import ru.zentevia.databinding.FragmentVideoPlayerBinding

import unnamed.ToolbarHost

class VideoPlayerFragment : Fragment(), ToolbarHost {
    /**
     * Set in onCreateView and cleared in onDestroyView, so code that runs after the view is gone
     * sees null and skips its work.
     */
    private var binding: FragmentVideoPlayerBinding? = null
    /**
     * True from onShowCustomView until exitFullscreen, and decides whether back closes fullscreen
     * or leaves the screen.
     */
    private var fullscreen = false
    /**
     * The player's fullscreen view, added to the window's decor view, and the callback to notify
     * when it is removed.
     */
    private var customView: View? = null
    private var customViewCallback: WebChromeClient.CustomViewCallback? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = FragmentVideoPlayerBinding.inflate(inflater, container)
        this.binding = binding
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Bars are restored only when not fullscreen. The WebView is then stopped, paused and
        // destroyed before the binding is dropped.
        if (!fullscreen) {
            activity?.window?.decorView?.let { decorView ->
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    decorView.windowInsetsController?.show(WindowInsets.Type.statusBars())
                } else {
                    @Suppress("DEPRECATION")
                    decorView.systemUiVisibility =
                        View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                }
            }
        }
        binding?.webView?.apply {
            stopLoading()
            onPause()
            destroy()
        }
        binding = null
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // A missing argument becomes an empty string, and the check below then skips loading
        // anything.
        var videoUrl = arguments?.getString("video_url") ?: ""

        binding?.let { binding ->
            val webView = binding.webView.apply {
                // The progress bar is shown for every link except Rutube, and onPageFinished hides
                // it again.
                if (!videoUrl.contains("rutube.ru")) {
                    binding.progressBar.isVisible = true
                }

                if (videoUrl.isNotEmpty()) {
                    val html : String
                    if (videoUrl.contains("youtube.com") || videoUrl.contains("youtu.be")) {
                        // Keeps everything after the first slash as the video id, e.g.
                        // "youtu.be/abc" gives "abc", and rel=0 is added to the embed address.
                        html = "https://www.youtube.com/embed/${videoUrl.substringAfter("/")}?rel=0"
                    } else if (videoUrl.contains("vkvideo.ru")) {
                        // The first group keeps an optional minus sign, so "video-123_456" gives
                        // oid "-123" and id "456" for the embed address. With no match the
                        // original link is used as it is.
                        val regex = "video(-?\\d+)_(\\d+)".toRegex()
                        val matchResult = regex.find(videoUrl)

                        val oid = matchResult?.groupValues?.get(1)
                        val id = matchResult?.groupValues?.get(2)
                        html = if (oid != null && id != null) {
                            "https://vkvideo.ru/video_ext.php?oid=${oid}&id=${id}"
                        } else {
                            videoUrl
                        }
                    } else if (videoUrl.contains("vk.com")) {
                        // Same as the vkvideo case, but it matches "clip" links such as
                        // "clip-5_7", giving oid "-5" and id "7".
                        val regex = "clip(-?\\d+)_(\\d+)".toRegex()
                        val matchResult = regex.find(videoUrl)

                        val oid = matchResult?.groupValues?.get(1)
                        val id = matchResult?.groupValues?.get(2)
                        html = if (oid != null && id != null) {
                            "https://vk.com/video_ext.php?oid=${oid}&id=${id}"
                        } else {
                            videoUrl
                        }
                    } else if (videoUrl.contains("rutube.ru")) {
                        // Everything after "video/" is taken as the id. If "video/" is absent,
                        // substringAfter returns the whole link.
                        val videoId = videoUrl.substringAfter("video/")
                        html = "https://rutube.ru/play/embed/$videoId"
                    } else if (videoUrl.endsWith(".mp4", ignoreCase = true)) {
                        html = videoUrl
                    } else {
                        html = videoUrl
                    }
                    // Escape the URL so it cannot break out of the src attribute
                    val src = html.replace("&", "&amp;").replace("\"", "&quot;")
                    // The address is placed inside an iframe in an inline page. Its script
                    // switches the container to 9:16 when the window is taller than it is wide,
                    // and back to 16:9 otherwise, on load and on every resize.
                    loadData(
                        """
                            <html>
                                <head>
                                    <meta name="viewport" content="width=device-width, initial-scale=1.0">
                                    <style>
                                        html, body {
                                            margin: 0;
                                            padding: 0;
                                            width: 100%;
                                            height: 100%;
                                            display: flex;
                                            justify-content: center;
                                            align-items: center;
                                            background-color: black;
                                            overflow: hidden;
                                        }
                                        .video-container {
                                            position: relative;
                                            width: 100%;
                                            max-width: 100%;
                                            height: auto;
                                            aspect-ratio: 16 / 9;
                                        }
                                        iframe {
                                            position: absolute;
                                            width: 100%;
                                            height: 100%;
                                            border: none;
                                        }
                                    </style>
                                </head>
                                <body>
                                    <div class="video-container">
                                        <iframe src="$src" allowfullscreen></iframe>
                                    </div>
                                    <script>
                                        function adjustAspectRatio() {
                                            var container = document.querySelector('.video-container');
                                            if (window.innerHeight > window.innerWidth) {
                                                container.style.aspectRatio = "9 / 16";
                                            } else {
                                                container.style.aspectRatio = "16 / 9";
                                            }
                                        }
                                        window.addEventListener('resize', adjustAspectRatio);
                                        adjustAspectRatio();
                                    </script>
                                </body>
                            </html>
                        """.trimIndent(),
                        "text/html",
                        "UTF-8"
                    )
                }
            }

            webView.settings.apply {
                // JavaScript must stay on for the inline aspect-ratio script. With
                // mediaPlaybackRequiresUserGesture off, playback can start without a tap, and
                // LOAD_CACHE_ELSE_NETWORK uses cached copies even when they are stale.
                javaScriptEnabled = true
                allowFileAccess = true
                mediaPlaybackRequiresUserGesture = false
                cacheMode = WebSettings.LOAD_CACHE_ELSE_NETWORK
                domStorageEnabled = true
            }

            // Fullscreen works by moving the player's own view onto the decor view while the
            // WebView is hidden. exitFullscreen undoes each of these steps.
            webView.webChromeClient = object : WebChromeClient() {
                override fun onShowCustomView(
                    view: View?,
                    callback: CustomViewCallback?
                ) {
                    // The view and callback are stored before the bars change, so that
                    // exitFullscreen can later remove the view and notify the player.
                    fullscreen = true
                    customView = view
                    customViewCallback = callback

                    enterFullscreen()
                    binding.webView.isVisible = false

                    activity?.window?.decorView?.let {
                        (it as? ViewGroup)?.addView(view)
                    }
                }

                override fun onHideCustomView() {
                    // exitFullscreen returns early when not in fullscreen, so a second hide signal
                    // after back has already closed fullscreen does nothing.
                    exitFullscreen()
                }
            }

            webView.webViewClient = object : WebViewClient() {
                override fun shouldOverrideUrlLoading(
                    view: WebView,
                    url: String?
                ): Boolean {
                    // Returning true cancels the navigation, so only http and https links load
                    // inside the WebView. A null url gives true and is blocked.
                    return !(url?.startsWith("http://") == true ||
                            url?.startsWith("https://") == true)
                }

                // Overload that takes a WebResourceRequest, with the same http/https rule.
                override fun shouldOverrideUrlLoading(
                    view: WebView,
                    request: WebResourceRequest
                ): Boolean {
                    val url = request.url.toString()
                    return !(url.startsWith("http://") || url.startsWith("https://"))
                }

                override fun onPageFinished(
                    view: WebView?,
                    url: String?
                ) {
                    binding.progressBar.isVisible = false
                }
            }
        }

        // Applied after setup, so the status bar is hidden as soon as the player view exists.
        hideStatusBar()

        binding?.imageButton?.setOnClickListener {
            // Goes through the dispatcher, so the button follows the same fullscreen-first rule as
            // the system back key.
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }

        // Tied to viewLifecycleOwner, so the callback is removed when the view is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner, object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // The first back press in fullscreen only leaves fullscreen. Otherwise the
                    // callback disables itself and dispatches again, so that the next handler can
                    // act, and it stays disabled for the rest of this view's life.
                    if (fullscreen) {
                        exitFullscreen()
                    } else {
                        this.isEnabled = false
                        requireActivity().onBackPressedDispatcher.onBackPressed()
                    }
                }
            }
        )
    }

    private fun enterFullscreen() {
        // From API 30 both bars are hidden, and a swipe shows them only briefly. Older versions
        // use the deprecated immersive-sticky flags for the same effect.
        activity?.window?.decorView?.let { decorView ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                decorView.windowInsetsController?.apply {
                    hide(WindowInsets.Type.statusBars() or WindowInsets.Type.navigationBars())
                    systemBarsBehavior =
                        WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
                }
            } else {
                @Suppress("DEPRECATION")
                decorView.systemUiVisibility =
                    View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
            }
        }
    }

    private fun exitFullscreen() {
        // Guard that makes repeated calls harmless.
        if (!fullscreen) return

        fullscreen = false
        // The view is removed from the decor view before onCustomViewHidden is called, and the
        // stored references are then cleared so nothing holds the old player view.
        activity?.window?.decorView?.let {
            (it as? ViewGroup)?.removeView(customView)
        }
        customViewCallback?.onCustomViewHidden()
        customViewCallback = null
        customView = null
        // Clears any orientation lock and returns the choice to the system.
        activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED

        // Leaving fullscreen keeps the status bar hidden and brings back only the navigation bar.
        hideStatusBar()
        if (!fullscreen) {
            activity?.window?.decorView?.let { decorView ->
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    decorView.windowInsetsController?.apply {
                        show(WindowInsets.Type.navigationBars())
                    }
                } else {
                    @Suppress("DEPRECATION")
                    decorView.systemUiVisibility =
                        View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                }
            }
        }
        // Shows the WebView again, which onShowCustomView hid.
        binding?.webView?.isVisible = true
    }

    /**
     * Hides only the status bar. Before API 30 it replaces every other visibility flag with
     * SYSTEM_UI_FLAG_FULLSCREEN.
     */
    private fun hideStatusBar() {
        activity?.window?.decorView?.let { decorView ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                decorView.windowInsetsController?.apply {
                    hide(WindowInsets.Type.statusBars())
                }
            } else {
                @Suppress("DEPRECATION")
                decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_FULLSCREEN
            }
        }
    }

    /**
     * Toolbar answers for this screen: no back button, empty title and subtitle, no search or
     * filter, and no bottom navigation.
     */
    override fun isBackEnabled(): Boolean = false

    override fun resolveTitle(context: Context): String {
        return ""
    }

    override fun getSubtitle(): String = ""

    override fun isSearchVisible(): Boolean = false

    override fun isFilterVisible(): Boolean = false

    override fun resetToolbar() {}

    override fun isCollapsed(): Boolean {
        return false
    }

    override fun isScrollable(): Boolean = true

    override fun hideKeyboard() {}

    /**
     * Returns WORKS whatever tab was last used.
     */
    override fun getLastSearchTab(): LastSelectedSearchTab = LastSelectedSearchTab.WORKS

    override fun isBottomNavVisible(): Boolean = false

    /**
     * Returns NONE, not null, for both the toolbar content and the bottom nav button.
     */
    override fun getToolbarContent(): ToolbarContent? = ToolbarContent.NONE

    override fun clearSelection() {}

    override fun getBottomNavButton(): BottomNavButton? = BottomNavButton.NONE

    companion object {}
}
