package com.taldavo.sdk.internal.entity.consumer;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.taldavo.sdk.entity.Address;
import com.taldavo.sdk.entity.State;
import com.taldavo.sdk.entity.consumer.Consumer;
import com.taldavo.sdk.internal.entity.AbsParcelableEntity;
import com.taldavo.sdk.internal.entity.AddressImpl;
import com.taldavo.sdk.internal.entity.StateImpl;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Changes to a consumer. It starts from the consumer's values; each setter marks its field as
 * changed, and the server is sent the paths of the changed fields in "updatedFields".
 */
public abstract class BaseConsumerUpdateImpl extends AbsParcelableEntity {

    @Expose
    @SerializedName("consumerId")
    private String consumerId;

    @Expose
    @SerializedName("address")
    private AddressImpl address;

    @Expose
    @SerializedName("legalResidence")
    private StateImpl legalResidence;

    @Expose
    @SerializedName("updatedFields")
    private List<String> updatedFields = new ArrayList<>();

    private Set<String> fieldsToUpdate = new HashSet<>();

    protected BaseConsumerUpdateImpl() {
    }

    protected BaseConsumerUpdateImpl(@Nullable final Consumer consumer, @NonNull final Set<String> fieldsToUpdate) {
        this.fieldsToUpdate = fieldsToUpdate;
        if (consumer != null) {
            consumerId = ((ConsumerImpl) consumer).getId().getEncryptedId();
            address = (AddressImpl) consumer.getAddress();
            legalResidence = (StateImpl) consumer.getLegalResidence();
        }
    }

    /**
     * @return field name to the path the server knows it by
     */
    protected abstract Map<String, String> getPathMappings();

    public Address getAddress() {
        return address;
    }

    public void setAddress(@NonNull final Address address) {
        this.address = (AddressImpl) address;
        fieldsToUpdate.add("address");
    }

    public State getLegalResidence() {
        return legalResidence;
    }

    public void setLegalResidence(@NonNull final State legalResidence) {
        this.legalResidence = (StateImpl) legalResidence;
        fieldsToUpdate.add("legalResidence");
    }

    public String getConsumerId() {
        return consumerId;
    }

    /**
     * Puts the server paths of the changed fields in the request, just before it is sent.
     */
    public void prepareForSend() {
        updatedFields = new ArrayList<>();
        for (String field : fieldsToUpdate) {
            final String path = getPathMappings().get(field);
            updatedFields.add(path != null ? path : field);
        }
    }
}
