package unnamed;

/**
 * One-argument form of kotlin.Function; implementations cast the argument themselves.
 */
public interface ValueFunction extends kotlin.Function {
    Object invoke(Object obj);
}
