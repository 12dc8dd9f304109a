/*
 * Stores the given d.a.a.c_2 instance; the one-argument constructor leaves the inherited Scheduler
 * null.
 */
package d.a.a.f;

import rx.Scheduler;

public class c_2 extends a_2 {
    private final d.a.a.c_2 b;

    public c_2(d.a.a.c_2 session) {
        this.b = session;
    }

    public c_2(d.a.a.c_2 session, Scheduler scheduler) {
        super(scheduler);
        this.b = session;
    }
}
