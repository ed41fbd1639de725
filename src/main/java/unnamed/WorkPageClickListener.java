/*
 * Handles two click actions on a work page, both using the text given at construction. Kind 0
 * copies the text to the clipboard and shows a toast. Any other kind treats the text as a video
 * URL and adds a video player fragment through the main activity. Both kinds report an analytics
 * event before acting.
 */
package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import ru.zentevia.MainActivity;
import ru.zentevia.common.model.AppMetricaEvent;
import ru.zentevia.common.utils.ToastUtils;
import ru.zentevia.core.analytics.yandexMetrica.AppmetricaEventType;
import ru.zentevia.core.analytics.yandexMetrica.YandexAnalytics;
import ru.zentevia.presentation.fragment.videoPlayer.VideoPlayerFragment;
import ru.zentevia.presentation.fragment.workpage.WorkPageFragment;

public final class WorkPageClickListener implements View.OnClickListener {

    public final int kind;
    public final WorkPageFragment fragment;
    public final String text;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int kind = this.kind;
        String text = this.text;
        WorkPageFragment workPageFragment = this.fragment;
        switch (kind) {
            case 0:
                WorkPageFragment.Companion companion = WorkPageFragment.Companion;
                YandexAnalytics.reportEventWithoutParams(workPageFragment.getYandexAnalytics(), AppmetricaEventType.COPY_ARTICLE_CLICK_ITEM_VIEW.getEventName());
                Context context = workPageFragment.getContext();
                // If the context is null or the service is not a ClipboardManager,
                // clipboardManager stays null and the copy is skipped without notice.
                Object systemService = context != null ? context.getSystemService("clipboard") : null;
                ClipboardManager clipboardManager = systemService instanceof ClipboardManager ? (ClipboardManager) systemService : null;
                ClipData clipData = ClipData.newPlainText("Article", text);
                if (clipboardManager != null) {
                    clipboardManager.setPrimaryClip(clipData);
                }
                // The toast is shown even when nothing was copied. requireContext throws if the
                // fragment is no longer attached.
                ToastUtils toastUtils = ToastUtils.instance;
                Context requiredContext = workPageFragment.requireContext();
                String message = workPageFragment.getString(2131951816);
                ToastUtils.showDefault$default(toastUtils, requiredContext, message, 14);
                return;
            default:
                WorkPageFragment.Companion companion2 = WorkPageFragment.Companion;
                AppMetricaEvent appMetricaEvent = new AppMetricaEvent();
                appMetricaEvent.setEvent(AppmetricaEventType.ITEM_VIEW_VIDEO_CLICK.getEventName());
                AppMetricaReporter.reportEvent(appMetricaEvent);
                MainActivity mainActivity = workPageFragment.activity;
                // Without a main activity the video is not opened, although the click has already
                // been reported.
                if (mainActivity != null) {
                    Fragment videoFragment = new VideoPlayerFragment();
                    Bundle bundle = new Bundle();
                    // The player receives the text under the "video_url" key.
                    bundle.putString("video_url", text);
                    videoFragment.setArguments(bundle);
                    mainActivity.addFragment(videoFragment);
                }
                return;
        }
    }

    public WorkPageClickListener(WorkPageFragment workPageFragment, String text, int kind) {
        this.kind = kind;
        this.fragment = workPageFragment;
        this.text = text;
    }
}
