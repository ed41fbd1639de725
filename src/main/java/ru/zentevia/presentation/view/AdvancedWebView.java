// Stands in for the web view AdvancedWebView (no source in the tree), written from its callers (LinkFragment,
// TopicBodyHandler, the legacy web screens) and from the handlers that stand for its parts: DownloadStartListener
// hands downloads to the DownloadManager, and CallbackDispatcher2 answers a page's file chooser with the image
// the activity reports on the bus under IMAGE_LOAD_KEY.
package ru.zentevia.presentation.view;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.net.Uri;
import android.util.AttributeSet;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import java.lang.ref.WeakReference;

import io.reactivex.disposables.CompositeDisposable;

import ru.zentevia.common.rxBus.RxBus;

import unnamed.CallbackDispatcher2;
import unnamed.DownloadStartListener;

/**
 * The constructor wires the chrome client to the two listener fields and subscribes to the image
 * bus event. The subscription is kept in disposables until onDestroy.
 */
public class AdvancedWebView extends WebView {

    public static final String TAG = "AdvancedWebView";
    public static final String IMAGE_LOAD_KEY = "advanced_web_view_image_load";

    /** The activity result of the image chooser, as the activity posts it on the bus. */
    public static class ImageChooserResponse {
        public final int requestCode;
        public final int resultCode;
        public final Intent data;

        public ImageChooserResponse(int requestCode, int resultCode, Intent data) {
            this.requestCode = requestCode;
            this.resultCode = resultCode;
            this.data = data;
        }
    }

    /**
     * Receives the load progress WebChromeClient reports, from 0 to 100.
     */
    public interface ProgressListener {
        void onProgressChanged(int progress);
    }

    public interface TitleListener {
        void onTitleReceived(String title);
    }

    /**
     * Held weakly so the view does not keep the activity alive. It is null when the context chain
     * has no Activity, and then downloads are not wired and file choosers are refused.
     */
    public WeakReference<Activity> activityRef;
    /**
     * The chooser callback still waiting for an answer. onShowFileChooser sets it and answers it
     * with null when a newer chooser replaces it.
     */
    public ValueCallback<Uri[]> fileUploadCallback;
    /**
     * Passed to startActivityForResult, so the activity's result for the image chooser arrives
     * with this request code.
     */
    public int fileChooserRequestCode = 51426;
    public final CompositeDisposable disposables = new CompositeDisposable();
    private ProgressListener progressListener;
    private TitleListener titleListener;

    public AdvancedWebView(Context context) {
        this(context, null);
    }

    public AdvancedWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        activityRef = new WeakReference<>(findActivity(context));
        getSettings().setJavaScriptEnabled(true);
        getSettings().setDomStorageEnabled(true);
        // The download listener is attached only when an activity was found.
        if (activityRef.get() != null) {
            setDownloadListener(new DownloadStartListener(this));
        }
        // The listener fields are read when each event fires, so a listener set after construction
        // still takes effect, and a null listener just drops the event.
        setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                if (progressListener != null) {
                    progressListener.onProgressChanged(newProgress);
                }
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                if (titleListener != null) {
                    titleListener.onTitleReceived(title);
                }
            }

            @Override
            public boolean onShowFileChooser(WebView view, ValueCallback<Uri[]> callback, FileChooserParams params) {
                Activity activity = activityRef.get();
                // Returning false tells WebView this callback will not be answered.
                if (activity == null) {
                    return false;
                }
                // A chooser still waiting is answered empty before the new one takes its place.
                if (fileUploadCallback != null) {
                    fileUploadCallback.onReceiveValue(null);
                }
                fileUploadCallback = callback;
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.addCategory(Intent.CATEGORY_OPENABLE);
                // Asks for any openable image through the system chooser, which has no title.
                intent.setType("image/*");
                activity.startActivityForResult(Intent.createChooser(intent, null), fileChooserRequestCode);
                // Returning true promises WebView that the stored callback will be answered later.
                return true;
            }
        });
        // Each response posted under IMAGE_LOAD_KEY builds a new CallbackDispatcher2 for this view
        // with 0 and invokes it with that response.
        disposables.add(RxBus.observeEvent(IMAGE_LOAD_KEY)
                .subscribe(response -> new CallbackDispatcher2(this, 0).invoke(response)));
    }

    /**
     * Unwraps ContextWrapper layers until an Activity is found. A ContextThemeWrapper around an
     * activity yields the activity, while the application context ends the loop and gives null.
     */
    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /**
     * Replaces any earlier progress listener; null stops progress callbacks.
     */
    public void setProgressChanged(ProgressListener listener) {
        progressListener = listener;
    }

    /**
     * Replaces any earlier title listener; null stops title callbacks.
     */
    public void setTitleListener(TitleListener listener) {
        titleListener = listener;
    }

    /**
     * Callers use this instead of destroy alone so that the bus subscription is disposed before
     * the WebView is destroyed.
     */
    public void onDestroy() {
        disposables.dispose();
        destroy();
    }
}
