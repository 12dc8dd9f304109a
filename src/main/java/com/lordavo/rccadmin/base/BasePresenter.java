package com.lordavo.rccadmin.base;

import java.lang.ref.WeakReference;

/**
 * Holds the screen a presenter works for; the screen attaches itself on create and detaches on
 * destroy, so late answers find no view.
 */
public class BasePresenter<V extends BaseView> {

    /**
     * Weak, so a presenter kept alive by a pending call does not keep a destroyed screen in
     * memory; getView may then return null.
     */
    private WeakReference<V> viewRef;

    public void attachView(V view) {
        viewRef = new WeakReference<>(view);
    }

    public void detachView() {
        if (viewRef != null) {
            viewRef.clear();
            viewRef = null;
        }
    }

    public V getView() {
        return viewRef == null ? null : viewRef.get();
    }

    public boolean isViewAttached() {
        return getView() != null;
    }
}
