package unnamed;

/**
 * Stands in for the CommandListener type that RxBusSession uses: RxBusSession.subscribeCommand hands
 * each payload of its event to invoke (ProfileFragmentCallback and CallbackDispatcher2 implement it).
 */
public interface CommandListener {
    void invoke(Object data);
}
