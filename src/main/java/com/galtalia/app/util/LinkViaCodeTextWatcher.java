/*
 * Keeps a text field in the form of three groups of five letters or digits joined by '-', so at
 * most 17 symbols. After each edit, afterTextChanged checks the text with isInputCorrect. Only if
 * the check fails does it rebuild the text: getDigitArray collects up to 15 letters or digits,
 * concatString regroups them, and the result replaces the whole Editable.
 */
package com.galtalia.app.util;

import android.text.Editable;
import android.text.TextWatcher;

public class LinkViaCodeTextWatcher implements TextWatcher {
    private static final int CARD_NUMBER_TOTAL_DIGITS = 15;
    private static final int CARD_NUMBER_TOTAL_SYMBOLS = 17;
    private static final int CARD_NUMBER_DIVIDER_MODULO = 6;
    private static final int CARD_NUMBER_DIVIDER_POSITION = CARD_NUMBER_DIVIDER_MODULO - 1;
    private static final int CARD_DATE_DIVIDER_MODULO = 3;
    private static final char CARD_NUMBER_DIVIDER = '-';
    private CharSequence prevString = "";

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        if (s == null) {
            prevString = "";
        } else {
            prevString = s;
        }
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // The replace below fires this watcher again, but the rebuilt text passes the check, so
        // the second pass changes nothing. Example: typing 'ABCDEF' fails because index 5 is not
        // '-', and it becomes 'ABCDE-F'.
        if (!isInputCorrect(s, CARD_NUMBER_TOTAL_SYMBOLS, CARD_NUMBER_DIVIDER_MODULO, CARD_NUMBER_DIVIDER)) {
            s.replace(0, s.length(), concatString(getDigitArray(s, CARD_NUMBER_TOTAL_DIGITS), CARD_NUMBER_DIVIDER_POSITION, CARD_NUMBER_DIVIDER));
        }
    }

    private boolean isInputCorrect(Editable s, int totalSymbols, int dividerModulo, char divider) {
        boolean isCorrect = s.length() <= totalSymbols;
        for (int i = 0; i < s.length(); i++) {
            // Indices 5 and 11, where i + 1 is a multiple of 6, must hold the divider; every other
            // index must be a letter or digit.
            if (i > 0 && ((i + 1) % dividerModulo) == 0) {
                isCorrect &= divider == s.charAt(i);
            } else {
                isCorrect &= Character.isAlphabetic(s.charAt(i)) || Character.isDigit(s.charAt(i));
            }
        }
        return isCorrect;
    }

    private String concatString(char[] digits, int dividerPosition, char divider) {
        final StringBuilder formatted = new StringBuilder();

        for (int i = 0; i < digits.length; i++) {
            // Slots never filled keep the char default 0 and are skipped.
            if (digits[i] != 0) {
                formatted.append(digits[i]);
                // This counts letters, not output symbols. A divider follows the 5th and 10th
                // letter (i = 4 and 9) but never the last slot, so 15 letters give 17 symbols and
                // 'ABCDE' gives 'ABCDE-'.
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
        // The loop stops once size characters are kept, so any further letters or digits are
        // dropped.
        for (int i = 0; i < s.length() && index < size; i++) {
            char current = s.charAt(i);
            if (Character.isAlphabetic(current) || Character.isDigit(current)) {
                digits[index] = current;
                index++;
            }
        }
        return digits;
    }
}
