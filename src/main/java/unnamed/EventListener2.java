package unnamed;

/**
 * Stands in for the EventListener2 type that Rubrics uses. The app's code neither calls nor overrides a
 * member of it, so it declares none.
 */
public interface EventListener2 {
}
