// Stand-in for Google Play services tasks' Task: a finished task whose listeners run on the main thread.
package com.google.android.gms.tasks;

import android.os.Handler;
import android.os.Looper;

public abstract class Task<TResult> {

    public abstract TResult getResult();

    public Task<TResult> addOnSuccessListener(final OnSuccessListener<? super TResult> listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                // Always runs onSuccess; Play services skips failed tasks.
                listener.onSuccess(getResult());
            }
        });
        return this;
    }
}
