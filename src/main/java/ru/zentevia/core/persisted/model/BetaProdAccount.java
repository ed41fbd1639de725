/*
 * Immutable login and password pair with equality and hashing over both fields, and a toString
 * built with ComposeUtils2.concat.
 */
package ru.zentevia.core.persisted.model;

import unnamed.ComposeUtils2;

public final class BetaProdAccount {

    public final String login;
    public final String password;

    public BetaProdAccount(String login, String password) {

        this.login = login;
        this.password = password;
    }

    @Override
    public final boolean equals(Object other) {

        if (this == other) return true;

        if (other instanceof BetaProdAccount) {

            BetaProdAccount account = (BetaProdAccount)other;
            // Both fields are dereferenced, so a null login or password throws
            // NullPointerException here and in hashCode.
            return this.login.equals(account.login) && this.password.equals(account.password);
        }
        return false;
    }

    @Override
    public final int hashCode() {

        // The usual 31-multiplier combination, so equal accounts hash alike.
        return 31 * this.login.hashCode() + this.password.hashCode();
    }

    @Override
    public final String toString() {

        return ComposeUtils2.concat("BetaProdAccount(login=", this.login, ", password=", this.password, ")");
    }
}
