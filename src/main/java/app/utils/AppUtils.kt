/*
 * Provides app-wide helpers: unwrapping a holder's value, building a Fragment view-model,
 * root-view lookup, detecting text views with sensitive input, posting a fragment result and
 * sharing a content link. The sensitivity check runs input-type and password checks first, then a
 * Luhn card-number test, then further input types, and finally an email-pattern match. Root-view
 * lookup and link sharing catch their failures.
 */
package app.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.method.PasswordTransformationMethod
import android.util.Patterns
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import kotlin.jvm.internal.d_2

fun lazyValue(holder: ne.f_2): androidx.lifecycle.j1_2 = holder.value as androidx.lifecycle.j1_2

var debugEnabled: Boolean = false

val emptyIntsA = intArrayOf()
val emptyIntsB = intArrayOf()
val emptyIntsC = intArrayOf()

val cachedLambda = r4.m_2(5)


fun toHexString(bytes: ByteArray): String {
    val sb = StringBuffer()
    for (b in bytes) {
        sb.append(String.format("", b))
    }
    return sb.toString()
}

/**
 * Passes the factory producer before the extras producer, so the constructor order differs from
 * this function's parameter order.
 */
fun Fragment.fragmentViewModels(
    viewModelClass: d_2,
    storeProducer: ze.a_2,
    extrasProducer: ze.a_2,
    factoryProducer: ze.a_2?
): androidx.lifecycle.d1_2 = androidx.lifecycle.d1_2(
    viewModelClass,
    storeProducer,
    factoryProducer,
    extrasProducer
)

/**
 * Yields null when the activity, its window or its decor view is null, or when any exception is
 * thrown.
 */
fun findRootView(activity: Activity?): View? {
    return try {
        activity?.window?.decorView?.rootView
    } catch (e: Exception) {
        null
    }
}

fun isSensitiveInput(view: View?): Boolean {
    if (view !is TextView) {
        return false
    }
    if (view.inputType == 128 || view.transformationMethod is PasswordTransformationMethod) {
        return true
    }
    val digits = Regex("").replace(n3.g_2.h(view), "")
    val length = digits.length
    // Luhn checksum over a card-number-sized run of digits
    var isCardNumber = false
    if (length in 12..19) {
        var sum = 0
        var doubleDigit = false
        var allDigits = true
        // Walks the digits right to left, doubling every second one; a doubled value above 9 loses
        // 9, e.g. 8 doubles to 16 and becomes 6+1=7.
        for (index in length - 1 downTo 0) {
            val ch = digits[index]
            // A non-digit ends the walk, so the run is not treated as a card number.
            if (!Character.isDigit(ch)) {
                allDigits = false
                break
            }
            var digit = ch.digitToInt()
            if (doubleDigit) {
                digit *= 2
                if (digit > 9) {
                    digit = digit % 10 + 1
                }
            }
            sum += digit
            doubleDigit = !doubleDigit
        }
        isCardNumber = allDigits && sum % 10 == 0
    }
    if (isCardNumber || view.inputType == 96 || view.inputType == 112 || view.inputType == 3) {
        return true
    }
    if (view.inputType == 32) {
        return true
    }
    val text = n3.g_2.h(view)
    // Empty text is never sensitive here; otherwise the whole text must match the email pattern.
    return if (text.isEmpty()) false else Patterns.EMAIL_ADDRESS.matcher(text).matches()
}

fun androidx.fragment.app.t_2.setFragmentResult(result: Bundle){
    parentFragmentManager.setFragmentResult("result",result)
}

/**
 * Any failure while logging, building the chooser or starting it is caught and handed to ke.b_2.j.
 */
fun shareContentLink(context: Context, contentCode: String) {
    val link = "https://media-portal.example/contents/%s".format(contentCode)
    try {
        of.d_2.a.b("--- shareLink: $link")
        val sendIntent = Intent().apply {
            action = Intent.ACTION_SEND
            putExtra(Intent.EXTRA_TEXT, link)
            type = "text/plain"
        }
        val shareIntent = Intent.createChooser(sendIntent, "Share")
        context.startActivity(shareIntent)
    } catch (e: Throwable) {
        ke.b_2.j(e)
    }
}
