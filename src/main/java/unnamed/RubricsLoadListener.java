package unnamed;

/**
 * Stands in for the RubricsLoadListener type that RubricEditFragment builds an object of for
 * RubricsHandler. The app's code neither calls nor overrides a member of it, so it declares none.
 */
public interface RubricsLoadListener {
}
