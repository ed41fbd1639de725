/*
 * Gives each thread its own value, created from the supplier the first time that thread reads it.
 */
package unnamed;

public final class SupplierThreadLocal extends ThreadLocal {
    public final androidx.emoji2.text.flatbuffer.a supplier;

    public SupplierThreadLocal(androidx.emoji2.text.flatbuffer.a aVar) {
        this.supplier = aVar;
    }

    @Override
    public final Object initialValue() {
        return this.supplier.get();
    }
}
