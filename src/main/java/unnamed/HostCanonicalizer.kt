package unnamed

import java.net.IDN
import java.net.InetAddress
import java.util.Arrays
import java.util.Locale

import okio.Buffer

/**
 * Returns the canonical form of a host: a normalized IP address literal, or the lower case ASCII
 * encoded name if it is a valid domain name, otherwise null. Internationalized names that parse,
 * but fail conversion are rejected.
 */
internal fun String.canonicalizeHost(): String? {
  // A colon can only appear in an IPv6 literal, so domain parsing is skipped. Bracketed and bare
  // forms decode alike.
  if (contains(":")) {
    val inetAddress =
      when {
        startsWith("[") && endsWith("]") -> decodeIpv6(1, length - 1, this)
        else -> decodeIpv6(0, length, this)
      }
        ?: return null
    val address = inetAddress.address
    if (address.size == 16) return inet6AddressToAscii(address)
    if (address.size == 4) return inetAddress.hostAddress // An IPv4-mapped IPv6 address.
    assertionFailure("Invalid IPv6 address: '$this'")
    return null
  }

  return try {
    val result = IDN.toASCII(this).lowercase(Locale.US)
    // An empty host cannot be used, so it is rejected.
    if (result.isEmpty()) return null

    // Confirm that the IDN ToASCII result doesn't contain any illegal characters.
    if (result.any { it <= '\u001f' || it >= '\u007f' || it in " #%/:?@[\\]" }) {
      return null
    }
    result
  } catch (_: IllegalArgumentException) {
    null // Invalid domain name.
  }
}

/**
 * Decodes an IPv6 address like 1111:2222:3333:4444:5555:6666:7777:8888, or an IPv4 address in an
 * IPv6 mapped address space, such as ::ffff:192.168.0.1.
 */
internal fun decodeIpv6(
  pos: Int,
  limit: Int,
  input: String,
): InetAddress? {
  val address = ByteArray(16)
  var b = 0
  // compress is the byte offset just after "::". groupOffset is the start of the last hex group,
  // kept so an IPv4 tail can rewind to it.
  var compress = -1
  var groupOffset = -1

  var i = pos
  while (i < limit) {
    if (b == address.size) return null // Too many groups.

    // Read a delimiter.
    if (i + 2 <= limit && input.startsWith("::", i)) {
      // Compression "::" delimiter, which is anywhere in the input, including its prefix.
      if (compress != -1) return null // Multiple "::" delimiters.
      i += 2
      // The "::" itself counts as one zero group. With seven other groups it fills all 16 bytes
      // and no shift is needed. With eight, the loop stops with "Too many groups".
      b += 2
      compress = b
      if (i == limit) break
    } else if (b != 0) {
      // Group separator ":" delimiter.
      if (input.startsWith(":", i)) {
        i++
      } else if (input.startsWith(".", i)) {
        // If we see a '.', rewind to the beginning of the previous group and parse as IPv4.
        val addressOffsetStart = b - 2
        var addressOffset = addressOffsetStart
        var position = groupOffset
        while (position < limit) {
          if (addressOffset == address.size) return null // Too many IPv4 groups.

          // Read a '.' delimiter before every group except the first.
          if (addressOffset != addressOffsetStart) {
            if (input[position] != '.') return null // Wrong delimiter.
            position++
          }

          // Read 1 or more decimal digits for a value in 0..255.
          var value = 0
          val groupStart = position
          while (position < limit) {
            val c = input[position]
            if (c < '0' || c > '9') break
            // "0" is allowed, but "01" is rejected.
            if (value == 0 && groupStart != position) return null // Reject leading zeros.
            value = value * 10 + c.code - '0'.code
            if (value > 255) return null // Value out of range.
            position++
          }
          val groupLength = position - groupStart
          if (groupLength == 0) return null // No digits.

          address[addressOffset++] = value.toByte()
        }

        // Exactly four octets are required: writing starts at b - 2 and must end at b + 2.
        if (addressOffset != b + 2) return null // Wrong number of IPv4 groups.
        b += 2
        break
      } else {
        return null // Wrong delimiter.
      }
    }

    // Read a group, one to four hex digits.
    var groupValue = 0
    groupOffset = i
    while (i < limit) {
      val hexDigit = parseHexDigit(input[i])
      if (hexDigit == -1) break
      // More than four digits can overflow 16 bits here. The length check below rejects such a
      // group.
      groupValue = (groupValue shl 4) + hexDigit
      i++
    }
    val groupLength = i - groupOffset
    if (groupLength == 0 || groupLength > 4) return null // Group is the wrong size.

    // Store the group value, high byte first.
    address[b++] = 0xff.and(groupValue ushr 8).toByte()
    address[b++] = groupValue.and(0xff).toByte()
  }

  if (b != address.size) {
    // Without "::", exactly eight groups are required.
    if (compress == -1) return null // Address didn't have compression or enough groups.

    // Shift the suffix to the end of the address.
    System.arraycopy(
      address,
      compress,
      address,
      address.size - (b - compress),
      b - compress,
    )
    // Zero-fill the gap left by the compression.
    Arrays.fill(address, compress, compress + (address.size - b), 0.toByte())
  }

  return InetAddress.getByAddress(address)
}

/**
 * Expects 16 bytes. Only a zero run of at least two groups (4 bytes) becomes "::", and on a tie
 * the first run wins. For example, 2001:db8:0:0:0:0:0:1 gives "2001:db8::1".
 */
internal fun inet6AddressToAscii(address: ByteArray): String {
  var longestRunOffset = -1
  var longestRunLength = 0

  run {
    var i = 0
    while (i < address.size) {
      val currentRunOffset = i
      while (i < 16 && address[i].toInt() == 0 && address[i + 1].toInt() == 0) {
        i += 2
      }

      val currentRunLength = i - currentRunOffset
      if (currentRunLength > longestRunLength && currentRunLength >= 4) {
        longestRunOffset = currentRunOffset
        longestRunLength = currentRunLength
      }
      i += 2
    }
  }

  // Emit each 2-byte group in hex, separated by ':'. The longest run of zeroes is "::".
  val result = Buffer()
  var i = 0
  while (i < address.size) {
    if (i == longestRunOffset) {
      result.M(':'.code)
      i += longestRunLength
      // A run that ends the address needs a second colon so the text ends in "::".
      if (i == 16) result.M(':'.code)
    } else {
      if (i > 0) result.M(':'.code)
      val group = (address[i].toInt() and 0xff) shl 8 or (address[i + 1].toInt() and 0xff)
      result.O(group)
      i += 2
    }
  }
  return result.w()
}
