/*
 * Builds one shared Compose Saver at class initialisation from a save function
 * (DispatchingFunction2, case 10) and a restore function (DispatchFunction3, case 15).
 */
package unnamed;

import androidx.compose.runtime.saveable.SaverKt$Saver$1;

public abstract class SaverHolder {
    public static final SaverKt$Saver$1 saver;

    static {
        DispatchingFunction2 save = new DispatchingFunction2(10);
        DispatchFunction3 restore = new DispatchFunction3(15);
        saver = new SaverKt$Saver$1(save, restore);
    }
}
