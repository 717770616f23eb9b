/*
 * Checks a purchase's signature in three steps: reject empty input, decode the Base64 key into an
 * RSA public key, then verify the signature over the data with SHA1withRSA. A bad key raises
 * IOException, while a bad signature only returns false.
 */
package com.peltefen.eleicoes.billing

import android.text.TextUtils
import android.util.Base64

import java.io.IOException
import java.security.KeyFactory
import java.security.PublicKey
import java.security.Signature
import java.security.spec.X509EncodedKeySpec

/**
 * Checks that a purchase's data was signed with the app's Play Console key. A key that is not a
 * valid Base64 RSA key throws IOException, which FerramentaComprar counts as an invalid purchase.
 */
object Security {
    private const val KEY_FACTORY_ALGORITHM = "RSA"
    private const val SIGNATURE_ALGORITHM = "SHA1withRSA"

    @Throws(IOException::class)
    fun verifyPurchase(base64PublicKey: String, signedData: String, signature: String): Boolean {
        // Empty input returns false before the key is decoded, so an empty key never raises
        // IOException.
        if (TextUtils.isEmpty(signedData) || TextUtils.isEmpty(base64PublicKey) || TextUtils.isEmpty(signature)) {
            return false
        }
        return verify(generatePublicKey(base64PublicKey), signedData, signature)
    }

    @Throws(IOException::class)
    private fun generatePublicKey(encodedPublicKey: String): PublicKey {
        try {
            val decodedKey = Base64.decode(encodedPublicKey, Base64.DEFAULT)
            return KeyFactory.getInstance(KEY_FACTORY_ALGORITHM).generatePublic(X509EncodedKeySpec(decodedKey))
        } catch (e: Exception) {
            // Every decoding or key error is turned into an IOException.
            throw IOException("Invalid key: $e")
        }
    }

    private fun verify(publicKey: PublicKey, signedData: String, signature: String): Boolean {
        // Bad Base64 in the signature, or any other error, gives false.
        return try {
            val signatureBytes = Base64.decode(signature, Base64.DEFAULT)
            val sig = Signature.getInstance(SIGNATURE_ALGORITHM)
            sig.initVerify(publicKey)
            // In Kotlin, toByteArray uses UTF-8.
            sig.update(signedData.toByteArray())
            sig.verify(signatureBytes)
        } catch (e: Exception) {
            false
        }
    }
}
