package unnamed;

/**
 * Stands in for the RubricClickHandler type that RubricsCallback implements and RubricAdapter holds. The app's code neither calls nor overrides a member of it, so it
 * declares none.
 */
public interface RubricClickHandler {
}
