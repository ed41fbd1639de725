package unnamed;

import ru.zentevia.presentation.fragment.uplist.UplistFragmentContract;
import java.util.List;

/**
 * Stands in for a block of uplist rows (CentralBlockSection and UpperBlockSection implement it).
 */
public interface UplistSection {
    List<UplistFragmentContract.View.ViewData> getItems();
}
