/*
 * Routes messages through one static PublishSubject that every publisher writes to and every
 * listener reads, so each listener sees all traffic and keeps only its kind. The traffic includes
 * Event objects pairing a tag with data, bare String tags, and arbitrary objects matched by class.
 * A PublishSubject does not replay, so a listener gets only messages posted after it subscribes.
 */
package ru.zentevia.common.rxBus;

import java.util.Objects;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.observers.LambdaObserver;
import io.reactivex.internal.operators.observable.ObservableFilter;
import io.reactivex.internal.operators.observable.ObservableMap;
import io.reactivex.subjects.PublishSubject;

import java.util.concurrent.ConcurrentHashMap;

import unnamed.ValueFunction;

/**
 * Шина для обмена сообщениями внутри приложения.
 *
 */
public final class RxBus {

    public static final RxBus instance = new RxBus();

    /** The same bus under the name Kotlin-object callers use. */
    public static final RxBus INSTANCE = instance;

    public static final PublishSubject<Object> subject = PublishSubject.create();

    public static final ConcurrentHashMap handlers = new ConcurrentHashMap<>();

    private RxBus() {

    }

    /**
     * The callback receives each data value posted under eventLabel on the main thread, and
     * disposing the returned observer stops it.
     */
    public static LambdaObserver subscribe(String eventLabel,
                                           ValueFunction callback) {
        return (LambdaObserver) observeEvent(eventLabel)
                .subscribe(payload -> callback.invoke(payload));
    }

    // Только Event с нужной меткой, развёрнутые до их данных
    public static ObservableMap<Event, Object> observeEvent(String eventLabel) {
        Objects.requireNonNull(eventLabel);
        // Scheduling is set before filtering, so the checks below and the delivery both run on the
        // main thread.
        Observable<Object> scheduled = subject.subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread());
        ObservableFilter<Object> eventsOnly = new ObservableFilter<>(scheduled, Functions.isInstanceOf(Event.class));
        ObservableMap<Object, Event> events = new ObservableMap<>(eventsOnly, Functions.castFunction(Event.class));
        ObservableFilter<Event> labelled = new ObservableFilter<>(events,
                mEvent -> Objects.equals(eventLabel, mEvent.getTag()));
        return new ObservableMap<>(labelled, event -> event.getData());
    }

    public static ObservableFilter<String> observeString(String eventLabel) {
        Objects.requireNonNull(eventLabel);
        Observable<Object> scheduled = subject.subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread());
        ObservableFilter<Object> stringsOnly = new ObservableFilter<>(scheduled, Functions.isInstanceOf(String.class));
        ObservableMap<Object, String> strings = new ObservableMap<>(stringsOnly, Functions.castFunction(String.class));
        return new ObservableFilter<>(strings, mEvent -> Objects.equals(eventLabel, mEvent));
    }

    public static void postEvent(Object payload, String eventLabel) {
        // Both label and payload must be non-null, because a null throws NullPointerException
        // before anything is emitted.
        Objects.requireNonNull(eventLabel);
        Objects.requireNonNull(payload);
        // The label goes to Event first and the payload second, the reverse of this method's
        // parameter order.
        Event event = new Event(eventLabel, payload);
        subject.onNext(event);
    }

    public static void postString(String eventLabel) {
        Objects.requireNonNull(eventLabel);
        subject.onNext(eventLabel);
    }

    public static void publish(String tag) {
        postString(tag);
    }

    public static void publish(String tag, Object data) {
        postEvent(data, tag);
    }

    // A plain object, delivered to listen(Class) subscribers of its type.
    public static void publish(Object event) {
        Objects.requireNonNull(event);
        subject.onNext(event);
    }

    @SuppressWarnings("unchecked")
    public static <T> Observable<T> listen(String tag) {
        // T is not checked, so the caller must pick the type that publishers pass as data under
        // this tag, or a ClassCastException surfaces where the value is used.
        return (Observable<T>) (Observable<?>) observeEvent(tag);
    }

    public static <T> Observable<T> listen(Class<T> eventType) {
        // This stream does no tag filtering and also receives Event and String messages when
        // eventType matches them; for example, listen(String.class) sees every postString tag.
        return subject.ofType(eventType).observeOn(AndroidSchedulers.mainThread());
    }

    public static Observable<String> listenTag(String tag) {
        return observeString(tag);
    }
}
