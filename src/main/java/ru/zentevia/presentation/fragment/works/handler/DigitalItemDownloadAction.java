package ru.zentevia.presentation.fragment.works.handler;

import androidx.lifecycle.f;

import kotlin.Unit;

import ru.zentevia.common.model.workPage.IndexingInfo;

import unnamed.NoArgAction2;

public final class DigitalItemDownloadAction implements NoArgAction2 {
    public final WorkActionHandler handler;
    public final IndexingInfo indexingInfo;

    public DigitalItemDownloadAction(WorkActionHandler handler, IndexingInfo indexingInfo) {
        super();
        this.handler = handler;
        this.indexingInfo = indexingInfo;
    }

    /**
     * Hands the download to WorkActionHandler$downloadDigitalItem$1$1 with this handler and
     * indexing info, scoped to handler.activity, and returns Unit.
     */
    @Override
    public final Object invoke() {
        kotlinx.coroutines.a.v(f.a(this.handler.activity), null, null, new WorkActionHandler$downloadDigitalItem$1$1(this.handler, this.indexingInfo, null), 3);
        return Unit.INSTANCE;
    }
}
