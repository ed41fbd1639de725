/*
 * Builds a fixed list of two Koin modules once, when the class is first loaded.
 */
package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class AppModules4 {
    public static final List modules;

    static {
        // Each MultiLambda kind fills a freshly created module with its declarations before that
        // module enters the list. Kinds 20 and 21 supply the two modules.
        MultiLambda firstDeclaration = new MultiLambda(20);
        org.koin.core.module.Module firstModule = new org.koin.core.module.Module(false);
        firstDeclaration.invoke(firstModule);
        MultiLambda secondDeclaration = new MultiLambda(21);
        org.koin.core.module.Module secondModule = new org.koin.core.module.Module(false);
        secondDeclaration.invoke(secondModule);
        modules = CollectionsKt.H(new org.koin.core.module.Module[]{firstModule, secondModule});
    }
}
