/*
 * Puts wall-clock milliseconds and an elapsed-realtime reading behind one interface.
 */
package unnamed;

public interface Clock2 {
    long currentTimeMillis();

    long elapsedRealtime();
}
