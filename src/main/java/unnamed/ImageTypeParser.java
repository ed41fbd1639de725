/*
 * Image header inspection in the Glide style: image type, orientation and alpha presence, each
 * readable from a ByteBuffer or an InputStream. Orientation and alpha reads also take a
 * BufferPool. Every method may throw IOException.
 */
package unnamed;

import com.bumptech.glide.load.ImageHeaderParser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public interface ImageTypeParser {
    int getOrientationFromBuffer(ByteBuffer byteBuffer, BufferPool bufferPool) throws IOException;

    int getOrientationFromStream(InputStream inputStream, BufferPool bufferPool) throws IOException;

    ImageHeaderParser.ImageType getType(ByteBuffer byteBuffer) throws IOException;

    ImageHeaderParser.ImageType getTypeFromStream(InputStream inputStream) throws IOException;

    boolean hasAlpha(ByteBuffer byteBuffer, BufferPool bufferPool) throws IOException;

    boolean hasAlphaFromStream(InputStream inputStream, BufferPool bufferPool) throws IOException;
}
