package unnamed;

/**
 * Stands in for the AnimationValueListener type that AnimationController, AnimationManager, IndicatorManager and others use. The app's code neither calls nor overrides a
 * member of it, so it declares none.
 */
public interface AnimationValueListener {
}
