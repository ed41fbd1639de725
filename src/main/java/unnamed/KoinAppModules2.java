/*
 * Builds appModule once, when the class loads, by running DispatchFunction3 case 13 over a new
 * Koin module.
 */
package unnamed;

import org.koin.core.module.Module;

public abstract class KoinAppModules2 {
   public static final Module appModule;

   static {
      DispatchFunction3 definitions = new DispatchFunction3(13);
      Module module = new Module(false);
      definitions.invoke(module);
      appModule = module;
   }
}
