/*
 * Small static helpers: one reads a two-letter country code from the telephony service, one turns
 * blank strings into null, and one appends a UTF-8 message to a file or to debug.txt in the public
 * Downloads folder.
 */
package com.quanetia.furmate.AppHelper

import android.content.Context
import android.os.Environment
import android.telephony.TelephonyManager
import java.io.BufferedWriter
import java.io.File
import java.io.FileOutputStream
import java.io.OutputStreamWriter
import java.util.Locale

object AppUtils2 {

    @JvmStatic
    fun getCountryCode(context: Context): String? {
        // Any exception from the service lookup or the cast falls through to the final return, so
        // callers get null instead of a crash.
        try {
            // Try to get country code from TelephonyManager service
            val tm = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
            // Query first getSimCountryIso()
            if (tm.simCountryIso != null && tm.simCountryIso.length == 2) {
                // Only a value of exactly two characters is accepted, and lowercasing with
                // Locale.US keeps the result independent of the device locale, so "US" becomes
                // "us".
                return tm.simCountryIso.lowercase(Locale.US)
            } else if (tm.phoneType != TelephonyManager.PHONE_TYPE_CDMA) {
                // Fall back to the network country on non-CDMA devices
                val networkCountryIso = tm.networkCountryIso
                if (networkCountryIso != null && networkCountryIso.length == 2) {
                    return networkCountryIso.lowercase(Locale.US)
                }
            }
        } catch (e: Exception) {
        }
        // Reached when neither source gives a two-letter code, including CDMA phones whose SIM
        // country is unusable.
        return null
    }

    @JvmStatic
    fun nullIfBlank(string: String?): String? {
        // Both "" and "  " become null, while "a " is returned unchanged and not trimmed.
        return if (string.isNullOrBlank()) null else string
    }

    @JvmStatic
    fun appendToFile(message: String, file: File?) {
        // Open given file in append mode.
        BufferedWriter(
            OutputStreamWriter(
                FileOutputStream(
                    file ?: File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "debug.txt"),
                    true
                ),
                "UTF-8"
            )).use { out -> out.append(message) }
    }
}
