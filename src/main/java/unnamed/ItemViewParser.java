package unnamed;

import ru.zentevia.presentation.fragment.uplist.UplistFragmentContract;
import android.content.Context;
import android.view.View;

/**
 * Stands in for the ItemViewParser interface that the uplist view parsers implement: the members
 * its implementors override, as written there.
 */
public interface ItemViewParser {
    View createView(UplistFragmentContract.View.ViewData uplistItem, Context context);
}
