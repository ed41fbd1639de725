package unnamed;

/**
 * Stands in for the colorizer type SlidingTabStrip holds and its SimpleTabColorizer implements.
 * The app's code neither calls nor overrides a member of it, so it declares none.
 */
public interface TabColorizer {
}
