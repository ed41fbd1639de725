package unnamed;

/**
 * Stands in for the ProfileUiHandlerProvider type that MasterBlockHandler's PhotoSelectedUpload
 * holds (it casts it to MultiplexedCallback2). The app's code neither calls nor overrides a member
 * of it, so it declares none.
 */
public interface ProfileUiHandlerProvider {
}
