/*
 * Value holder for the login of an account restore; a null login throws NullPointerException.
 */
package ru.zentevia.presentation.fragment.account.restore.getvariant;


public final class RestoreAccountData {
    public final String login;

    public RestoreAccountData(String login) {
        login.getClass();
        this.login = login;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Equality and hashCode both depend only on login, so two instances with the same login
        // are interchangeable as map keys.
        if (obj instanceof RestoreAccountData) {
            return this.login.equals(((RestoreAccountData) obj).login);
        }
        return false;
    }

    public final int hashCode() {
        return this.login.hashCode();
    }

    public final String toString() {
        return "RestoreAccountData(login=" + this.login + ")";
    }
}
