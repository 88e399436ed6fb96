/*
 * Describes a stored document, which Gson fills with a name, a description, an attachment
 * reference, a source id and an upload time, read back through DocumentRecord. Its id handling
 * comes from AbsIdEntity.
 */
package com.taldavo.sdk.internal.entity.consumer;

import androidx.annotation.Nullable;

import com.taldavo.sdk.entity.consumer.DocumentRecord;
import com.taldavo.sdk.internal.entity.AbsIdEntity;
import com.taldavo.sdk.internal.entity.AbsParcelableEntity;
import com.taldavo.sdk.internal.entity.AttachmentReferenceImpl;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Date;

/**
 * @see DocumentRecord
 */
public class DocumentRecordImpl extends AbsIdEntity implements DocumentRecord {

    public static final AbsParcelableEntity.Creator<DocumentRecordImpl> CREATOR = new AbsParcelableEntity.Creator<>(DocumentRecordImpl.class);

    @Expose
    @SerializedName("name")
    private String name;

    @Expose
    @SerializedName("description")
    private String description;

    @Expose
    @SerializedName("attachment")
    private AttachmentReferenceImpl attachment;

    @Expose
    @SerializedName("sourceId")
    private String sourceId;

    @Expose
    @SerializedName("uploadDate")
    private String uploadDate;

    public AttachmentReferenceImpl getAttachment() {
        return attachment;
    }

    @Override
    public String getDescription() {
        return description;
    }

    @Override
    public String getName() {
        return name;
    }

    @Nullable
    @Override
    public String getSourceId() {
        return sourceId;
    }

    @Nullable
    @Override
    public Date getUploadDate() {
        // uploadDate holds epoch milliseconds as text and is parsed on every call, giving a new
        // Date each time. For "86400000" the result is one day after the epoch. Null gives null,
        // and a non-numeric value throws NumberFormatException.
        return uploadDate != null ? new Date(Long.parseLong(uploadDate)) : null;
    }

}
