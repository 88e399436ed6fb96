/*
 * Read-only result of an email recovery call, holding a status string and an email string taken
 * from the JSON keys status and email; both also feed the hashable values of its base class.
 */
package com.taldavo.sdk.internal.entity.consumer;

import androidx.annotation.NonNull;

import com.taldavo.sdk.entity.consumer.RecoverEmailResponse;
import com.taldavo.sdk.internal.entity.AbsHashableEntity;
import com.taldavo.sdk.internal.entity.AbsParcelableEntity;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RecoverEmailResponseImpl extends AbsHashableEntity implements RecoverEmailResponse
{
    public static final AbsParcelableEntity.Creator<RecoverEmailResponseImpl>
            CREATOR = new AbsParcelableEntity.Creator<>(RecoverEmailResponseImpl.class);

    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("email")
    @Expose
    private String email;

    @Override
    protected Object[] getHashable()
    {
        // Order matters: status comes first, then email, so two responses with equal status and
        // email produce element-wise equal arrays.
        return new Object[] { status, email };
    }

    @Override
    public String getRedactedEmail()
    {
        // Returns the email field exactly as it was received; no masking happens in this class.
        return email;
    }

    @NonNull
    @Override
    public String getStatus()
    {
        return status;
    }
}
