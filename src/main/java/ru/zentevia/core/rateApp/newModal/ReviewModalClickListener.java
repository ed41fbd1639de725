/*
 * Handles the two buttons of the market review modal, chosen by clickType: 0 postpones the next
 * showing, and any other value starts the in-app review flow. Both paths report an analytics
 * event, write the next show date and review state into SettingsPersisted, and finish with
 * insertMarketReviewModalData on the fragment. Each postponement raises the stored state from 0
 * toward 3, and the wait grows with it.
 */
package ru.zentevia.core.rateApp.newModal;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwnerKt;

import com.google.android.gms.tasks.Task;

import ru.zentevia.MainActivity;
import ru.zentevia.common.utils.TimeUtils;
import ru.zentevia.core.analytics.yandexMetrica.AppmetricaEventType;
import ru.zentevia.core.analytics.yandexMetrica.YandexAnalytics;
import ru.zentevia.core.persisted.SettingsPersisted;
import ru.zentevia.core.rateApp.newModal.model.ReviewDialogDataUIModel;

import com.google.android.play.core.review.ReviewManager;
import unnamed.ReviewFlowCallback;
import unnamed.ReviewTaskListener;
import unnamed.TaskSuccessListener;

public final class ReviewModalClickListener implements View.OnClickListener {

    public final int clickType;
    public final MarketReviewModalFragment fragment;

    public ReviewModalClickListener(MarketReviewModalFragment fragment, int clickType) {
        this.clickType = clickType;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Any clickType other than 0 is treated as leaving a review.
        switch (clickType) {
            case 0: {
                // "не сейчас"
                YandexAnalytics.reportTypedEvent(AppmetricaEventType.MODAL_REVIEW_NOT_NOW);
                ReviewDialogDataUIModel dialogData = fragment.getDialogData();
                if (dialogData != null) {
                    long createdDate = TimeUtils.parseDateTime(dialogData.getDate());
                    // Rescheduling happens only when no next date is stored (0), or when the
                    // dialog's parsed date is later than one hour (3600) before the stored date.
                    // Otherwise the stored schedule is kept and only the data insert runs.
                    if (createdDate > SettingsPersisted.getNextReviewDialogDate() - 3600L || SettingsPersisted.getNextReviewDialogDate() == 0L) {
                        int dialogState = dialogData.getState() != null ? dialogData.getState() : 0;
                        long createdAtSeconds = fragment.getCreatedAtSeconds();
                        // putLong and putInt take the value first, then the key. With
                        // createdAtSeconds 1,000,000, state 0 writes 1,604,800 and state 1; state
                        // 1 writes 2,209,600 and state 2; states 2 and 3 write 8,889,229 and leave
                        // state 3. A null state counts as 0, and a state above 3 writes nothing.
                        switch (dialogState) {
                            case 0:
                                // следующий показ через 7 дней
                                SettingsPersisted.persisted.putLong(createdAtSeconds + 604800L, "date_next_show_review_dialog");
                                SettingsPersisted.persisted.putInt(1, "dialog_review_state");
                                break;
                            case 1:
                                // следующий показ через 14 дней
                                SettingsPersisted.persisted.putLong(createdAtSeconds + 1209600L, "date_next_show_review_dialog");
                                SettingsPersisted.persisted.putInt(2, "dialog_review_state");
                                break;
                            case 2:
                                // следующий показ примерно через три месяца
                                SettingsPersisted.persisted.putLong(createdAtSeconds + 7889229L, "date_next_show_review_dialog");
                                SettingsPersisted.persisted.putInt(3, "dialog_review_state");
                                break;
                            // State 3 is the last step: it only moves the date out again and keeps
                            // the state.
                            case 3:
                                SettingsPersisted.persisted.putLong(createdAtSeconds + 7889229L, "date_next_show_review_dialog");
                                break;
                        }
                    }
                }
                fragment.insertMarketReviewModalData();
                return;
            }
            default: {
                // "оставить отзыв": запуск встроенного отзыва
                YandexAnalytics.reportTypedEvent(AppmetricaEventType.MODAL_REVIEW_GIVE_FEEDBACK);
                FragmentActivity activity = fragment.requireActivity();
                // The cast requires the fragment to be hosted by MainActivity; any other host
                // throws ClassCastException.
                MainActivity mainActivity = (MainActivity) activity;
                // The review flow result arrives later through the listeners attached below, while
                // the schedule writes after them run at once.
                Task task = ((ReviewManager) mainActivity.reviewManager.getValue()).requestReviewFlow();
                ReviewFlowCallback callback = new ReviewFlowCallback(mainActivity, 1);
                task.addOnSuccessListener(new TaskSuccessListener(callback, 4));
                task.addOnFailureListener(new ReviewTaskListener(mainActivity));
                // Leaving a review jumps straight to state 3 and the longest interval, whatever
                // the current state was.
                long nextShowDate = fragment.getCreatedAtSeconds() + 7889229L;
                SettingsPersisted.persisted.putLong(nextShowDate, "date_next_show_review_dialog");
                SettingsPersisted.persisted.putInt(3, "dialog_review_state");
                fragment.insertMarketReviewModalData();
                return;
            }
        }
    }
}
