package com.galtalia.app.util;

import android.text.Editable;
import android.text.TextWatcher;

/*
 * Concrete implementation of the TextWatcher. This class ensures
 * numbers are valid and separated into groups of 4 (with delimiter '-' while typing)
 */
public class CardNumberTextWatcher implements TextWatcher {
    private final static char CARD_NUMBER_DIVIDER = '-';
    private final static int CARD_NUMBER_TOTAL_DIGITS = 16;

    private final static int CARD_DATE_DIVIDER_MODULO = 3; // means divider position is every 3rd symbol beginning with 0

    private final static int CARD_NUMBER_DIVIDER_MODULO = 5; // means divider position is every 5th symbol beginning with 0
    private final static int CARD_NUMBER_DIVIDER_POSITION = CARD_NUMBER_DIVIDER_MODULO - 1; // means divider position is every 4th symbol beginning with 1
    /**
     * 16 digits plus 3 dividers: 16 + 16/4 - 1 = 19 symbols.
     */
    private final static int CARD_NUMBER_TOTAL_SYMBOLS = CARD_NUMBER_TOTAL_DIGITS + (CARD_NUMBER_TOTAL_DIGITS / 4) - 1; // size of pattern 0000-0000-0000-0000

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }


    /*
     * Called on any change in the text box; reformats the text
     * when it doesn't match the card number pattern.
     */
    @Override
    public void afterTextChanged(Editable s) {
        // Replacing the text calls afterTextChanged again. The rebuilt text always passes
        // isInputCorrect, so it is reformatted only once.
        if (!isInputCorrect(s, CARD_NUMBER_TOTAL_SYMBOLS, CARD_NUMBER_DIVIDER_MODULO, CARD_NUMBER_DIVIDER)) {
            s.replace(0, s.length(), concatString(getDigitArray(s, CARD_NUMBER_TOTAL_DIGITS), CARD_NUMBER_DIVIDER_POSITION, CARD_NUMBER_DIVIDER));
        }
    }

    /*
     Check whether the text is correct or not
     */
    private boolean isInputCorrect(Editable s, int size, int dividerPosition, char divider) {
        boolean isCorrect = s.length() <= size;
        for (int i = 0; i < s.length(); i++) {
            // With modulo 5, indices 4, 9 and 14 must be the divider and all others digits.
            if (i > 0 && (i + 1) % dividerPosition == 0) {
                isCorrect &= divider == s.charAt(i);
            } else {
                isCorrect &= Character.isDigit(s.charAt(i));
            }
        }
        return isCorrect;
    }

    /* concat the string and add the divider element if position match
       @param --  digits : combination of digits in text box
       @param -- dividerPosition : number of digits after which to add the divider
       @param -- divider : character to insert
     */
    private String concatString(char[] digits, int dividerPosition, char divider) {
        final StringBuilder formatted = new StringBuilder();

        for (int i = 0; i < digits.length; i++) {
            // Unfilled slots stay '\0' and are skipped, so fewer than 16 digits give a shorter
            // string.
            if (digits[i] != 0) {
                formatted.append(digits[i]);
                // A divider follows indices 3, 7 and 11 but never the last slot; e.g. "123456"
                // becomes "1234-56".
                if ((i > 0) && (i < (digits.length - 1)) && (((i + 1) % dividerPosition) == 0)) {
                    formatted.append(divider);
                }
            }
        }

        return formatted.toString();
    }

    private char[] getDigitArray(final Editable s, final int size) {
        char[] digits = new char[size];
        int index = 0;
        // Digits past the sixteenth are dropped, and non-digits are ignored.
        for (int i = 0; i < s.length() && index < size; i++) {
            char current = s.charAt(i);
            if (Character.isDigit(current)) {
                digits[index] = current;
                index++;
            }
        }
        return digits;
    }

}
