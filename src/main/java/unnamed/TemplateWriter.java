/*
 * Renders an object either to a returned String or straight into a Writer.
 */
package unnamed;

import java.io.IOException;
import java.io.Writer;

public interface TemplateWriter {
    String format(Object obj);

    void write(Object obj, Writer writer) throws IOException;
}
