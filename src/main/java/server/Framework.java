/*
 * Pairs a name with an initially empty, untyped list of items.
 */
package server;

import java.util.ArrayList;

class Framework {
    public final String name;
    public final ArrayList items = new ArrayList();

    public Framework(String name) {
        super();
        this.name = name;
    }
}
