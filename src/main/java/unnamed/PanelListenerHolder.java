package unnamed;

/**
 * Stands in for the PanelListenerHolder type that AttachImagesPanel holds (its readers cast it to ChatFragmentCallback). The app's code neither calls nor overrides a member of it, so it
 * declares none.
 */
public interface PanelListenerHolder {
}
