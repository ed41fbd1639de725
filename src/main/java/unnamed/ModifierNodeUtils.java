package unnamed;


public abstract class ModifierNodeUtils {

    // invalidateIfAttached moved unchanged to ModifierNodeUtilsLibInternals.java (only unnamed/TextNodeAction.kt, which nothing references, calls it).
}
