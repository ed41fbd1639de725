package unnamed;

import org.junit.runner.Description;

public interface DescriptionProvider {

    /**
     * Supplies the JUnit Description of a test or suite.
     */
    Description getDescription();
}
