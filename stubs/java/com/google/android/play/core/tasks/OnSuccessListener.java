// Stand-in for com.google.android.play.core.tasks.OnSuccessListener (Play Core 1.x, not served
// here; Play Core 2 moved tasks to gms). The program implements it.
package com.google.android.play.core.tasks;

public interface OnSuccessListener<ResultT> {
    void onSuccess(ResultT result);
}
