/*
 * Combines KDeclarationContainer, AnnotationsProvider and KClassifier, redeclaring hashCode.
 */
package unnamed;

public interface MultiTypeContract extends kotlin.reflect.KDeclarationContainer, AnnotationsProvider, kotlin.reflect.KClassifier {
    @Override
    int hashCode();
}
