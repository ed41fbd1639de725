package unnamed;

/**
 * Stands in for the ActionModeCallback type of the object ChatAdapter gives ChatItemActionMode:
 * the member it overrides there. (ContactActions, ShopActions and DraftActions implement
 * appcompat's ActionMode.Callback instead.)
 */
public interface ActionModeCallback {
    void onActionModeFinished();

    ru.zentevia.presentation.fragment.chat.ChatFragment fragment();
}
