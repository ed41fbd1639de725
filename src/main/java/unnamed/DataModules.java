/*
 * Builds one Koin Module at class load by running DefinitionLambda of kind 24 on it, then exposes
 * it as appModule.
 */
package unnamed;

import org.koin.core.module.Module;

public abstract class DataModules {
	public static final Module appModule;

	static {
		DefinitionLambda definitions = new DefinitionLambda(24);
		Module module = new Module(false);
		definitions.invoke(module);
		appModule = module;
	}
}
