/*
 * Holds a single mutable flag, isLayerEnabled, set when it is constructed.
 */
package com.galtalia.app.model.event

class ClickBlockinLayerEvent(var isLayerEnabled: Boolean)
