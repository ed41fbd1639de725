/*
 * Name and time of an upload entry; id starts at -1 and can be set later.
 */
package userx;

public class UploadRecord {
    public final String name;
    public final long time;
    public long id = -1;

    public UploadRecord(String name, long time) {
        this.name = name;
        this.time = time;
    }
}
