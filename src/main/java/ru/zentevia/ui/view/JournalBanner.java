/*
 * Shows a promotional banner with close and download buttons, and JournalBannerPersisted decides
 * whether it may appear. Each time the banner becomes visible, it records the session and the
 * current day of the week. Either button hides it and records a press. showIfAvailable and its
 * static form let callers show it again later; the static form with a false condition hides it
 * through the same path as a button press.
 */
package ru.zentevia.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

import ru.zentevia.R;
import ru.zentevia.persisted.JournalBannerPersisted;
import ru.zentevia.seo.analytics.AnalyticsActions;
import ru.zentevia.utils.TimeUtils;
import ru.zentevia.utils.ext.ContextExtKt;

public class JournalBanner extends RelativeLayout {
    public JournalBanner(Context context) {
        super(context);
        init(context, null);
    }

    public JournalBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public JournalBanner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    public JournalBanner(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        setBackgroundColor(ContextCompat.getColor(context, R.color.orange_primary));
        setPadding(0, 0, 0, ContextExtKt.dpToPx(context, 15));

        View root = inflate(context, R.layout.layout_journal_banner_panel, this);

        // Both handlers send their own analytics event and then call hide(), which also records
        // the press.
        root.findViewById(R.id.close_banner_button).setOnClickListener(v -> {
            AnalyticsActions.sendJournalBannerCloseClicked(context);
            hide();
        });
        root.findViewById(R.id.download_journal_button).setOnClickListener(v -> {
            AnalyticsActions.sendJournalBannerDownloadClicked(context);
            ContextExtKt.openJournalInMarket(context);
            hide();
        });

        // When the banner is hidden here, no session data is saved.
        if (!JournalBannerPersisted.canShowJournalBanner(context)) {
            setVisibility(GONE);
            return;
        }

        saveSessionData();
    }


    private void saveSessionData() {
        JournalBannerPersisted.saveWasShownPerSession();
        JournalBannerPersisted.saveDayOfWeekWhenShown(TimeUtils.getCurrentDayOfWeek());
    }

    private void hide() {
        JournalBannerPersisted.bannerWasPressed();
        setVisibility(GONE);
    }

    public void showIfAvailable() {
        if (JournalBannerPersisted.canShowJournalBanner(getContext())) {
            // Session data is saved only on a change from hidden to visible, so repeated calls
            // while the banner is already showing record nothing more.
            if (getVisibility() != VISIBLE) {
                saveSessionData();
            }
            setVisibility(VISIBLE);
        }
    }

    public static void showIfAvailable(JournalBanner view, boolean condition) {
        if (condition) {
            view.showIfAvailable();
        } else {
            // A false condition goes through hide(), so it records a press in
            // JournalBannerPersisted just as the close button does.
            view.hide();
        }
    }
}
