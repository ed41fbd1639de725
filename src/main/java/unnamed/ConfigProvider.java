package unnamed;

/**
 * Supplies the TimeTransform used as configuration.
 */
public interface ConfigProvider {
   TimeTransform getConfig();
}
