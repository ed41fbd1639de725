package unnamed;

/**
 * Stands in for the ParserDependency type that TemplateParserFactory takes. The app's code neither calls nor overrides a member of it, so it
 * declares none.
 */
public interface ParserDependency {
}
