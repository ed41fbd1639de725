package unnamed;

public interface ConfigProvider2 {
	/**
	 * Has one abstract method, so a lambda can implement it.
	 */
	TimeMarkBase getConfig();
}
