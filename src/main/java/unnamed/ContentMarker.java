package unnamed;

/**
 * Extends BaseFunction and adds no members of its own.
 */
public interface ContentMarker extends BaseFunction {
}
