package unnamed;

/**
 * Adds getFrame to ProtoInstanceProvider; implementations must also be Cloneable.
 */
public interface FrameProvider extends ProtoInstanceProvider, Cloneable {
    MessageBuilderFactory2 getFrame();
}
