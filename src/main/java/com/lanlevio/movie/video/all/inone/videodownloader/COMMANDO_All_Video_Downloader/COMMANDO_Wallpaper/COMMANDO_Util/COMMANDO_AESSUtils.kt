/*
 * Decrypts a hex-encoded string with AES under a fixed key and returns the result as UTF-8 text.
 * decryptA1 sets the shared key fields first. It then turns the hex into bytes with
 * commando_toByte and passes them to commando_decrypt1, so both helpers rely on decryptA1 having
 * run. A cipher failure comes back as empty bytes, which decode to an empty string rather than
 * throwing.
 */
package com.lanlevio.movie.video.all.inone.videodownloader.COMMANDO_All_Video_Downloader.COMMANDO_Wallpaper.COMMANDO_Util

import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException
import javax.crypto.BadPaddingException
import javax.crypto.Cipher
import javax.crypto.IllegalBlockSizeException
import javax.crypto.NoSuchPaddingException
import javax.crypto.spec.SecretKeySpec

object COMMANDO_AESSUtils {

    private lateinit var commando_keyValue: ByteArray
    private var commando_hashkey: String = ""

    /**
     * The key fields are reassigned on every call, so commando_decrypt1 reads the same key bytes
     * each time it runs.
     */
    fun decryptA1(encrypted: String): String {
        commando_hashkey = "MyActivity.class"
        commando_keyValue = commando_hashkey.toByteArray()
        val dec = commando_decrypt1(commando_toByte(encrypted))
        return dec.toString(Charsets.UTF_8)
    }

    // Any cipher failure yields an empty result
    private fun commando_decrypt1(encrypted: ByteArray): ByteArray {
        var encrypted = encrypted
        val key = SecretKeySpec(commando_keyValue, "AES")

        try {
            val cipher: Cipher
            // The bare "AES" name leaves the mode and padding to the provider's default.
            cipher = Cipher.getInstance("AES")
            cipher.init(Cipher.DECRYPT_MODE, key)
            encrypted = cipher.doFinal(encrypted)
        } catch (e: BadPaddingException) {
            e.printStackTrace()
            encrypted = ByteArray(0)
        } catch (e: IllegalBlockSizeException) {
            e.printStackTrace()
            encrypted = ByteArray(0)
        } catch (e: NoSuchAlgorithmException) {
            e.printStackTrace()
            encrypted = ByteArray(0)
        } catch (e: NoSuchPaddingException) {
            e.printStackTrace()
            encrypted = ByteArray(0)
        } catch (e: InvalidKeyException) {
            e.printStackTrace()
            encrypted = ByteArray(0)
        }

        return encrypted
    }

    /**
     * Reads each pair of hex characters as one byte. For example, "0AFF" gives len 2, then 0x0A
     * and 255, and toByte() narrows 255 to -1. An odd trailing character is dropped, and a non-hex
     * pair throws NumberFormatException, which is not caught here.
     */
    private fun commando_toByte(hexString: String): ByteArray {
        val len = hexString.length / 2
        val result = ByteArray(len)
        var i = 0
        while (i < len) {
            result[i] = Integer.valueOf(hexString.substring(2 * i, 2 * i + 2), 16).toByte()
            i++
        }
        return result
    }

}
