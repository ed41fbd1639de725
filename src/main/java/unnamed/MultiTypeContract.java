package unnamed;

public interface MultiTypeContract extends DeclarationContainer, AnnotationsProvider, Classifier {
    /**
     * Redeclared from Object. Implementers inherit Object's hashCode unless they override it.
     */
    @Override
    int hashCode();
}
