package unnamed;

/**
 * Stands in for the ExceptionBundle type that ExceptionBundleImpl uses. The app's code neither calls nor overrides a
 * member of it, so it declares none.
 */
public interface ExceptionBundle {
}
