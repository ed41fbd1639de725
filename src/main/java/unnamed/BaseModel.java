package unnamed;

/**
 * Stands in for the BaseModel type that LookPageModel uses. The app's code neither calls nor overrides a
 * member of it, so it declares none.
 */
public interface BaseModel {
}
