/*
 * Stores debug settings for a beta production account and a beta server in a Persisted store under
 * fixed keys. init must run before any other member, because every accessor dereferences persisted
 * with !!. Setters write each field as a separate entry. Getters rebuild the data objects and
 * return null when a stored part is empty or out of range.
 */
package ru.zentevia.persisted

import android.content.Context

public class Debug {

    private val BETA_PROD_ENABLE = "beta_prod_enable"
    private val BETA_PROD_LOGIN = "beta_prod_login"
    private val BETA_PROD_PASSWORD = "beta_prod_password"
    private val BETA_SERVER_GROUP = "beta_server_group"
    private val BETA_SERVER_ID = "beta_server_id"

    private var context: Context? = null
    private var persisted: Persisted? = null

    fun init(context: Context?, name: String?) {
        this.context = context
        persisted = Persisted()
        persisted!!.init(context, name)
    }

    var betaProdEnabled: Boolean
        get() = persisted!!.getBoolean(BETA_PROD_ENABLE, false)
        set(value) {
            persisted!!.put(BETA_PROD_ENABLE, value)
        }


    fun setBetaProdAccount(value: BetaProdAccount?) {
        // A null value throws here. Login and password are saved as two independent entries.
        persisted!!.put(BETA_PROD_LOGIN, value!!.login)
        persisted!!.put(BETA_PROD_PASSWORD, value.password)
    }


    fun getBetaProdAccount(): BetaProdAccount? {
        val login = persisted!!.getString(BETA_PROD_LOGIN, "")
        val password = persisted!!.getString(BETA_PROD_PASSWORD, "")
        // Missing entries read as empty, so an account is returned only when both the login and
        // the password are non-empty.
        if (login.isEmpty() || password.isEmpty()) return null
        return BetaProdAccount(login, password)
    }


    fun setBetaServerProperties(value: BetaServer?) {
        persisted!!.put(BETA_SERVER_GROUP, value!!.group)
        persisted!!.put(BETA_SERVER_ID, value.id)
    }


    fun getBetaServerProperties(): BetaServer? {
        val group: String? = getBetaServerGroup()
        val id: Int? = getBetaServerId()
        // An id that was never stored reads as -1 and fails the id < 0 check. A server is returned
        // only when the id is 0 or more and the group is non-empty.
        if (id == null || id < 0 || group == null || group.isEmpty()) return null
        return BetaServer(
            group,
            id
        )
    }

    fun setBetaServerGroup(value: String?) {
        // A null value is ignored and leaves the stored group unchanged.
        if (value != null) persisted!!.put(BETA_SERVER_GROUP, value)
    }

    fun getBetaServerGroup(): String? {
        return persisted!!.getString(BETA_SERVER_GROUP, null)
    }

    fun setBetaServerId(value: Int?) {
        if (value != null) persisted!!.put(BETA_SERVER_ID, value)
    }


    fun getBetaServerId(): Int? {
        // -1 is the default for a missing id, and getBetaServerProperties treats it as absent.
        return persisted!!.getInt(BETA_SERVER_ID, -1)
    }
}
