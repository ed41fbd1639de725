package unnamed;

/**
 * Pure subtype of kotlin.Function that declares nothing of its own.
 */
public interface ScreenStateBridge extends kotlin.Function {}
