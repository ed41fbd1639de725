// Stand-in for Glide's Transition (com.bumptech.glide:glide, not served here). The stand-in
// shows resources without a transition and passes null.
package com.bumptech.glide.request.transition;

public interface Transition<R> {
}
