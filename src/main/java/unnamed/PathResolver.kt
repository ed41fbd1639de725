/*
 * Joins and normalizes okio Path bytes that may use "/" or "\" separators, drive-letter roots such
 * as "C:\" and double-backslash UNC roots. resolve picks one separator, concatenates the two
 * paths' bytes and hands the buffer to normalize. normalize consumes the root, splits the rest
 * into segments, drops "." and empty ones, optionally collapses "..", and rejoins the segments
 * with a single separator. separatorFromByte and separatorFromString map a separator to its
 * ByteString and report anything else through ArgumentChecks.throwIllegalArgument.
 */
package unnamed

import okio.Buffer
import okio.ByteString
import okio.ByteString.Companion.encodeUtf8
import okio.Path

object PathResolver {
  val SLASH: ByteString = "/".encodeUtf8()
  val BACKSLASH = "\\".encodeUtf8()
  val SLASHES = "/\\".encodeUtf8()
  val DOT = ".".encodeUtf8()
  val DOT_DOT = "..".encodeUtf8()

  // Appends child to path unless child already has a root or a volume of its own.
  fun resolve(path: Path, child: Path, normalizeDots: Boolean) : Path {
    if (rootLength(child) != -1) {
      return child
    } else if (child.g() != null) {
      return child
    } else {
      // The separator comes from the base path first, then from the child, then from the platform
      // default.
      var separator = this.findSeparator(path)
      if (separator == null) {
        separator = this.findSeparator(child)
        if (separator == null) {
          separator = this.separatorFromString(Path.DIRECTORY_SEPARATOR)
        }
      }

      val buf = Buffer()
      buf.write(path.bytes)
      // With an empty base no separator is added, so the result keeps the child relative, e.g. ""
      // and "a" give "a" rather than "/a".
      if (buf.size > 0L) {
        buf.write(separator!!)
      }

      buf.write(child.bytes)
      return this.normalize(buf, normalizeDots)
    }
  }

  /**
   * Slash is checked before backslash, so a path containing both reports SLASH.
   */
  fun findSeparator(p: Path): ByteString? {
    if (ByteString.g(p.bytes, this.SLASH) != -1) {
      return SLASH
    } else {
      return if (ByteString.g(p.bytes, this.BACKSLASH) != -1) BACKSLASH else null
    }
  }

  // Length of the root prefix ("/", "\", "C:\" or "\\host"), or -1 for a relative path.
  fun rootLength(p: Path): Int {
    val bytes = p.bytes
    if (bytes.size == 0) {
      return -1
    } else if (bytes[0] != 47.toByte()) {
      if (bytes[0] != 92.toByte()) {
        if (bytes.size > 2 && bytes[1] == 58.toByte() && bytes[2] == 92.toByte()) {
          val c = bytes[0].toInt().toChar()
          // '{' follows 'z' and '[' follows 'Z', so only ASCII letters pass; "C:\x" gives 3, while
          // "1:\x" gives -1.
          if ('a' <= c && c < '{' || 'A' <= c && c < '[') {
            return 3
          }
        }

        return -1
      } else if (bytes.size > 2 && bytes[1] == 92.toByte()) {
        val nextSlash = bytes.f(2, BACKSLASH.h())
        return if (nextSlash != -1) nextSlash else bytes.size
      } else {
        return 1
      }
    } else {
      return 1
    }
  }

