/*
 * Lets MenuItemProvider instances be attached and detached through a matching add and remove pair.
 */
package unnamed;

public interface MenuProviderHost {
    void addMenuProvider(MenuItemProvider provider);

    void removeMenuProvider(MenuItemProvider provider);
}
