/*
 * Response listener for EntityInternalAuthData that holds activity in a private field, while the
 * base class is built with responseActivity.
 */
package ru.zentevia.server

import android.app.Activity
import ru.zentevia.server.entities.authorize.internal.EntityInternalAuthData
import ru.zentevia.server.listeners.OnServerApiResponseListener

class InternalAuthDataResponseListener(
    private val activity: Activity,
    responseActivity: Activity
) : OnServerApiResponseListener<EntityInternalAuthData>(responseActivity)
