/*
 * A shared Koin type qualifier keyed on the ViewModel class, built once when the class loads.
 */
package unnamed;

import androidx.lifecycle.ViewModel;

import kotlin.jvm.internal.Reflection;

import org.koin.core.qualifier.TypeQualifier;

public abstract class ViewModelQualifierKt {
    public static final TypeQualifier viewModelQualifier = new TypeQualifier(Reflection.getOrCreateKotlinClass(ViewModel.class));
}
