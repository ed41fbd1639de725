package unnamed;

import org.koin.core.module.Module;

public abstract class AppKoinModuleHolder {
	public static final Module appModule;

	static {
		// The definitions are registered once, during class initialization, before the module is
		// published.
		GridCellsSpec definitions = new GridCellsSpec(6);
		Module module = new Module(false);
		definitions.invoke(module);
		appModule = module;
	}
}
