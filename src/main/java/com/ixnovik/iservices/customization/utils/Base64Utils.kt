/*
 * Converts images between Bitmap objects, Base64 text and a temporary file in the app cache.
 * Encoding compresses a bitmap to PNG bytes before producing Base64. Decoding either rebuilds a
 * Bitmap or writes the raw decoded bytes to a new cache file. The methods share no state and can
 * be called in any order.
 */
package com.ixnovik.iservices.customization.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Base64

import java.io.BufferedOutputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException

public object Base64Utils {

    /**
     * Convert bitmap to base64
     */
    fun BitMapToBase64(bitmap: Bitmap?): String? {
        val baos = ByteArrayOutputStream()
        // A null bitmap skips compression, so the result is the Base64 of zero bytes. PNG is
        // lossless, so the quality value 80 has no effect on the output.
        bitmap?.compress(Bitmap.CompressFormat.PNG, 80, baos)
        val byteArrayImage: ByteArray = baos.toByteArray()
        // Flag 0 is Base64.DEFAULT, so the text has a line break every 76 characters.
        return Base64.encodeToString(byteArrayImage, 0)
    }

    /**
     * Convert base64 string to bitmap
     */
    fun base64ToBitMap(encodedString: String?): Bitmap? {
        try {
            // Malformed Base64 throws, and the catch turns that into null. BitmapFactory also
            // returns null when the bytes are not a decodable image.
            val byteArray = Base64.decode(encodedString, Base64.DEFAULT)
            return BitmapFactory.decodeByteArray(byteArray, 0, byteArray.size)
        } catch (e: Exception) {
            e.message
            return null
        }
    }


    /**
     * Convert base64 image string to file
     */
    @Throws(IOException::class)
    fun base64ToFile(context: Context, imageData: String?): File? {
        // Decoding runs before the temp file is created, so bad Base64 throws here without leaving
        // a file behind.
        val imageBytes = Base64.decode(imageData, Base64.DEFAULT)
        // The temp name starts with "image" and gets the default ".tmp" suffix. This call throws
        // IOException if the cache directory cannot be written.
        val output = File.createTempFile("image", null, context.cacheDir) //create a temp file
        val fos = try {
            FileOutputStream(output) // create an new fileOutputStream with the temp file
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
            return null
        }
        val bos = BufferedOutputStream(fos)
        try {
            bos.write(imageBytes) // write bytes from byte array to file
        } catch (e: IOException) {
            e.printStackTrace()
            return null
        } finally {
            try {
                bos.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }

        return output
    }
}
