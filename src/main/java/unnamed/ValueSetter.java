/*
 * Receives an offset, a mode, and float values written by index.
 */
package unnamed;

public interface ValueSetter {

    public abstract void setValue(int offset);

    public abstract void setMode(int mode);

    public abstract void setValueAt(int index, float value);
}
