/*
 * Holds an optional RxJava Scheduler for subclasses; the no-argument constructor leaves it null.
 */
package d.a.a.f;

import rx.Scheduler;

class a_2 {
    protected final Scheduler a;

    a_2() {
        this.a = null;
    }

    a_2(Scheduler scheduler) {
        this.a = scheduler;
    }
}
