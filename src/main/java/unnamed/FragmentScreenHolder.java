/*
 * Text provider that also exposes Cicerone's FragmentScreen companion as a shared factory
 * constant.
 */
package unnamed;

import com.github.terrakok.cicerone.androidx.FragmentScreen;

public interface FragmentScreenHolder extends TextProvider {
    public static FragmentScreen.Companion fragmentScreenFactory = FragmentScreen.Companion;
}
