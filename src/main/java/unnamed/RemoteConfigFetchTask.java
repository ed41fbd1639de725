package unnamed;



public final class RemoteConfigFetchTask {
    public final Object authTokenTask;
    public final Object customHeaders;
    public final Object fetchHandler;
    public final Object fetchTime;
    public final Object installationIdTask;

    public RemoteConfigFetchTask(Object fetchHandler, Object installationIdTask, Object authTokenTask, Object fetchTime, Object customHeaders) {
        this.fetchHandler = fetchHandler;
        this.installationIdTask = installationIdTask;
        this.authTokenTask = authTokenTask;
        this.fetchTime = fetchTime;
        this.customHeaders = customHeaders;
    }

    // await (Firebase Remote Config fetch internals; no app file calls it: KeywordHandler.kt only builds this holder and
    // StackLayout.java only reads its fields) moved unchanged to RemoteConfigFetchTaskLibInternals.java, with the
    // class's "implements TaskAwaiter, TaskContinuation" that it served.
}
