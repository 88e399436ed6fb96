package com.taldavo.sdk.internal.entity.visit;

import com.taldavo.sdk.entity.provider.Provider;
import com.taldavo.sdk.entity.visit.VisitTransfer;
import com.taldavo.sdk.internal.entity.AbsHashableEntity;
import com.taldavo.sdk.internal.entity.AbsParcelableEntity;
import com.taldavo.sdk.internal.entity.provider.ProviderImpl;

/**
 * A transfer of a visit to another provider, offered by the provider or made on a decline. Made
 * by the SDK from the visit's fields.
 */
public class VisitTransferImpl extends AbsHashableEntity implements VisitTransfer {
    public static final AbsParcelableEntity.Creator<VisitTransferImpl> CREATOR = new AbsParcelableEntity.Creator<>(VisitTransferImpl.class);

    private ProviderImpl provider;
    private boolean quickTransfer;

    /**
     * @param provider      the provider the visit would go to
     * @param quickTransfer whether the visit can move without a new intake
     */
    public VisitTransferImpl(final ProviderImpl provider, final boolean quickTransfer) {
        this.provider = provider;
        this.quickTransfer = quickTransfer;
    }

    @Override
    public Provider getProvider() {
        return provider;
    }

    @Override
    protected Object[] getHashable() {
        return new Object[] {provider, quickTransfer};
    }
}
