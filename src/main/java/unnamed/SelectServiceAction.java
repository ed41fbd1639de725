/*
 * Finishes a loading step for a Presenter by updating its view, which is cast to
 * SelectServiceFragment on each call, so any other view type throws ClassCastException. Mode 0
 * only hides the progress bar; every other mode also refreshes the variants list.
 */
package unnamed;

import kotlin.Unit;

import ru.zentevia.presentation.fragment.advertising.selectPacket.Presenter;
import ru.zentevia.presentation.fragment.advertising.selectPacket.SelectServiceFragment;

public final class SelectServiceAction implements Invokable {
    public final int mode;
    public final Presenter presenter;

    public SelectServiceAction(Presenter presenter, int i) {
        this.mode = i;
        this.presenter = presenter;
    }

    @Override // unnamed.Invokable
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                ((SelectServiceFragment) this.presenter.view).setProgressbarIsVisible(false);
                return Unit.INSTANCE;
            // notifyDataSetChanged rebinds every visible row, since nothing here says which items
            // changed.
            default:
                ((SelectServiceFragment) this.presenter.view).setProgressbarIsVisible(false);
                ((androidx.recyclerview.widget.RecyclerView.Adapter<?>) ((SelectServiceFragment) this.presenter.view).variantsAdapter).notifyDataSetChanged();
                return Unit.INSTANCE;
        }
    }
}
