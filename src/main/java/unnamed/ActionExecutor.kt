// Stands in for the action, inflater and toString helpers the app calls through ActionExecutor,
// ActionHelper and HtmlTextHelper (written from their callers; one implementation each, the other
// names point at it).
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.core.text.HtmlCompat
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.emptyParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

object ActionExecutor {
    /** Runs the action, when there is one, with the given params. */
    @JvmStatic
    fun execute(action: ConfigApplier?, params: Map<String, Any?>?) {
        action?.execute(params.orEmpty())
    }

    @JvmStatic
    fun executeWithParams(action: ConfigApplier?, params: Map<String, Any?>?) = execute(action, params)

    @JvmStatic
    fun executeCardAction(action: ConfigApplier?, params: Map<String, Any?>?) = execute(action, params)

    @JvmStatic
    fun layoutInflater(parent: View): LayoutInflater = parent.layoutInflater

    @JvmStatic
    fun inflaterFrom(parent: View): LayoutInflater = parent.layoutInflater

    /** Puts the HTML text into textView and returns root's view with the given id. */
    @JvmStatic
    fun setHtmlTextAndFindView(html: String, flags: Int, textView: View, root: View, id: Int): View {
        (textView as TextView).text = HtmlCompat.fromHtml(html, flags)
        return root.findViewById<View>(id)!!
    }

    /** The definition of clazz from the Koin scope, with the factory's parameters. */
    @JvmStatic
    fun resolve(scope: Scope, parameters: ParametersHolder?, clazz: Class<*>, qualifier: Qualifier?, unused: Any?): Any =
        scope.get<Any>(clazz.kotlin, qualifier) { parameters ?: emptyParametersHolder() }

    @JvmStatic
    fun execute(scope: Scope, parameters: ParametersHolder?, clazz: Class<*>, qualifier: Qualifier?, unused: Any?): Any =
        resolve(scope, parameters, clazz, qualifier, unused)

    @JvmStatic
    fun finishBuilder(builder: StringBuilder, label: String, value: Any?, end: String): String =
        builder.append(label).append(value).append(end).toString()

    @JvmStatic
    fun appendValueAndSuffix(end: String, builder: StringBuilder, value: Any?): String =
        builder.append(value).append(end).toString()

    @JvmStatic
    fun appendBooleanAndFinish(end: String, builder: StringBuilder, value: Any?): String =
        appendValueAndSuffix(end, builder, value)

    @JvmStatic
    fun appendBooleanAndBuild(end: String, builder: StringBuilder, value: Any?): String =
        appendValueAndSuffix(end, builder, value)

    @JvmStatic
    fun appendIntAndBuild(builder: StringBuilder, value: Any?, end: String): String =
        appendValueAndSuffix(end, builder, value)

    @JvmStatic
    fun appendIntAndFinish(builder: StringBuilder, value: Any?, end: String): String =
        appendValueAndSuffix(end, builder, value)

    @JvmStatic
    fun appendThreeStrings(builder: StringBuilder, first: String?, second: String?, third: String?) {
        builder.append(first).append(second).append(third)
    }

    /** (hash of value, 0 for null, + seed) * multiplier: one step of a data class hashCode. */
    @JvmStatic
    fun combineHash(value: Any?, seed: Int, multiplier: Int): Int = ((value?.hashCode() ?: 0) + seed) * multiplier

    @JvmStatic
    fun addHashCode(value: Any?, seed: Int, multiplier: Int): Int = combineHash(value, seed, multiplier)
}

object ActionHelper {
    @JvmStatic
    fun perform(action: ConfigApplier?, params: Map<String, Any?>?) = ActionExecutor.execute(action, params)

    @JvmStatic
    fun execute(action: ConfigApplier?, params: Map<String, Any?>?) = ActionExecutor.execute(action, params)

    @JvmStatic
    fun runAction(action: ConfigApplier?, params: Map<String, Any?>?) = ActionExecutor.execute(action, params)

    @JvmStatic
    fun layoutInflater(parent: View): LayoutInflater = parent.layoutInflater

    @JvmStatic
    fun setHtmlTextAndFindView(html: String, flags: Int, textView: View, root: View, id: Int): View =
        ActionExecutor.setHtmlTextAndFindView(html, flags, textView, root, id)
}

object HtmlTextHelper {
    @JvmStatic
    fun setHtmlTextAndFindView(html: String, flags: Int, textView: View, root: View, id: Int): View =
        ActionExecutor.setHtmlTextAndFindView(html, flags, textView, root, id)
}
