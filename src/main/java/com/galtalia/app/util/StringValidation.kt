package com.galtalia.app.util

/**
 * Kotlin forms of the StringsUtil checks, for validating the text of input fields.
 */

fun isBlank(text: CharSequence?): Boolean = StringsUtil.isBlank(text)

fun String?.isEmailCorrect(): Boolean = this != null && StringsUtil.isEmailCorrect(this)

fun String.isPhoneCorrect(): Boolean = StringsUtil.isPhoneCorrect(this)

fun String.isZipCodeLengthCorrect(): Boolean = StringsUtil.isZipCodeLengthCorrect(this)

fun String.isValidZipCode(): Boolean = StringsUtil.isValidZipCode(this)