  fun normalize(p: Buffer, normalizeDots: Boolean): Path {
    val result = Buffer()
    var leadingSeparator: ByteString? = null
    var leadingCount = 0

    // Consume the leading separators, remembering the first one seen.
    while (p.rangeEquals(0L, SLASH) || p.rangeEquals(0L, BACKSLASH)) {
      val separatorByte = p.readByte()
      if (leadingSeparator == null) {
        leadingSeparator = this.separatorFromByte(separatorByte)
      }
      leadingCount++
    }

    val isUncPath: Boolean
    // Two leading slashes are not UNC, so "//a" normalizes like "/a"; only "\\" counts as UNC.
    if (leadingCount >= 2 && leadingSeparator == BACKSLASH) {
      isUncPath = true
    } else {
      isUncPath = false
    }

    var indexOfSlash: Long
    if (isUncPath) {
      result.write(leadingSeparator!!)
      result.write(leadingSeparator)
    } else if (leadingCount > 0) {
      // Any run of leading separators collapses to the first one seen, so "///a" becomes "/a".
      result.write(leadingSeparator!!)
    } else {
      indexOfSlash = p.indexOfElement(SLASHES)
      if (leadingSeparator == null) {
        // A relative path is rejoined with the first separator it contains, or with the platform
        // default if it contains none.
        leadingSeparator = if (indexOfSlash == -1L) this.separatorFromString(Path.DIRECTORY_SEPARATOR) else this.separatorFromByte(p[indexOfSlash])
      }

      // Keep a drive letter such as "C:" (and its separator) as the root.
      if (leadingSeparator == BACKSLASH && p.size >= 2L && p[1L] == 58.toByte()) {
        val c = p[0L].toInt().toChar()
        if ('a' <= c && c < '{' || 'A' <= c && c < '[') {
          // "C:\x" copies the three bytes "C:\" into the root, while "C:x" copies only "C:".
          if (indexOfSlash == 2L) {
            result.write(p, 3L)
          } else {
            result.write(p, 2L)
          }
        }
      }
    }

    // The root can be a separator, a UNC prefix or a drive prefix, and ".." never climbs above it.
    val hasRoot = result.size > 0L
    val parts = ArrayList<ByteString>()
    var part: ByteString

    while (!p.exhausted()) {
      indexOfSlash = p.indexOfElement(this.SLASHES)
      if (indexOfSlash == -1L) {
        part = p.readByteString(p.size)
      } else {
        part = p.readByteString(indexOfSlash)
        p.readByte()
      }

      if (part == this.DOT_DOT) {
        // ".." directly under a root is dropped.
        if (hasRoot && parts.isEmpty()) {
          continue
        }

        // When normalizeDots is true, ".." removes the previous segment, so "a/b/../c" becomes
        // "a/c". In a relative path it is kept after another ".." or at the start, so "../../x"
        // stays unchanged.
        if (normalizeDots && (hasRoot || !parts.isEmpty() && parts.last() != this.DOT_DOT)) {
          // In a UNC path the first segment is the host, so ".." does not remove it.
          if (isUncPath && parts.size == 1 || parts.isEmpty()) {
            continue
          }
          parts.removeAt(parts.size - 1)
          continue
        }
        parts.add(part)
        continue
      }

      if (part != this.DOT && part != ByteString.EMPTY) {
        parts.add(part)
      }
    }

    val partCount = parts.size
    var i = 0

    while (i < partCount) {
      if (i > 0) {
        result.write(leadingSeparator!!)
      }

      result.write(parts.get(i))
      i++
    }

    // A path that normalizes to nothing becomes ".", e.g. "a/.." with normalizeDots.
    if (result.size == 0L) {
      result.write(this.DOT)
    }

    return Path(result.readByteString(result.size))
  }

  fun separatorFromByte(b: Byte): ByteString? {
    if (b != 47.toByte()) {
      if (b == 92.toByte()) {
        return BACKSLASH
      } else {
        ArgumentChecks.throwIllegalArgument(
          ByteMessages.format(b, "not a directory separator: ")
        )
        return null
      }
    } else {
      return SLASH
    }
  }

  fun separatorFromString(s: String): ByteString? {
    if (s == "/") {
      return SLASH
    } else if (s == "\\") {
      return BACKSLASH
    } else {
      ArgumentChecks.throwIllegalArgument(StringMessages.concat("not a directory separator: ", s))
      return null
    }
  }
}
