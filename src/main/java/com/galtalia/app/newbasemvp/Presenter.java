/*
 * Lifecycle contract for presenters bound to a Vista view: attach, detach and destroy.
 */
package com.galtalia.app.newbasemvp;

public interface Presenter<V extends Vista> {
    void attachView(V view);
    void detachView();
    void onDestroyed();
}
