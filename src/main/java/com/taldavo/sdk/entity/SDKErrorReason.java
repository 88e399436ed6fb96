package com.taldavo.sdk.entity;

/**
 * The error reason of an answer, as the server may send it alone ({"olcError": ...}); the SDK
 * reads no field of it.
 */
public final class SDKErrorReason {
}
