/*
 * Builds an uplist ViewData from a model Template and a UplistFragmentActionProvider through its
 * single createAction method.
 */
package unnamed;

import ru.zentevia.presentation.fragment.uplist.UplistFragmentActionProvider;
import ru.zentevia.presentation.fragment.uplist.UplistFragmentContract;

public interface UplistActionFactory {
    UplistFragmentContract.View.ViewData createAction(UplistFragmentContract.Model.Template uplistFragmentContract$Model$Template, UplistFragmentActionProvider uplistFragmentActionProvider);
}
