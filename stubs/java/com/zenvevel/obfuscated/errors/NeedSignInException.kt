// Stand-in for com.zenvevel.obfuscated.errors.NeedSignInException (the 3D-model viewer core that
// com.zenvevel.framework wraps; not served here): an error of the viewer's services.
package com.zenvevel.obfuscated.errors

class NeedSignInException(override val message: String, val code: Int) : Exception(message) {
    constructor() : this("Sign-in is needed", 0)

    override fun getLocalizedMessage(): String = message
}
