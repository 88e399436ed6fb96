package com.taldavo.sdk.entity;

import android.os.Parcelable;

/**
 * Base of every entity the SDK hands to the app. Entities can be put in an Intent or Bundle.
 */
public interface SDKEntity extends Parcelable {
}
