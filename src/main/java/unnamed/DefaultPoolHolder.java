/*
 * Exposes one shared MultiPurposeHandler, created with argument 8 when the interface is first
 * initialized.
 */
package unnamed;

import coil3.EventListener;

public interface DefaultPoolHolder {
    MultiPurposeHandler defaultPool = createDefaultPool();

    static MultiPurposeHandler createDefaultPool() {
        Object companionValue = EventListener.Factory.Companion;
        return new MultiPurposeHandler(8);
    }
}
