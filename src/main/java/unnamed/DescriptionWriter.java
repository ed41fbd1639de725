package unnamed;

import org.hamcrest.BaseDescription;

/** A DescriptionWriter is able to describe itself to an instance of BaseDescription. */
public interface DescriptionWriter {
  /**
   * Takes the BaseDescription class rather than an interface, so only it or its subclasses fit.
   */
  void describeTo(BaseDescription base);
}
