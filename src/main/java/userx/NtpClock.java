/*
 * Converts between millisecond times and 64-bit big-endian NTP timestamps, which hold 32-bit
 * seconds since 1900 plus a 32-bit fraction. It also keeps a time computed from a set of exchange
 * values.
 */
package userx;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

public class NtpClock {
    public final AtomicBoolean synced = new AtomicBoolean(false);
    public final AtomicLong referenceTime = new AtomicLong(0);
    public final AtomicLong computedTime = new AtomicLong(0);

    /**
     * Masking each byte with 255 stops sign extension, so the four bytes read as an unsigned
     * value.
     */
    public static long readUInt32(int offset, byte[] buffer) {
        return ((((long) buffer[offset]) & 255) << 24) + ((((long) buffer[offset + 1]) & 255) << 16) + ((((long) buffer[offset + 2]) & 255) << 8) + (((long) buffer[offset + 3]) & 255);
    }

    // 2208988800 is the number of seconds between the NTP epoch (1900) and the Unix epoch (1970).
    public static void writeTimestamp(long timeMillis, byte[] buffer) {
        // Writes bytes 40 to 47, the transmit timestamp field of a 48-byte NTP packet.
        long seconds = timeMillis / 1000;
        long ntpSeconds = seconds + 2208988800L;
        buffer[40] = (byte) ((int) (ntpSeconds >> 24));
        buffer[41] = (byte) ((int) (ntpSeconds >> 16));
        buffer[42] = (byte) ((int) (ntpSeconds >> 8));
        buffer[43] = (byte) ((int) ntpSeconds);
        // Example: timeMillis 1500 gives 1 second and 500 ms left, and 500 * 2^32 / 1000 =
        // 2147483648, half the fraction range.
        long fraction = ((timeMillis - (1000 * seconds)) * 4294967296L) / 1000;
        buffer[44] = (byte) ((int) (fraction >> 24));
        buffer[45] = (byte) ((int) (fraction >> 16));
        buffer[46] = (byte) ((int) (fraction >> 8));
        // The lowest fraction byte is random rather than taken from the time.
        buffer[47] = (byte) ((int) (Math.random() * 255.0d));
    }

    public static long readTimestamp(int offset, byte[] buffer) {
        long seconds = readUInt32(offset, buffer);
        // Inverse of writeTimestamp: fraction * 1000 / 2^32 gives milliseconds, so 2147483648
        // becomes 500.
        return ((readUInt32(offset + 4, buffer) * 1000) / 4294967296L) + ((seconds - 2208988800L) * 1000);
    }

    /**
     * values needs at least 8 entries. Example: values 100, 300, 1000, 900 give delta 200 and (100
     * + 200) / 2 + 900 = 1050.
     */
    public final void update(long[] values) {
        long delta = values[1] - values[0];
        long t2 = values[2];
        long t3 = values[3];
        this.computedTime.set((t2 - t3 + delta) / 2 + t3);
        this.referenceTime.set(values[7]);
    }
}
