// Stand-in for com.google.android.play.core.tasks.OnFailureListener (Play Core 1.x, not served
// here; Play Core 2 moved tasks to gms). The program implements it.
package com.google.android.play.core.tasks;

public interface OnFailureListener {
    void onFailure(Exception exception);
}
