/*
 * Uploaded document entry with a name, a description, a source id and the upload date as a
 * java.util.Date.
 */
package com.taldavo.sdk.entity.consumer;

import com.taldavo.sdk.entity.SDKEntity;
import java.util.Date;

public interface DocumentRecord extends SDKEntity {
    String getDescription();
    String getName();
    String getSourceId();
    Date getUploadDate();
}
