package com.galtalia.app.model.entities;

/**
 * One entry of a slot's "acceptedReasonsForVisit" list. No caller reads its fields, so the
 * JSON object is kept without any.
 */
public class ProviderVisitReason {
}
