package unnamed;

/**
 * Pure subtype of BaseFunction that declares nothing of its own.
 */
public interface ScreenStateBridge extends BaseFunction {}
