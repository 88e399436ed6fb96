/*
 * Empty marker type that bounds which views presenters may attach.
 */
package com.galtalia.app.newbasemvp;

public interface Vista {
}
