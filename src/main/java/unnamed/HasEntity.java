package unnamed;

/**
 * Contract for a StringSupplier that also exposes a ContentParcelable entity.
 */
public interface HasEntity extends StringSupplier {
    ContentParcelable getEntity();
}
