package unnamed;

/**
 * Stands in for the MaterialsEditSession type that WorkFieldsHandler$9 implements; it is handed where a MaterialsEditSource is taken, so it is one and adds no members.
 */
public interface MaterialsEditSession extends MaterialsEditSource {
}
