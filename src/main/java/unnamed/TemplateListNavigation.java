package unnamed;

/**
 * Stands in for the router type TemplatesListRouter implements and TemplatesListViewModel holds as its navigator.
 * The app's code neither calls nor overrides a member of it, so it declares none.
 */
public interface TemplateListNavigation {
}
