package unnamed;

/**
 * Stands in for the FragmentLauncherCallback type that FragmentLauncher uses. The app's code neither calls nor overrides a
 * member of it, so it declares none.
 */
public interface FragmentLauncherCallback {
}
