package com.ixnovik.iservices.customization.utils

import android.content.Context
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.media.ExifInterface
import android.net.Uri
import android.provider.MediaStore

import com.ixnovik.iservices.appUtils.OtherUtils.LogUtils

import java.io.IOException

object BitmapUtils {

    /**
     * With no context or no provider cursor, this falls back to the raw path part of the URI.
     */
    private fun getRealPathFromURI(context: Context?, contentURI: String): String? {
        val contentUri = Uri.parse(contentURI)
        var cursor: Cursor? = null
        if (context != null && context.contentResolver != null)
            cursor = context.contentResolver.query(contentUri, null, null, null, null)
        return if (cursor == null) {
            contentUri.path
        } else {
            cursor.moveToFirst()
            val idx = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA)
            cursor.getString(idx)
        }
    }

    /**
     * Returns the decode divisor: 1 when the image already fits, otherwise the smaller rounded
     * side ratio, raised until the pixel count is at most twice the requested area.
     */
    fun calculateInSampleSize(options: BitmapFactory.Options, reqWidth: Int, reqHeight: Int): Int {
        // Raw height and width of image
        val height = options.outHeight
        val width = options.outWidth
        var inSampleSize = 1

        if (height > reqHeight || width > reqWidth) {

            // Calculate ratios of height and width to requested height and width
            val heightRatio = Math.round(height.toFloat() / reqHeight.toFloat())
            val widthRatio = Math.round(width.toFloat() / reqWidth.toFloat())

            // Choose the smallest ratio as inSampleSize value, this will guarantee
            // a final image with both dimensions larger than or equal to the
            // requested height and width.
            inSampleSize = if (heightRatio < widthRatio) heightRatio else widthRatio
        }

        // This offers some additional logic in case the image has a strange
        // aspect ratio. For example, a panorama may have a much larger
        // width than height. In these cases the total pixels might still
        // end up being too large to fit into the memory allocated, even though both dimensions are within bounds.
        // To solve this we want to try increasing the inSampleSize until the total pixels are sufficiently low.

        val totalPixels = width.toFloat() * height
        // For example, a 4000x3000 image with a 1000x750 request starts at 4. 12M/16 = 750k is
        // under the 1.5M cap, so the result stays 4.
        val totalPixelsCap = (reqWidth * reqHeight).toFloat() * 2
        while (totalPixels / (inSampleSize * inSampleSize) > totalPixelsCap) {
            inSampleSize++
        }
        return inSampleSize
    }

    fun compressImage(filePath: String?, height: Float, width: Float): Bitmap? {

        val options = BitmapFactory.Options()
        /*
         * By setting this field to true, the raw image data will not be returned, only the image bounds
         * This is for avoid running out of memory when attempting to create a new bitmap
         */
        options.inJustDecodeBounds = true
        // This pass only fills outWidth and outHeight; no pixels are allocated and the return
        // value is null.
        BitmapFactory.decodeFile(filePath, options)

        var actualHeight = options.outHeight
        var actualWidth = options.outWidth

        val imgRatio = actualWidth.toFloat() / actualHeight.toFloat()
        val maxRatio = width / height

        // width and height values are set maintaining the aspect ratio of the image
        when {
            // Fits the image inside the width by height box while keeping its aspect ratio. For
            // example, 4000x3000 into 816x612 gives 816x612.
            actualHeight > height || actualWidth > width -> when {
                imgRatio < maxRatio -> {
                    actualWidth = (height / actualHeight * actualWidth).toInt()
                    actualHeight = height.toInt()
                }
                else -> {
                    actualHeight = (if (imgRatio > maxRatio) {
                        width / actualWidth * actualHeight
                    } else {
                        height
                    }).toInt()
                    actualWidth = width.toInt()
                }
            }
        }

        // Sampling is computed against the fitted size, so the decoded bitmap is at least roughly
        // that size before the exact scale below.
        options.inSampleSize = calculateInSampleSize(options, actualWidth, actualHeight)
        options.inJustDecodeBounds = false

        // inPurgeable field to indicate that the bitmap can be purged to reclaim space
        options.inPurgeable = true

        options.inInputShareable = true

        //Temporary storage needed while decoding a Bitmap
        options.inTempStorage = ByteArray(16 * 1024)

        var bmp: Bitmap? = null
        try {
            // On an out-of-memory error bmp stays null, and the drawBitmap call below then throws.
            bmp = BitmapFactory.decodeFile(filePath, options)
        } catch (exception: OutOfMemoryError) {
            exception.printStackTrace()

        }

        var scaledBitmap: Bitmap? = null
        try {
            scaledBitmap = Bitmap.createBitmap(actualWidth, actualHeight, Bitmap.Config.ARGB_8888)
        } catch (exception: OutOfMemoryError) {
            exception.printStackTrace()
        }

        // The Options still hold the full source size, so these ratios map the sampled bitmap onto
        // the target size.
        val ratioX = actualWidth / options.outWidth.toFloat()
        val ratioY = actualHeight / options.outHeight.toFloat()
        val middleX = actualWidth / 2.0f
        val middleY = actualHeight / 2.0f

        val scaleMatrix = Matrix()
        scaleMatrix.setScale(ratioX, ratioY, middleX, middleY)

        val canvas = scaledBitmap?.let { Canvas(it) }
        canvas?.setMatrix(scaleMatrix)
        canvas?.drawBitmap(bmp!!, middleX - bmp.width / 2, middleY - bmp.height / 2, Paint(Paint.FILTER_BITMAP_FLAG))

        // check the rotation of the image and display it properly
        try {
            val exif = ExifInterface(filePath)

            var matrix = Matrix()

            // EXIF orientation 6, 3 and 8 map to 90, 180 and 270 degree rotations; any other value
            // keeps the identity matrix.
            val orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, 0)

            LogUtils.logDebug("EXIF1", "Exif: $orientation")

            when (orientation) {
                6 -> {
                    matrix.postRotate(90F)
                    LogUtils.logDebug("EXIF2", "Exif: $orientation")
                }
                3 -> {
                    matrix.postRotate(180F)
                    LogUtils.logDebug("EXIF3", "Exif: $orientation")
                }
                8 -> {
                    matrix.postRotate(270F)
                    LogUtils.logDebug("EXIF4", "Exif: $orientation")
                }
            }

            // If createBitmap failed earlier, scaledBitmap is null and this throws instead of
            // returning null.
            return Bitmap.createBitmap(scaledBitmap!!, 0, 0, scaledBitmap.width, scaledBitmap.height, matrix, true)
        } catch (e: IOException) {
            e.printStackTrace()
            return null
        }
    }

    fun rotateImage(source: Bitmap, angle: Float): Bitmap? {
        val matrix = Matrix()
        matrix.postRotate(angle)
        return Bitmap.createBitmap(
                source, 0, 0, source.width, source.height,
                matrix, true
        )
    }
}
