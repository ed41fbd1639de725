package unnamed;

import okio.Buffer;
import okio.ByteString;
import okio.RealBufferedSource;

public abstract class SourceSearchKt {
   /**
    * Finds the first byteCount bytes of bytes at a start in [fromIndex, toIndex), reading more
    * from source as needed. Returns -1 when nothing is found and throws when the source is closed.
    */
   public static final long indexOf(RealBufferedSource source, ByteString bytes, int byteCount, long fromIndex, long toIndex) {
      Buffer buffer = source.bufferField;
      bytes.getClass();
      long size = bytes.size();
      long count = byteCount;
      okio.b.b(size, 0L, count);
      if (!source.closed) {
         while (true) {
            long result = BufferSearch.indexOf(source.bufferField, bytes, fromIndex, toIndex, byteCount);
            if (result != -1L) {
               return result;
            }
            long bufferSize = buffer.size();
            // With 100 buffered bytes and count 4, lastStart is 97. Starts up to 96 were fully
            // checked, and if 97 already reaches toIndex nothing else can match.
            long lastStart = bufferSize - count + 1L;
            if (lastStart >= toIndex) {
               return -1L;
            }
            if (bufferSize >= toIndex) {
               // Only keep reading if a partial match can still end past the buffered bytes
               int minPrefix = (int) Math.max(1L, bufferSize - toIndex + 1L);
               int prefix = (int) Math.min(count, buffer.size() - fromIndex + 1L) - 1;
               if (minPrefix > prefix) {
                  return -1L;
               }
               for (; !buffer.k(prefix, bytes, buffer.size() - prefix); prefix--) {
                  if (prefix == minPrefix) {
                     return -1L;
                  }
               }
            }
            // Reads in chunks of 8192 bytes. When the source is exhausted the search ends with -1.
            if (source.source.read(buffer, 8192L) == -1L) {
               break;
            }
            // The next pass resumes at lastStart and skips starts already ruled out.
            fromIndex = Math.max(fromIndex, lastStart);
         }
         return -1L;
      }
      StateChecks.illegalState("closed");
      return 0L;
   }
}
