/*
 * Dispatches on kind to one of eight handlers, each taking one found animation object. A handler
 * gets the PreviewAnimationClock by invoking search.a, then, while holding the lock on the clock's
 * i field, checks the clock's h collection for the object's key and adds it if absent; a key
 * already present makes it return Unit at once. After the lock is released it passes the object to
 * one of the clock's static methods b, c, d, e or f, or calls the clock's a with a label string.
 * Kind 2 first filters on the transition's state, and every handler returns Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import androidx.compose.animation.core.Animatable;
import androidx.compose.animation.core.DecayAnimation;
import androidx.compose.animation.core.InfiniteTransition;
import androidx.compose.animation.core.TargetBasedAnimation;
import androidx.compose.animation.core.Transition;
import androidx.compose.ui.tooling.animation.AnimationSearch;
import androidx.compose.ui.tooling.animation.PreviewAnimationClock;

import kotlin.Unit;

/**
 * Registers each found animation with the preview clock once; only the
 * check-and-add is done under the clock's lock, the subscription runs after it.
 */
public final class AnimationClockTracker implements ValueFunction {
    /**
     * Picks the handler in invoke: 0 and 1 take a Transition (handed to f and c), 2 a Transition,
     * 3 any object, 4 a TargetBasedAnimation, 5 a DecayAnimation, 6 an AnimateXAsStateSearchInfo,
     * and any other value, negative included, an InfiniteTransitionSearchInfo; an argument of
     * another type makes the cast throw ClassCastException.
     */
    public final int kind;
    /**
     * Read on every call: a supplies the clock, and b_2 is passed on by kind 2.
     */
    public final AnimationSearch search;

    public AnimationClockTracker(AnimationSearch animationSearch, int kind) {
        this.kind = kind;
        this.search = animationSearch;
    }

    /**
     * The key stored in h is the Animatable inside the info, not the info itself, so two info
     * objects wrapping the same Animatable register only once; the whole info still goes to b.
     */
    private final Object trackAnimateXAsState(Object obj) {
        AnimationSearch animationSearch = this.search;
        AnimationSearch.AnimateXAsStateSearchInfo animateXAsStateSearchInfo = (AnimationSearch.AnimateXAsStateSearchInfo) obj;
        PreviewAnimationClock previewAnimationClock = (PreviewAnimationClock) animationSearch.a.invoke();
        // getClass() throws NullPointerException if search.a yields null, before any lock is
        // taken.
        previewAnimationClock.getClass();
        Animatable animatable = animateXAsStateSearchInfo.a;
        Object obj2 = previewAnimationClock.i;
        // Check and add must share one lock so two threads given the same object cannot both find
        // it absent and both go on to register it; returning inside the block releases the lock.
        synchronized (obj2) {
            if (previewAnimationClock.h.contains(animatable)) {
                return Unit.a;
            }
            previewAnimationClock.h.add(animatable);
        }
        PreviewAnimationClock.b(animateXAsStateSearchInfo, previewAnimationClock);
        return Unit.a;
    }

    private final Object trackContentSize(Object obj) {
        AnimationSearch animationSearch = this.search;
        PreviewAnimationClock previewAnimationClock = (PreviewAnimationClock) animationSearch.a.invoke();
        Object obj2 = previewAnimationClock.i;
        synchronized (obj2) {
            // obj is used as the key without a cast, so an object of any type is accepted.
            if (previewAnimationClock.h.contains(obj)) {
                return Unit.a;
            }
            previewAnimationClock.h.add(obj);
        }
        // As in the DecayAnimation and TargetBasedAnimation handlers, the object itself is not
        // handed on; the clock only receives the label string.
        previewAnimationClock.a("animateContentSize");
        return Unit.a;
    }

    private final Object trackDecayAnimation(Object obj) {
        AnimationSearch animationSearch = this.search;
        DecayAnimation decayAnimation = (DecayAnimation) obj;
        PreviewAnimationClock previewAnimationClock = (PreviewAnimationClock) animationSearch.a.invoke();
        Object obj2 = previewAnimationClock.i;
        synchronized (obj2) {
            if (previewAnimationClock.h.contains(decayAnimation)) {
                return Unit.a;
            }
            previewAnimationClock.h.add(decayAnimation);
        }
        previewAnimationClock.a("DecayAnimation");
        return Unit.a;
    }

