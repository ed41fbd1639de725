package unnamed;

import ru.zentevia.presentation.fragment.uplist.UplistFragmentContract;

/**
 * Describes an entry in the uplist screen by its item type, group number and padding data.
 */
public interface UplistItem {
    public UplistFragmentContract.View.ItemType getType();

    public int getGroupId();

    public UplistFragmentContract.View.PaddingData getPaddingData();
}
