package unnamed;

import org.koin.core.module.Module;

public abstract class DataKoinModuleHolder {
	public static final Module dataModule;

	static {
		// The definitions are registered once, during class initialization, before the module is
		// published.
		CaseDispatchFunction2 definitions = new CaseDispatchFunction2(23);
		Module module = new Module(false);
		definitions.invoke(module);
		dataModule = module;
	}
}
