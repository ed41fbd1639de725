package ru.zentevia.presentation.fragment.newmain.view;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwnerKt;

import java.util.Objects;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;

import ru.zentevia.common.model.itemEntity.EntityWorkInfo;

import unnamed.ValueFunction;
import unnamed.CoroutineJob;

/**
 * Action run for a swiped card, keyed by the work's item id.
 */
public final class SwipeCardActionCallback implements ValueFunction {

    public final MainScreenView mainView;

    public SwipeCardActionCallback(MainScreenView mainView) {
        this.mainView = mainView;
    }

    @NotNull
    @Override
    public final Object invoke(@NotNull Object value) {
        // value must be an EntityWorkInfo; a null value fails on requireNonNull.
        EntityWorkInfo info = (EntityWorkInfo) value;
        int i = MainScreenView.DEFAULT_INDEX;
        Objects.requireNonNull(info);
        MainScreenView view = mainView;
        // job is null when no entry exists for this item id. It is passed on as is.
        CoroutineJob job = (CoroutineJob) view.jobsByItemId.get(info.getItemId());
        Fragment fragment = view.fragment;
        // With no fragment attached, nothing is started and Unit is still returned.
        if (fragment != null) {
            kotlinx.coroutines.BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new MainScreenView$swipingCardAdapter$2$4$1(job, view, info, null));
        }

        return Unit.INSTANCE;
    }
}
