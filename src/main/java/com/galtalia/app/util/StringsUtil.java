/*
 * Holds stateless String helpers for form validation and display text. isBlank trims first and
 * treats null as blank, and the length-based validators call it before touching the string, so
 * they return false on null. isEmailCorrect, isLegalPasswordCharacters and the isOnly methods call
 * String or Pattern methods directly and need non-null input. formatPhoneNumber strips a number to
 * digits, which is the form isPhoneCorrect measures and getFormattedNumber lays out as (xxx)
 * xxx-xxxx.
 */
package com.galtalia.app.util;

import android.content.res.Resources;
import android.os.Build;
import android.text.Html;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ClickableSpan;

import androidx.annotation.NonNull;

import com.galtalia.app.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Static methods which help to interact with Strings.
 */
public final class StringsUtil {
    private static final String EMAIL_PATTERN = "^[_A-Za-z0-9-\\+]+(\\.[_A-Za-z0-9-]+)*@[A-Za-z0-9-]+(\\.[A-Za-z0-9]+)*(\\.[A-Za-z]{2,})$";
    public static final String EMPTY = "";
    private static final int MIN_PASSWORD_LENGTH = 6;
    public static final int MIN_PASSWORD_EIGHT_LENGTH = 8;
    private static final int MIN_PHONE_NUMBER_LENGTH = 10;
    private static final int MIN_ZIP_CODE_LENGTH = 5;
    public static final String TRIM_INVERTED_COMMAS_REGEX = "\"";
    public static final String NAME_WITH_SPECIAL_CHARS = "^(a-z|A-Z)*[^@#$%^&*()!~=+\"]*$";
    private static final String INVALID_ZIP_CODE = "00000";

    private StringsUtil() {
        // Exists only to defeat instantiation.
    }

    /**
     * Check if {@link CharSequence} is null or blank.
     */
    public static boolean isBlank(final CharSequence charSequence) {
        // Because the text is trimmed first, a tab-and-space string counts as blank, just as null
        // and empty do.
        return charSequence == null || charSequence.toString().trim().length() == 0;
    }

    /**
     * Returns true if string is correct email.
     */
    public static boolean isEmailCorrect(final String s) {
        // The pattern is compiled on every call, and a null argument throws from matcher instead
        // of returning false.
        Pattern emailPattern = Pattern.compile(EMAIL_PATTERN);
        Matcher matcher = emailPattern.matcher(s);
        return matcher.matches();
    }

    /**
     * Returns true if string is correct phone number.
     */
    public static boolean isPhoneCorrect(final String s) {
        // Only the length is checked, exactly 10 characters, not whether they are digits. So (555)
        // 123-4567 fails until it is stripped with formatPhoneNumber.
        return !StringsUtil.isBlank(s) && s.length() == MIN_PHONE_NUMBER_LENGTH;
    }

    /**
     * Returns true if date format is correct
     */
    public static boolean isDateFormatCorrect(final String s, final String dateFormat) {
        Date date = null;
        try {
            // SimpleDateFormat is lenient by default, so out-of-range fields roll over instead of
            // failing, and text after a parsed date is ignored. An invalid pattern throws
            // IllegalArgumentException, which the catch does not handle.
            SimpleDateFormat sdf = new SimpleDateFormat(dateFormat);
            date = sdf.parse(s);
        } catch (ParseException e) {
            LOG.e("Error", e);
        }

        return date != null;
    }

    /**
     * Returns true if string length corresponds to SDK's requirements.
     */
    public static boolean isPasswordLengthValid(final String s) {
        // Leading and trailing spaces count toward the minimum, but whitespace-only input is
        // rejected first by isBlank. The 6-character variant below follows the same rule.
        return isBlank(s) ? Boolean.FALSE : s.length() >= MIN_PASSWORD_EIGHT_LENGTH;
    }

    public static boolean isPasswordLength6Valid(final String s) {
        return isBlank(s) ? Boolean.FALSE : s.length() >= MIN_PASSWORD_LENGTH;
    }

    public static boolean areIdentical(final String s1, final String s2) {
        // Both strings must be non-blank and exactly equal, so two blank strings are not
        // identical.
        return !isBlank(s1) && !isBlank(s2) && s1.equals(s2);
    }


    public static boolean isLegalPasswordCharacters(final String password) {
        // check for at least one upper case letter
        if (!password.matches(".*[A-Z].*"))
            return false;

        // check for at least one lower case letter
        if (!password.matches(".*[a-z].*"))
            return false;

        // check for at least one digit or special character
        if (!password.matches(".*\\d.*")) {
            // This is reached only when the password has no digit; one of the listed punctuation
            // characters must then appear. So Abcdef fails, while Abcdef1 and Abcdef! pass.
            if (!(password.matches(".*[!@#$%^&*()_+\\-=\\[\\]{};':\"\\\\|,.<>\\/?].*")))
                return false;
        }
        return true;

    }

    public static SpannableStringBuilder spanHyperTextString(final ClickableSpan clickableSpan, final String actualText, final String spanText) {
        // Create a spannable with the text
        SpannableStringBuilder ssb = new SpannableStringBuilder(actualText);

        // The span-start index
        int startindex = actualText.indexOf(spanText);
        // Only the first occurrence gets the span. spanText must occur in actualText, because a -1
        // start from indexOf is rejected by setSpan.
        int stopindex = startindex + spanText.length();

        // Apply the clickable span to the matched text
        ssb.setSpan(
                clickableSpan,
                startindex,
                stopindex,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        );

        return ssb;
    }

