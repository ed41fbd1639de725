/*
 * Function0 that looks up a DatabaseConnection by name through a LookupProvider. Mode 0 also makes
 * that connection query-only before returning it, and every other mode returns it as it is.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class DatabaseQueryFactory implements Function0 {
    public final int mode;
    public final LookupProvider provider;
    public final String name;

    public DatabaseQueryFactory(LookupProvider lookupProvider, String str, int i) {
        this.mode = i;
        this.provider = lookupProvider;
        this.name = str;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                // read-only connection
                DatabaseConnection connection = this.provider.lookup(this.name);
                AppUtils.executeStatement(connection, "PRAGMA query_only = 1");
                return connection;
            case 1:
                return this.provider.lookup(this.name);
            default:
                return this.provider.lookup(this.name);
        }
    }
}
