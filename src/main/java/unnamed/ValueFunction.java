package unnamed;

/**
 * One-argument form of BaseFunction; implementations cast the argument themselves.
 */
public interface ValueFunction extends BaseFunction {
    Object invoke(Object obj);
}
