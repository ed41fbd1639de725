/*
 * A StyledModifier that also accepts a ModifierLocalProvider2 through its register method.
 */
package unnamed;

public interface RegistrableListener extends StyledModifier {
    void register(ModifierLocalProvider2 modifierLocalProvider2);
}
