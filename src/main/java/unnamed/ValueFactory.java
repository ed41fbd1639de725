package unnamed;

public interface ValueFactory extends ComposableFactory {
    RotaryScrollSource create(TextFieldShape textFieldShape);

    /**
     * Redeclaring hashCode does not force implementations to override it, since Object already
     * supplies one.
     */
    @Override
    int hashCode();
}
