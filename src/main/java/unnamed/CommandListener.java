package unnamed;

/**
 * Stands in for the CommandListener type that RxBusSession uses. The app's code neither calls nor overrides a
 * member of it, so it declares none.
 */
public interface CommandListener {
}
