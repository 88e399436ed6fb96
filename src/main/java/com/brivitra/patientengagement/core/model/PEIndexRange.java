/*
 * Immutable index range stored as a start and a count, from which the exclusive end is derived.
 */
package com.brivitra.patientengagement.core.model;

/**
 * A range of list indexes: lowerBound inclusive, length items.
 */
public final class PEIndexRange {
    private final int lowerBound;
    private final int length;

    public PEIndexRange(int lowerBound, int length) {
        this.lowerBound = lowerBound;
        this.length = length;
    }

    public int getLowerBound() {
        return lowerBound;
    }

    public int getLength() {
        return length;
    }

    /**
     * Example: lowerBound 3 and length 2 give 5, covering indexes 3 and 4.
     */
    public int getUpperBoundExclusive() {
        return lowerBound + length;
    }
}
