// Stand-in for com.zenvevel.obfuscated.errors.PreviewIllegalArgumentException (the 3D-model viewer core that
// com.zenvevel.framework wraps; not served here): an error of the viewer's services.
package com.zenvevel.obfuscated.errors

class PreviewIllegalArgumentException(override val message: String, val code: Int) : Exception(message) {
    override fun getLocalizedMessage(): String = message
}
