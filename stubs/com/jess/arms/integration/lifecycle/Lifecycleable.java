// Stand-in for MVPArms (com.jess.arms): something whose lifecycle events are published on a Subject (for RxLifecycle).
package com.jess.arms.integration.lifecycle;

import androidx.annotation.NonNull;

import io.reactivex.subjects.Subject;

public interface Lifecycleable<E> {
    @NonNull
    Subject<E> provideLifecycleSubject();
}
