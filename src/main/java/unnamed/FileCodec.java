/*
 * Codec contract: reports an element type, writes objects, reads objects from files.
 */
package unnamed;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

public interface FileCodec {
    Class getElementType();

    void write(Object obj) throws IOException;



    Object read(File file) throws FileNotFoundException;
}
