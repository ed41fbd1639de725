/*
 * Output contract for log text: write takes a string, and flush takes no arguments.
 */
package unnamed;

public interface LogSink {
    void flush();

    void write(String str);
}
