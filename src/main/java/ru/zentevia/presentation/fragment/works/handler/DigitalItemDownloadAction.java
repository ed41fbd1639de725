/*
 * Kotlin no-argument callback that, when invoked, starts the digital item download coroutine for
 * the handler's activity and the given indexing info, then returns Unit.
 */
package ru.zentevia.presentation.fragment.works.handler;

import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.Unit;

import ru.zentevia.common.model.workPage.IndexingInfo;

import kotlin.jvm.functions.Function0;

public final class DigitalItemDownloadAction implements Function0 {
    public final WorkActionHandler handler;
    public final IndexingInfo indexingInfo;

    public DigitalItemDownloadAction(WorkActionHandler handler, IndexingInfo indexingInfo) {
        super();
        this.handler = handler;
        this.indexingInfo = indexingInfo;
    }

    @Override
    public final Object invoke() {
        // The coroutine runs in the activity's lifecycle scope, so it is cancelled when that
        // activity is destroyed; invoke itself returns at once without waiting.
        kotlinx.coroutines.BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this.handler.activity), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new WorkActionHandler$downloadDigitalItem$1$1(this.handler, this.indexingInfo, null));
        return Unit.INSTANCE;
    }
}
