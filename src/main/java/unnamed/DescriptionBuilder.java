/*
 * Builder for hamcrest-style descriptions, with chained appends of writers, text and values.
 */
package unnamed;

import org.hamcrest.Description;

public interface DescriptionBuilder {
    /**
     * Interface fields are implicitly static and final, so this single NullDescription instance is
     * shared by all users.
     */
    public static final Description.NullDescription nullDescription = new Description.NullDescription();

    DescriptionBuilder append(DescriptionWriter descriptionWriter);

    DescriptionBuilder appendText(String str);

    DescriptionBuilder appendValue(Object obj);
}
