/*
 * Exposes app-level identifiers: token, build id, namespace and version name.
 */
package unnamed;

public interface AppConfig {
    String appToken();

    String buildUuid();

    String namespace();

    String versionName();
}
