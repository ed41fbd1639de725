/*
 * Wraps the RegistrationEnvironment of a successful response; a null environment throws
 * NullPointerException when constructed.
 */
package ru.zentevia.presentation.fragment.account.models.registration;

public final class EnvironmentResponse$Success {
    public final RegistrationEnvironment environment;

    public EnvironmentResponse$Success(RegistrationEnvironment environment) {
        environment.getClass();
        this.environment = environment;
    }
}