    /**
     * Returns a formatted {@link String} using the supplied html text.
     */
    public static Spanned fromHtml(final String html) {
        if (TextUtils.isEmpty(html)) {
            return new SpannableString("");
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY);
        } else {
            return Html.fromHtml(html);
        }
    }

    public static boolean isZipCodeLengthCorrect(final String s) {
        return !StringsUtil.isBlank(s) && s.length() == MIN_ZIP_CODE_LENGTH;
    }

    public static boolean isValidZipCode(final String s) {
        return !StringsUtil.isBlank(s) && !INVALID_ZIP_CODE.equals(s.trim());
    }

    public static String getProviderAvailabilityString(Resources r, String hospitalQueueStatus, Integer countInQueue) {
        // Switching on a null status throws NullPointerException. Unknown statuses fall through to
        // the offline text, the same as OFFLINE.
        switch (hospitalQueueStatus) {
            case "WEB_BUSY":
                return getWaitingRoomString(r, countInQueue);

            case "ON_CALL":
                return getWaitingRoomString(r, countInQueue);

            case "WEB_AVAILABLE":
                return r.getString(R.string.provider_details_available_now);

            case "OFFLINE":
                return r.getString(R.string.provider_details_offline);

            default:
                return r.getString(R.string.provider_details_offline);
        }
    }

    private static String getWaitingRoomString(Resources r, Integer countInQueue) {
        int quantity = 1;
        // A null, zero or negative count is shown as 1, while a count of 3 gives quantity 3. The
        // value serves both as the plural selector and as the format argument.
        if (countInQueue != null && countInQueue >= 1) {
            quantity = countInQueue;
        }
        return r.getQuantityString(R.plurals.waiting_room_plurals, quantity, quantity);
    }

    public static String getFormattedNumber(String s) {
        if (isBlank(s)) return "";

        // Needs at least six characters, normally ten digits, so 5551234567 becomes (555)
        // 123-4567. Shorter non-blank input throws from substring.
        return "(" + s.substring(0, 3) + ") " + s.substring(3, 6) + "-" + s.substring(6);
    }

    public static String formatPhoneNumber(String s) {
        // Keeps only ASCII digits, so (555) 123-4567 becomes 5551234567.
        return s.replaceAll("[^0-9]", "");
    }

    public static String getUserInitial(String name) {
        if (TextUtils.isEmpty(name)) return "";
        if (!name.contains(" "))
            return name.substring(0, 1).toUpperCase();
        // Splitting on single spaces means a double space gives an empty second token, so "Ann
        // Lee" returns only A.
        String[] strings = name.trim().split(" ");
        String firstName = strings[0].trim();
        if (strings.length > 1) {
            String lastName = strings[1].trim();

            if (!TextUtils.isEmpty(lastName))
                return firstName.substring(0, 1).toUpperCase() + lastName.substring(0, 1).toUpperCase();
        }
        return firstName.substring(0, 1).toUpperCase();
    }

    public static String capitalizeFirstLetter(String text) {
        if (text == null || text.length() == 0) return text;
        String first = text.substring(0, 1).toUpperCase();
        // The rest is lower-cased, so hELLO wORLD becomes Hello world.
        String rest = text.substring(1).toLowerCase();
        return first + rest;
    }

    public static String getFirstName(String fullname) {
        if (TextUtils.isEmpty(fullname)) return fullname;
        fullname = fullname.trim();
        if (fullname.contains(" ")) {
            return fullname.split(" ")[0];
        }
        return fullname;
    }

    public static String replaceCommaWithLineSeparator(String token) {
        if (token != null && token.contains(",")) {
            token = token.replace(",", "\n");
        }
        return token;
    }

    public static boolean isOnlyAlphabets(String str) {
        // Accepts ASCII letters and whitespace only, and needs at least one character, so an empty
        // string fails.
        return str.matches("^[a-zA-Z\\s]+$");
    }

    public static boolean isOnlyAlphabetsAndComma(String str) {
        return str.matches("^\\s*[a-zA-Z,\\s]+\\s*$");
    }

    public static boolean isOnlyDigits(String str) {
        return str.matches("^[0-9\\s]+$");
    }

    public static boolean isNotAlphaNumeric(String str) {
        // True when the text is all letters or all digits, with spaces allowed in either. A mix
        // such as ab12, or any punctuation, gives false.
        return isOnlyAlphabets(str) || isOnlyDigits(str);
    }

    public static boolean isReferredCodeValid(final String s) {
        // Requires six or more characters after the blank check; the content itself is not
        // inspected.
        return isBlank(s) ? Boolean.FALSE : s.length() >= 6;
    }

    public static char getAlphabetLetter(int pos) {
        // Maps 1 to 'A', 2 to 'B' and 26 to 'Z', because 65 is the code of 'A'; 0 gives '@'.
        return (char) (pos + 64);
    }

    /**
     * Here error is AMWellErrorCode and field is the rest api field name.
     *
     * @param field rest api field name
     * @param error AMWell error code, may be null
     * @return the error message for the field, or an empty string
     */
    public static String parseAMWellErrors(@NonNull String field, String error) {
        String fieldErrorMessage = "";
        // Only the address.zipCode field with FIELD_INVALID_FORMAT yields a message. Any other
        // field or error, including null, returns the empty string.
        switch (field) {
            case "address.zipCode":
                if ("FIELD_INVALID_FORMAT".equals(error)) {
                    fieldErrorMessage = "Invalid zipcode";
                }
                break;

        }
        return fieldErrorMessage;
    }
}