    private final Object trackTargetBasedAnimation(Object obj) {
        AnimationSearch animationSearch = this.search;
        TargetBasedAnimation targetBasedAnimation = (TargetBasedAnimation) obj;
        PreviewAnimationClock previewAnimationClock = (PreviewAnimationClock) animationSearch.a.invoke();
        Object obj2 = previewAnimationClock.i;
        synchronized (obj2) {
            if (previewAnimationClock.h.contains(targetBasedAnimation)) {
                return Unit.a;
            }
            previewAnimationClock.h.add(targetBasedAnimation);
        }
        previewAnimationClock.a("TargetBasedAnimation");
        return Unit.a;
    }

    private final Object trackTransition(Object obj) {
        AnimationSearch animationSearch = this.search;
        Transition transition = (Transition) obj;
        PreviewAnimationClock previewAnimationClock = (PreviewAnimationClock) animationSearch.a.invoke();
        previewAnimationClock.getClass();
        Object obj2 = previewAnimationClock.i;
        synchronized (obj2) {
            if (previewAnimationClock.h.contains(transition)) {
                return Unit.a;
            }
            previewAnimationClock.h.add(transition);
        }
        PreviewAnimationClock.f(transition, previewAnimationClock);
        return Unit.a;
    }

    private final Object trackTransitionFloat(Object obj) {
        AnimationSearch animationSearch = this.search;
        Transition transition = (Transition) obj;
        PreviewAnimationClock previewAnimationClock = (PreviewAnimationClock) animationSearch.a.invoke();
        // b_2 is read before the type check and goes to d together with the transition and clock.
        Function0 noArgAction2 = animationSearch.b_2;
        previewAnimationClock.getClass();
        // Only transitions over a Boolean state are tracked here.
        if (transition.a.a() instanceof Boolean) {
            // A transition whose value is not Boolean is never added to h, so each later call
            // tests it again and still returns Unit without registering anything.
            synchronized (previewAnimationClock.i) {
                if (previewAnimationClock.h.contains(transition)) {
                    return Unit.a;
                }
                previewAnimationClock.h.add(transition);
            }
            PreviewAnimationClock.d(transition, noArgAction2, previewAnimationClock);
        }
        return Unit.a;
    }

    private final Object trackTransitionState(Object obj) {
        AnimationSearch animationSearch = this.search;
        Transition transition = (Transition) obj;
        PreviewAnimationClock previewAnimationClock = (PreviewAnimationClock) animationSearch.a.invoke();
        previewAnimationClock.getClass();
        Object obj2 = previewAnimationClock.i;
        synchronized (obj2) {
            if (previewAnimationClock.h.contains(transition)) {
                return Unit.a;
            }
            previewAnimationClock.h.add(transition);
        }
        // Same flow as trackTransition, but the transition goes to c instead of f.
        PreviewAnimationClock.c(transition, previewAnimationClock);
        return Unit.a;
    }

    @Override // unnamed.ValueFunction
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return trackTransition(obj);
            case 1:
                return trackTransitionState(obj);
            case 2:
                return trackTransitionFloat(obj);
            case 3:
                return trackContentSize(obj);
            case 4:
                return trackTargetBasedAnimation(obj);
            case 5:
                return trackDecayAnimation(obj);
            case 6:
                return trackAnimateXAsState(obj);
            default:
                AnimationSearch animationSearch = this.search;
                // As with kind 6, the key is the InfiniteTransition held in the info, so two info
                // objects wrapping the same transition register once; the info is what e receives.
                AnimationSearch.InfiniteTransitionSearchInfo infiniteTransitionSearchInfo = (AnimationSearch.InfiniteTransitionSearchInfo) obj;
                PreviewAnimationClock previewAnimationClock = (PreviewAnimationClock) animationSearch.a.invoke();
                previewAnimationClock.getClass();
                InfiniteTransition infiniteTransition = infiniteTransitionSearchInfo.a;
                Object obj2 = previewAnimationClock.i;
                synchronized (obj2) {
                    if (previewAnimationClock.h.contains(infiniteTransition)) {
                        return Unit.a;
                    }
                    previewAnimationClock.h.add(infiniteTransition);
                }
                PreviewAnimationClock.e(infiniteTransitionSearchInfo, previewAnimationClock);
                return Unit.a;
        }
    }
}
