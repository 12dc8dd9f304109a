/*
 * Stores the given d.a.a.a_2 instance and passes an optional Scheduler to the base class, which is
 * null by default.
 */
package d.a.a.f;

import rx.Scheduler;

public class b_2<T, K> extends a_2 {

    private final d.a.a.a_2<T, K> b;

    public b_2(d.a.a.a_2<T, K> dao) {
        // Delegates with a null Scheduler, so the inherited field a stays null.
        this(dao, null);
    }

    public b_2(d.a.a.a_2<T, K> dao, Scheduler scheduler) {
        super(scheduler);
        this.b = dao;
    }
}
