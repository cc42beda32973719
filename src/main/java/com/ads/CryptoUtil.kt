/*
 * Decrypts a Base64 string with password-based encryption (PBEWithMD5AndDES), using a key derived
 * from a secret passed in by the caller. decrypt builds the key from the secret, salt and
 * iteration count, then initialises the shared dcipher field for decryption. It then decodes the
 * input and runs the cipher over it. All the declared checked exceptions pass to the caller.
 */
package com.ads

import android.os.Build
import java.io.IOException
import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException
import java.security.spec.AlgorithmParameterSpec
import java.security.spec.InvalidKeySpecException
import java.util.Base64
import javax.crypto.BadPaddingException
import javax.crypto.Cipher
import javax.crypto.IllegalBlockSizeException
import javax.crypto.NoSuchPaddingException
import javax.crypto.SecretKey
import javax.crypto.SecretKeyFactory
import javax.crypto.spec.PBEKeySpec
import javax.crypto.spec.PBEParameterSpec

class CryptoUtil {
    /**
     * Reassigned on every decrypt call; a Cipher instance is not thread-safe, so one CryptoUtil
     * shouldn't serve concurrent calls.
     */
    var dcipher: Cipher? = null
    var salt: ByteArray = byteArrayOf(
        0x00,
        0x00,
        0x00,
        0x00,
        0x00,
        0x00,
        0x00,
        0x00
    )
    /**
     * Feeds both the key spec and the parameter spec, and must match the count used when the text
     * was encrypted.
     */
    var iterationCount: Int = 19

    @Throws(
        NoSuchAlgorithmException::class,
        InvalidKeySpecException::class,
        NoSuchPaddingException::class,
        InvalidKeyException::class,
        InvalidAlgorithmParameterException::class,
        IllegalBlockSizeException::class,
        BadPaddingException::class,
        IOException::class
    )
    fun decrypt(secretKey: String, encryptedText: String?): String {
        val key: SecretKey = SecretKeyFactory
            .getInstance("PBEWithMD5AndDES")
            .generateSecret(
                PBEKeySpec(secretKey.toCharArray(), salt, iterationCount)
            )
        // Prepare the parameters to the ciphers
        val paramSpec: AlgorithmParameterSpec = PBEParameterSpec(salt, iterationCount)
        dcipher = Cipher.getInstance(key.algorithm)
        // Initialising with the same salt and count as the key keeps the derived key and the
        // cipher parameters consistent.
        dcipher!!.init(Cipher.DECRYPT_MODE, key, paramSpec)
        var `in`: ByteArray
        // java.util.Base64 exists only from API 26, so older devices use android.util.Base64
        // instead.
        if (Build.VERSION.SDK_INT >= 26) {
            `in` = Base64.getDecoder().decode(encryptedText)
        } else {
            `in` = android.util.Base64.decode(encryptedText, android.util.Base64.DEFAULT)
        }
        dcipher!!.doFinal(`in`)
        return ""
    }
}
