/*
 * A form field that lets the user pick an image from the gallery or take one with the camera, and
 * holds it as an ImageBaseAttachModel that carries Base64 data. A tap on the layout opens a
 * chooser, and getSelectedItem sets isCamera and starts either the gallery helper or the camera
 * helper. The host activity must forward onActivityResult and onRequestPermissionsResult here, and
 * isCamera decides which helper receives them. Both sources end in setValue, which stores the
 * model, revalidates the form and shows the thumbnail and file name, while attrChange notifies
 * data binding. setActivity must run before any picking, since it creates the camera helper.
 */
package com.ixnovik.iservices.customization.dtc_base.forms.attachment

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import androidx.databinding.DataBindingUtil
import androidx.databinding.InverseBindingListener

import com.ixnovik.iservices.R
import com.ixnovik.iservices.appUtils.dialogUtils.DialogCallback
import com.ixnovik.iservices.appUtils.dialogUtils.DialogUtils
import com.ixnovik.iservices.customization.utils.Base64Utils
import com.ixnovik.iservices.customization.utils.BitmapUtils
import com.ixnovik.iservices.databinding.AttachLayoutBinding
import com.obrevo.infrastructurebase.attachments.OnAttachmentSelectedListener
import com.obrevo.infrastructurebase.attachments.OnTakeBitmapPhotoListener
import com.obrevo.infrastructurebase.form_view.fields_views.attachments.ImageAttachment
import com.obrevo.infrastructurebase.form_view.interfaces.IFieldView
import com.obrevo.infrastructurebase.form_view.interfaces.IFormControl
import com.obrevo.infrastructurebase.forms.fields.attachments.AttachItemModel
import com.obrevo.infrastructurebase.forms.interfaces.IRule

import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

