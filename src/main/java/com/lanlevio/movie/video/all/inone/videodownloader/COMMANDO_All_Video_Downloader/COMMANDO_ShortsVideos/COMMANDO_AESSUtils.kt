/*
 * Decodes a hex string into bytes and decrypts them with AES, using a key built from a fixed
 * string, then returns the plaintext as a String. commando_decryptA must set the shared key fields
 * before commando_decrypt runs, because commando_keyValue is lateinit and is only read there.
 */
package com.lanlevio.movie.video.all.inone.videodownloader.COMMANDO_All_Video_Downloader.COMMANDO_ShortsVideos

import android.app.Activity
import javax.crypto.Cipher
import javax.crypto.SecretKey
import javax.crypto.spec.SecretKeySpec

object COMMANDO_AESSUtils {

    private var commando_hashkey: String = ""
    private lateinit var commando_keyValue: ByteArray

    // Decrypts a hex-encoded AES string using a fixed key.
    fun commando_decryptA(activity: Activity, encrypted: String): String {
        commando_hashkey = "MyActivity.class"
        // The 16-character string gives a 16-byte key, which is an AES-128 key length.
        commando_keyValue = commando_hashkey.toByteArray()
        val decryptedValue: ByteArray = commando_decrypt(commando_toByte(encrypted))
        return String(decryptedValue)
    }


    private fun commando_decrypt(encryptedData: ByteArray): ByteArray {
        val key: SecretKey = SecretKeySpec(commando_keyValue, "AES")
        val cipher: Cipher = Cipher.getInstance("AES")
        // doFinal throws if the data length or padding does not fit the cipher.
        cipher.init(Cipher.DECRYPT_MODE, key)
        return cipher.doFinal(encryptedData)
    }

    private fun commando_toByte(hexString: String): ByteArray {
        // Each byte takes two hex digits, so an odd trailing digit is dropped: "0a1" gives len 1
        // and the single byte 0x0A.
        val len: Int = hexString.length / 2
        val result = ByteArray(len)
        for (i in 0 until len) {
            result[i] = Integer.valueOf(hexString.substring(2 * i, 2 * i + 2), 16).toByte()
        }
        return result
    }
}
