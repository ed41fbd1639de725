/*
 * Two-argument callback that opens the feedback page's photo viewer; both kinds unpack an Integer
 * and a List and forward them unchanged.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import ru.zentevia.presentation.fragment.feedback.page.FeedbackPageUiHandler;

public final class FeedbackListAction implements Function2 {
    public final int kind;
    public final FeedbackPageUiHandler handler;

    public FeedbackListAction(FeedbackPageUiHandler feedbackPageUiHandler, int i) {
        this.kind = i;
        this.handler = feedbackPageUiHandler;
    }

    @Override
    public final Object invoke(Object a, Object b) {
        switch (this.kind) {
            case 0:
                // The first argument must be a non-null Integer and the second a List, or the
                // unboxing and casts throw.
                int intValue = (Integer) a;
                List photos = (List) b;
                this.handler.openPhotoViewer(intValue, photos);
                return Unit.INSTANCE;
            default:
                int intValue2 = (Integer) a;
                List photos2 = (List) b;
                this.handler.openPhotoViewer(intValue2, photos2);
                return Unit.INSTANCE;
        }
    }
}
