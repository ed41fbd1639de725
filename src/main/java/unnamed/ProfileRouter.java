package unnamed;

/**
 * Stands in for the ProfileRouter type that MultiplexedCallback2 implements and MasterBlockHandler
 * holds (it casts it to MultiplexedCallback2). The app's code neither calls nor overrides a member
 * of it, so it declares none.
 */
public interface ProfileRouter {
}
