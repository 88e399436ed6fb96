/*
 * Supplies one shared InputFilter that lets only ASCII letters a–z and A–Z into a text field.
 */
package com.galtalia.app.util

import android.text.InputFilter
import android.text.TextUtils

class FilterUtils {
    companion object{
        @JvmStatic
        val inputFilter = InputFilter { source, start, end, _, _, _ ->
            if (source.toString() == "") return@InputFilter source
            if(source.toString().matches("[a-zA-Z]+".toRegex())){
                val result = CharArray(end - start)
                TextUtils.getChars(source, start, end, result, 0)
                String(result)
            }else{
                // Non-letters are stripped from the inserted slice, so typing "ab1c" yields "abc".
                source.subSequence(start, end).toString().replace("[^a-zA-Z]+".toRegex(),"")
            }
        }
    }
}
