package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Stands in for the parameterless callback the feed, work page and basket classes implement and
 * pass on (e.g. AdultService.requestAgeConfirmation): a Function0 under its own name.
 */
public interface NoArgFunction extends Function0<Object> {
}
