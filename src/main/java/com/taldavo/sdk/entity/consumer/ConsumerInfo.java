/*
 * Read-only core profile of a consumer: name parts, address, brandings, type, email and legal
 * residence. The birth date is an SDKLocalDate, a day with no time zone.
 */
package com.taldavo.sdk.entity.consumer;

import com.taldavo.sdk.entity.Address;
import com.taldavo.sdk.entity.SDKEntity;
import com.taldavo.sdk.entity.SDKLocalDate;
import com.taldavo.sdk.entity.State;
import java.util.List;

public interface ConsumerInfo extends SDKEntity {
    String getFirstName();
    String getMiddleName();
    String getLastName();
    String getFullName();
    Address getAddress();
    List<String> getBrandings();
    String getConsumerType();
    SDKLocalDate getDob();
    String getEmail();
    State getLegalResidence();
}
