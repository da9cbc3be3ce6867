/*
 * Camera helper that has the photo written into a temporary file and hands a thumbnail plus that
 * file to its listener. openCamera creates the file first, records its path in currentPhotoPath
 * and starts the capture intent with a FileProvider Uri as output. When the matching request code
 * returns with RESULT_OK, onActivityResult decodes a 100-pixel square thumbnail from that path and
 * calls OnTakePhoto. The request code defaults to 1246 and can be replaced through setRESULT_CODE.
 */
package com.ixnovik.iservices.customization.dtc_base.forms.attachment

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore

import androidx.core.content.FileProvider

import com.obrevo.infrastructurebase.attachments.BaseAttachments

import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date

class SelectImageFromCamera(
    activity: Activity,
    isMulti: Boolean,
    private val onTakePhotoListener: OnSelectImageCamListener? = null
) : BaseAttachments(activity, isMulti) {

    var currentPhotoPath: String? = null
    private var RESULT_CODE: Int = 1246

    @SuppressLint("SimpleDateFormat")
    @Throws(IOException::class)
    private fun createImageFile(): File {
        val timeStamp: String = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
        val storageDir: File? = activity?.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        // Creates an empty file named JPEG_ plus a timestamp and a random suffix in the app's
        // external pictures folder; its path is kept for onActivityResult.
        return File.createTempFile(
            "JPEG_${timeStamp}_", ".jpg", storageDir
        ).apply {
            currentPhotoPath = absolutePath
        }
    }

    private fun dispatchPictureIntent() {
        val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        // Ensure that there's a camera activity to handle the intent
        takePictureIntent.resolveActivity(activity?.packageManager!!)?.also {
            activity?.startActivityForResult(takePictureIntent, getRESULT_CODE())
        }
    }

    private fun dispatchTakePictureIntent() {
        // Nothing is launched when no activity can handle the capture intent or the file cannot be
        // created.
        Intent(MediaStore.ACTION_IMAGE_CAPTURE).also { takePictureIntent ->
            // Ensure that there's a camera activity to handle the intent
            activity?.packageManager?.let { takePictureIntent.resolveActivity(it) }?.also {
                // Create the File where the photo should go
                val photoFile: File? = try {
                    createImageFile()
                } catch (ex: IOException) {
                    // Error occurred while creating the File
                    null
                }
                // Continue only if the File was successfully created
                photoFile?.also {
                    // The authority is the package name plus .provider and must match a
                    // FileProvider declared by the app, or getUriForFile throws.
                    val photoURI: Uri? = activity?.let { hostActivity ->
                        FileProvider.getUriForFile(
                            hostActivity,
                            "${hostActivity.applicationContext?.packageName}.provider",
                            it
                        )
                    }
                    // With EXTRA_OUTPUT the camera app saves the full image into the file, so the
                    // result Intent is not needed for the picture.
                    takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
                    activity?.startActivityForResult(takePictureIntent, getRESULT_CODE())
                }
            }
        }
    }

    override fun openCamera() {
        dispatchTakePictureIntent()
    }


    /**
     * Returns no intent; the capture intent is built in dispatchTakePictureIntent.
     */
    override fun createIntent(): Intent? {
        return null
    }

    fun getOnTakePhotoListener(): OnSelectImageCamListener? {
        return onTakePhotoListener
    }

    override fun getRESULT_CODE(): Int {
        return RESULT_CODE
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == getRESULT_CODE() && resultCode == Activity.RESULT_OK) {
            // A square 100-pixel thumbnail for the preview; the full file is still passed on for
            // Base64 encoding.
            val bitmap = currentPhotoPath?.let { ImageThumbnailUtils.getThumbnailBitmap(it, 100) }
            // With a null currentPhotoPath, no photo is delivered.
            currentPhotoPath?.let { onTakePhotoListener?.OnTakePhoto(bitmap, File(it)) }
        }
    }

    override fun setRESULT_CODE(resultCode: Int) {
        this.RESULT_CODE = resultCode
    }


}
