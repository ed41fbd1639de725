package unnamed;

/**
 * Stands in for the DescriptionEditSession type that WorkFieldsHandler$7 implements; WorkFieldsHandler passes it where DescriptionFieldHandler takes a DescriptionEditSource, so it is one.
 */
public interface DescriptionEditSession extends DescriptionEditSource {
}
