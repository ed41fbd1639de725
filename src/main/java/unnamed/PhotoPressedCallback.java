package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Stands in for the photo-pressed callback that ViewHolderFeedbackWorkItem gives its
 * ReviewPhotoCollageView: a pressed photo opens the viewer through the PhotoClickListener. Code 1
 * is the only one the app's code passes.
 */
public final class PhotoPressedCallback implements Function2<List<String>, Integer, Unit> {
    public final PhotoClickListener listener;
    public final int code;

    public PhotoPressedCallback(PhotoClickListener listener, int code) {
        this.listener = listener;
        this.code = code;
    }

    @Override
    public Unit invoke(List<String> photos, Integer index) {
        listener.openPhotoViewer(index, photos);
        return Unit.INSTANCE;
    }
}