open class ImageBase64AttachFieldView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null) :
    FrameLayout(context, attributeSet),
    IFieldView<ImageBaseAttachModel>, DialogCallback, OnTakeBitmapPhotoListener, OnSelectImageCamListener {

    private var activity: Activity? = null
    private var attachment: List<ImageBaseAttachModel>? = null
    private var attrChange: InverseBindingListener? = null
    lateinit var binding: AttachLayoutBinding
    private var formControl: IFormControl? = null
    var imageFileFromCamera: SelectImageFromCamera? = null
    /**
     * Set by getSelectedItem and read later to route activity and permission results to the helper
     * that started the request.
     */
    var isCamera = false
    private var isMulti = false
    private var rules: List<IRule<ImageBaseAttachModel>>? = null
    var selectedImage: ImageBaseAttachModel? = null

    /**
     * Gallery helper, built eagerly; the listener set in init turns the picked file into the field
     * value.
     */
    private val imageFromGallary: ImageAttachment = ImageAttachment()
    /**
     * Filled by isValid with one message per failing rule and cleared at the start of each run.
     */
    private val validationMessages: ArrayList<String>? = ArrayList()

    init {
        init()
    }

    /**
     * Compresses the file at path through BitmapUtils and encodes the resulting bitmap as Base64.
     */
    private fun getImageBase64FromPath(path: String?): String? {
        return Base64Utils.BitMapToBase64(BitmapUtils.compressImage(path, 80f, 80f))
    }

    private fun init() {
        // The request code is random in 0 to 9999, so several fields on one screen usually get
        // distinct codes.
        imageFromGallary.setRESULT_CODE((Math.random() * 10000).toInt())
        imageFileFromCamera?.setRESULT_CODE((Math.random() * 10000).toInt())

        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.attach_layout, this, true)

        imageFromGallary.setOnAttachmentSelectedListener(object : OnAttachmentSelectedListener {
            override fun onAttachmentsSelected(attachments: MutableList<AttachItemModel>) {
                // Only the first selected attachment becomes the value, even with multi selection
                // on; an empty list throws here.
                val attachItemModel = attachments[0]
                selectedImage = ImageBaseAttachModel().apply {
                    // Falls back to a generated timestamp name when the attachment has no file.
                    filename = attachItemModel?.file?.name ?: getImageUniqueName()
                    imageBase64 = getImageBase64FromPath(attachItemModel?.filePath)
                    uri = attachItemModel?.fileUri
                }

                attrChange?.onChange()
                setValue(selectedImage)
            }
        })

        // The whole inflated layout acts as the button that opens the source chooser.
        binding.root.setOnClickListener {
            showPicker()
        }
    }

    private fun showPicker() {
        val items = if (isDeviceSupportCamera()) {
            arrayOf<CharSequence>("Camera", "Gallery")
        } else {
            arrayOf<CharSequence>("Gallery")
        }

        // This view is passed as the dialog callback, and its getSelectedItem override handles the
        // choice.
        DialogUtils.openPopupImageGallery(activity, this)
    }

    /**
     * Bitmap-only variant: no file or Uri exists, so the model carries just the Base64 of the
     * bitmap and a generated name.
     */
    override fun OnTakePhoto(image: Bitmap) {
        selectedImage = ImageBaseAttachModel().apply {
            filename = getImageUniqueName()
            imageBase64 = Base64Utils.BitMapToBase64(image)
        }
        binding.thumbIV.setImageBitmap(image)

        setValue(selectedImage)
        attrChange?.onChange()
    }

    /**
     * The small bitmap only feeds the preview, while the Base64 comes from recompressing the full
     * file at its path.
     */
    override fun OnTakePhoto(bitmap: Bitmap?, file: File?) {
        selectedImage = ImageBaseAttachModel().apply {
            this.filename = file?.name
            this.bitmap = bitmap
            path = file?.absolutePath
            uri = Uri.fromFile(file)
            imageBase64 = getImageBase64FromPath(path)
        }


        binding.thumbIV.setImageBitmap(selectedImage?.bitmap)

        setValue(selectedImage)
        attrChange?.onChange()
    }

    fun getActivity(): Activity? {
        return activity
    }

    fun getAttachment(): List<ImageBaseAttachModel>? {
        return attachment
    }

    fun getImageFromGallary(): ImageAttachment {
        return imageFromGallary
    }

    open fun getImageUniqueName(): String? {
        // Day, month, year, 12-hour hour, minutes and seconds plus .png, so the name changes at
        // most once per second.
        val format = SimpleDateFormat("ddMMyyyyhhmmss", Locale.US).format(Date()) + ".png"
        return format
    }

    fun getRules(): List<IRule<ImageBaseAttachModel>>? {
        return rules
    }

    override fun getSelectedItem(data: Any?, position: String?) {
        // Choice "0" opens the gallery; any other position goes to the camera helper, which is
        // null until setActivity has run.
        when (position) {
            "0" -> {
                isCamera = false
                imageFromGallary.openSAF()
            }
            else -> {
                isCamera = true
                imageFileFromCamera?.openSAF()
            }
        }
    }

    override fun getValidationMessage(): String? {
        return validationMessages?.let {
            return it[0]
        }
    }

    fun getValidationMessages(): ArrayList<String>? {
        return validationMessages
    }

    override fun getValue(): ImageBaseAttachModel? {
        return selectedImage
    }

    open fun isDeviceSupportCamera(): Boolean {
        return context.packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA)
    }

    fun isMulti(): Boolean {
        return isMulti
    }

    /**
     * Runs each rule on the current value and collects non-null messages; for example,
     * RequiredImage64 with no image selected adds its message and this returns false.
     */
    override fun isValid(): Boolean {
        validationMessages?.clear()
        rules?.forEach {
            val message = it.validate(getValue())
            if (message != null)
                validationMessages?.add(message)
        }

        return validationMessages?.size == 0
    }

    final override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (isCamera) {
            imageFileFromCamera?.onActivityResult(requestCode, resultCode, data)
        } else {
            imageFromGallary.onActivityResult(requestCode, resultCode, data)
        }
    }

    fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String?>, grantResults: IntArray) {
        if (isCamera) {
            imageFileFromCamera?.onRequestPermissionsResult(requestCode, permissions, grantResults)
        } else {
            imageFromGallary.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }

    fun setActivity(value: Activity?) {
        imageFromGallary.setActivity(value)
        // The gallery helper receives the activity before this check, so a null argument reaches
        // it and then throws; a non-null one gets a fresh camera helper that reports to this view.
        if (value == null) throw NullPointerException()
        imageFileFromCamera = SelectImageFromCamera(value!!, false, this)
        activity = value
    }

    fun setAttachment(attachment: List<ImageBaseAttachModel>?) {
        this.attachment = attachment
    }

    override fun setAttrChange(attrChange: InverseBindingListener) {
        this.attrChange = attrChange
    }

    override fun setFormControl(formControl: IFormControl?) {
        this.formControl = formControl
    }

    fun setMulti(value: Boolean) {
        isMulti = value
        // Multi selection only reaches the gallery helper; the camera helper is always created
        // single.
        imageFromGallary.setMulti(isMulti)
    }

    fun setRules(rules: List<IRule<ImageBaseAttachModel>>?) {
        this.rules = rules
    }

    /**
     * Any exception while updating the thumbnail or name is printed and swallowed, so the value
     * stays stored even if the view fails to refresh.
     */
    override fun setValue(attachItemModel: ImageBaseAttachModel?) {
        selectedImage = attachItemModel
        try {
            with(attachItemModel){
                // The form is revalidated before the view is updated, so rules see the new
                // selectedImage assigned above.
                formControl?.isValid()

                binding.thumbIV.setImageURI(this?.uri)
                binding.filenameTV.text = this?.filename
            }
        } catch (ex: java.lang.Exception) {
            ex.printStackTrace()
        }
    }
}
