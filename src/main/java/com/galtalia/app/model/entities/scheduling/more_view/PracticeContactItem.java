package com.galtalia.app.model.entities.scheduling.more_view;

import com.galtalia.app.model.entities.PracticeContact;

/**
 * A contact (phone or fax) of a scheduling address; the same JSON as PracticeContact.
 */
public class PracticeContactItem extends PracticeContact {
}
