/*
 * Holds three Koin type qualifiers, created once when the class loads from the Kotlin classes of
 * AppCompatActivity, RetainedScopeActivity and Fragment, so all callers share one instance of
 * each.
 */
package unnamed;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Reflection;

import org.koin.androidx.scope.RetainedScopeActivity;
import org.koin.core.qualifier.TypeQualifier;

public abstract class ScopeQualifiers {
    public static final TypeQualifier appCompatActivityQualifier = new TypeQualifier(Reflection.getOrCreateKotlinClass(AppCompatActivity.class));
    public static final TypeQualifier retainedScopeActivityQualifier = new TypeQualifier(Reflection.getOrCreateKotlinClass(RetainedScopeActivity.class));
    public static final TypeQualifier fragmentQualifier = new TypeQualifier(Reflection.getOrCreateKotlinClass(Fragment.class));
}
