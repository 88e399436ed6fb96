/*
 * Declares AppScope, a javax.inject scope annotation kept at runtime and used to mark scoped
 * bindings.
 */
package com.galtalia.app.dagger.scopes;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface AppScope {
}
