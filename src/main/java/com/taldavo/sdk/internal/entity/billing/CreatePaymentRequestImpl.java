/*
 * Payment-creation request body: card details and billing address go out as JSON under the
 * @SerializedName keys, while the REST link to post to is taken from the consumer at construction.
 * One constructor takes a Consumer directly. The other takes a Visit, uses the visit's consumer
 * for the link and also records the visit's encrypted id as engagementId. The card month is held
 * zero-based and shifted by one in its setter and getter, and setAddress fills the address fields
 * and the ZIP in one call.
 */
package com.taldavo.sdk.internal.entity.billing;

import androidx.annotation.NonNull;

import com.taldavo.sdk.entity.Address;
import com.taldavo.sdk.entity.billing.CreatePaymentRequest;
import com.taldavo.sdk.entity.consumer.Consumer;
import com.taldavo.sdk.entity.visit.Visit;
import com.taldavo.sdk.internal.entity.AbsIdEntity;
import com.taldavo.sdk.internal.entity.AbsParcelableEntity;
import com.taldavo.sdk.internal.entity.RestLink;
import com.taldavo.sdk.internal.entity.consumer.ConsumerImpl;
import com.taldavo.sdk.internal.entity.visit.VisitImpl;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CreatePaymentRequestImpl extends AbsParcelableEntity implements CreatePaymentRequest {

    public static final AbsParcelableEntity.Creator<CreatePaymentRequestImpl> CREATOR =
                    new AbsParcelableEntity.Creator<>(CreatePaymentRequestImpl.class);
    @SerializedName("nameOnCard")
    @Expose
    private String nameOnCard;
    @SerializedName("creditCardNumber")
    @Expose
    private String creditCardNumber;
    @SerializedName("creditCardMonth")
    @Expose
    private int creditCardMonth;
    @SerializedName("creditCardYear")
    @Expose
    private int creditCardYear;
    @SerializedName("creditCardZip")
    @Expose
    private String creditCardZip;
    @SerializedName("creditCardSecCode")
    @Expose
    private String creditCardSecCode;
    @SerializedName("address1")
    @Expose
    private String address1;
    @SerializedName("address2")
    @Expose
    private String address2;
    @SerializedName("city")
    @Expose
    private String city;
    @SerializedName("state")
    @Expose
    private String state;
    @SerializedName("country")
    @Expose
    private String country;
    @SerializedName("engagementId")
    @Expose
    private String engagementId;
    private final RestLink paymentLink;

    public CreatePaymentRequestImpl(Consumer consumer) {
        // The cast needs a ConsumerImpl; any other Consumer implementation causes a
        // ClassCastException before the link is read.
        ConsumerImpl consumerImpl = (ConsumerImpl)consumer;
        paymentLink = consumerImpl.getLink("payment");
    }

    public CreatePaymentRequestImpl(Visit visit) {
        VisitImpl visitImpl = (VisitImpl)visit;
        paymentLink = visitImpl.getVisitConsumer().getLink("payment");
        // Runs after the link is set, so engagementId comes from this same visit; a null visit has
        // already failed at getVisitConsumer above.
        setVisit(visit);
    }

    public RestLink getPaymentLink() {
        return paymentLink;
    }

    @Override
    public String getAddress1() {
        return address1;
    }

    @Override
    public String getAddress2() {
        return address2;
    }

    @Override
    public String getCity() {
        return city;
    }

    @Override
    public String getCountryCode() {
        return country;
    }

    @Override
    public int getCreditCardMonth() {
        // Undoes the offset from setCreditCardMonth: after setting 3 the field holds 2 and this
        // returns 3 again.
        return creditCardMonth+1;
    }

    @Override
    public String getCreditCardNumber() {
        return creditCardNumber;
    }

    @Override
    public String getCreditCardSecCode() {
        return creditCardSecCode;
    }

    @Override
    public int getCreditCardYear() {
        return creditCardYear;
    }

    @Override
    public String getCreditCardZip() {
        return creditCardZip;
    }

    @Override
    public String getNameOnCard() {
        return nameOnCard;
    }

    @Override
    public String getState() {
        return state;
    }

    @Override
    public void setAddress(@NonNull Address address) {
        address1 = address.getAddress1();
        address2 =address.getAddress2();
        city = address.getCity();
        // State and country change only when present, so a null in the address keeps any value
        // already held.
        if(address.getState()!=null) {
            state = address.getState().getCode();
        }
        if(address.getCountry()!=null) {
            country = address.getCountry().getCode();
        }
        // The address ZIP replaces any value given earlier to setCreditCardZip, so call that
        // setter after this one to override it.
        creditCardZip = address.getZipCode();
    }

    @Override
    public void setCreditCardMonth(int creditCardMonth) {
        // Stored minus one, so a month of 12 is kept and serialized as 11.
        this.creditCardMonth = creditCardMonth-1;
    }

    @Override
    public void setCreditCardNumber(@NonNull String creditCardNumber) {
        this.creditCardNumber = creditCardNumber;
    }

    @Override
    public void setCreditCardSecCode(@NonNull String creditCardSecCode) {
        this.creditCardSecCode = creditCardSecCode;
    }

    @Override
    public void setCreditCardYear(int creditCardYear) {
        this.creditCardYear = creditCardYear;
    }

    @Override
    public void setCreditCardZip(@NonNull String creditCardZip) {
        this.creditCardZip = creditCardZip;
    }

    @Override
    public void setNameOnCard(@NonNull String nameOnCard) {
        this.nameOnCard = nameOnCard;
    }

    public void setVisit(Visit visit) {
        // A null visit leaves engagementId as it was; otherwise the visit must be an AbsIdEntity
        // for the cast to succeed.
        if (visit!=null)
            engagementId = ((AbsIdEntity)visit).getId().getEncryptedId();
    }
}
