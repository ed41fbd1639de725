package unnamed;

/**
 * Stands in for the OnShownStateChangedListener type that PopupOpenGraphView holds (it casts it to ChatFragmentCallback). The app's code neither calls nor overrides a member of it, so it
 * declares none.
 */
public interface OnShownStateChangedListener {
}
