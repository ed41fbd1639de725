/*
 * Runs one of four UI actions on a WorkPageFragment when invoked without arguments, chosen by
 * action code: rebuild the options menu, call w0(true), report a photo-slider item view to
 * AppMetrica, or, for any other code, post a WorkPageRunnable to the scroll view or hide the
 * progress panel. Each branch returns Unit.
 */
package unnamed;

import android.view.View;
import kotlin.jvm.functions.Function0;

import androidx.appcompat.app.AppCompatActivity;

import kotlin.Unit;

import ru.zentevia.common.view.LmProgressViewLayout;
import ru.zentevia.core.analytics.yandexMetrica.AppmetricaEventType;
import ru.zentevia.core.analytics.yandexMetrica.YandexAnalytics;
import ru.zentevia.core.common.databinding.ProgressPanelLayoutBinding;
import ru.zentevia.databinding.FragmentWorkPageBinding;
import ru.zentevia.presentation.fragment.workpage.WorkPageFragment;

public final class FragmentUiAction implements Function0 {
    public final int action;
    public final WorkPageFragment workPageFragment;

    public FragmentUiAction(WorkPageFragment workPageFragment, int action) {
        this.action = action;
        this.workPageFragment = workPageFragment;
    }

    @Override
    public final Object invoke() {
        WorkPageFragment workPageFragment = this.workPageFragment;
        switch (this.action) {
            case 0:
                {
                    AppCompatActivity appCompatActivity = workPageFragment.activity;
                    // Throws NullPointerException here when the fragment's activity field is null.
                    appCompatActivity.getClass();
                    appCompatActivity.invalidateOptionsMenu();
                    return Unit.a;
                }
            case 1:
                {
                    WorkPageFragment.Companion companion = WorkPageFragment.Companion;
                    workPageFragment.w0(true);
                    return Unit.a;
                }
            case 2:
                {
                    WorkPageFragment.Companion companion = WorkPageFragment.Companion;
                    YandexAnalytics.reportEvent(workPageFragment.p0(), AppmetricaEventType.VIEW_PHOTO_SLIDER_ITEM_VIEW.eventName);
                    return Unit.a;
                }
            default:
                {
                    FragmentWorkPageBinding fragmentWorkPageBinding = workPageFragment.binding;
                    // With no binding nothing happens; with a binding but no scroll view the
                    // progress panel is hidden instead of posting the runnable.
                    if ((fragmentWorkPageBinding != null ? fragmentWorkPageBinding.scrollView : null) != null) {
                        fragmentWorkPageBinding.getClass();
                        // Posting runs WorkPageRunnable code 1 later on the view's UI thread
                        // rather than inside this call.
                        fragmentWorkPageBinding.scrollView.post(new WorkPageRunnable(workPageFragment, 1));
                    } else if (fragmentWorkPageBinding != null) {
                        ProgressPanelLayoutBinding progressPanelLayoutBinding = fragmentWorkPageBinding.progressPanelBinding;
                        if (progressPanelLayoutBinding != null) {
                            LmProgressViewLayout lmProgressViewLayout = progressPanelLayoutBinding.root;
                            if (lmProgressViewLayout != null) {
                                // GONE, not INVISIBLE, so the panel also gives up its layout
                                // space.
                                lmProgressViewLayout.setVisibility(View.GONE);
                            }
                        }
                    }
                    return Unit.a;
                }
        }
    }
}
