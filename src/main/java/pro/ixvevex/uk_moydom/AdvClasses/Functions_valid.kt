/*
 * Validates email and URL strings with Android's built-in matchers and computes a lowercase hex
 * MD5 digest; no state is kept between calls.
 */
package pro.ixvevex.uk_moydom.AdvClasses

import android.text.TextUtils
import android.util.Patterns
import android.webkit.URLUtil
import java.math.BigInteger
import java.security.MessageDigest

class Functions_valid{
    fun isValidEmail(target: CharSequence?): Boolean {
        if (TextUtils.isEmpty(target)) {
            return false
        } else {
            return Patterns.EMAIL_ADDRESS.matcher(target.toString().trim()).matches()
        }
    }
    fun isValidUrl(target: String?): Boolean {
        if (TextUtils.isEmpty(target)) {
            return false
        } else {
            return URLUtil.isValidUrl(target)
        }
    }
    fun md5(input: String): String {
      var md = MessageDigest.getInstance("MD5")
      // Reading the digest as a positive BigInteger drops leading zero bytes, so padStart restores
      // the fixed 32-character hex width.
      return BigInteger(1, md.digest(input.toByteArray())).toString(16).padStart(32, '0')
    }
}
