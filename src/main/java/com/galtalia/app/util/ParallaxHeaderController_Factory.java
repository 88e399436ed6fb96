/*
 * Dagger factory that builds a ParallaxHeaderController from a Provider of Context. get() fetches
 * a Context from the provider on every call and passes it to newInstance, so each call yields a
 * new controller. create wraps a provider.
 */
package com.galtalia.app.util;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ParallaxHeaderController_Factory implements Factory<ParallaxHeaderController> {
  private final Provider<Context> contextProvider;

  public ParallaxHeaderController_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ParallaxHeaderController get() {
    return newInstance(contextProvider.get());
  }

  public static ParallaxHeaderController_Factory create(Provider<Context> contextProvider) {
    return new ParallaxHeaderController_Factory(contextProvider);
  }

  public static ParallaxHeaderController newInstance(Context context) {
    return new ParallaxHeaderController(context);
  }
}
