/*
 * Builds one Koin Module at class load by running SwitchLambda of kind 3 on it, then exposes it as
 * appModule.
 */
package unnamed;

import org.koin.core.module.Module;

public abstract class UiModules {
	public static final Module appModule;

	static {
		SwitchLambda definitions = new SwitchLambda(3);
		Module module = new Module(false);
		definitions.invoke(module);
		appModule = module;
	}
}
