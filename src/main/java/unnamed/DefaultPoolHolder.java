package unnamed;

import coil3.EventListener$Factory$Companion;

public interface DefaultPoolHolder {
    /**
     * Created once when the interface is initialized and shared by every caller.
     */
    ResourceColor defaultPool = createDefaultPool();

    static ResourceColor createDefaultPool() {
        int companionValue = EventListener$Factory$Companion.a;
        return new ResourceColor(8);
    }
}
