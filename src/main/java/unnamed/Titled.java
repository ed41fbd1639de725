package unnamed;

public interface Titled {
  /**
   * Exposes a numeric id together with a display title.
   */
  long getId();

  String getTitle();
}
