package unnamed;

/**
 * Stands in for the ItemNumberEditSession type that WorkFieldsHandler$2 implements; WorkFieldsHandler passes it where ItemNumberHandler takes a ItemNumberEditSource, so it is one.
 */
public interface ItemNumberEditSession extends ItemNumberEditSource {
}
