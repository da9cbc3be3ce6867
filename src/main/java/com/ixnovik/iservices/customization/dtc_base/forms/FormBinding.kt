/*
 * Ties a data-binding attribute named imageBaseAttachBinding to views that implement IFieldView,
 * giving two-way binding of an ImageBaseAttachModel. The setter pushes the model into the view,
 * and the listener adapter hands the view an InverseBindingListener. Data binding then calls the
 * getter to read the value back when that listener signals a change. Views that are not IFieldView
 * are ignored on set and yield null on get.
 */
package com.ixnovik.iservices.customization.dtc_base.forms

import android.annotation.SuppressLint
import android.util.Log
import android.view.View
import androidx.databinding.BindingAdapter
import androidx.databinding.InverseBindingAdapter
import androidx.databinding.InverseBindingListener
import com.ixnovik.iservices.customization.dtc_base.forms.attachment.ImageBaseAttachModel
import com.obrevo.infrastructurebase.form_view.interfaces.IFieldView
import kotlin.jvm.JvmStatic

object FormBinding {
    var TAG = "FormBinding"
    @JvmStatic
    @InverseBindingAdapter(attribute = "imageBaseAttachBinding")
    @SuppressLint("LogNotTimber")
    fun getBindingAttach(fieldView: View): ImageBaseAttachModel? {
        if (fieldView is IFieldView<*>) {
            Log.e(TAG, "imageBaseAttachBinding ${fieldView.value}")

            // Null passes through this cast, but a non-null value of any other type throws
            // ClassCastException.
            return fieldView.value as ImageBaseAttachModel?
        }else
            return null
    }

    @JvmStatic
    @BindingAdapter("imageBaseAttachBinding")
    @SuppressLint("LogNotTimber")
    fun setBindingAttach(fieldView: View, imageBaseAttachModel: ImageBaseAttachModel?) {
        Log.e(TAG, "imageBaseAttachBinding ${imageBaseAttachModel}")

        if (fieldView is IFieldView<*>) {
            (fieldView as IFieldView<ImageBaseAttachModel>).value = imageBaseAttachModel
        }
    }

    @JvmStatic
    @BindingAdapter("app:imageBaseAttachBindingAttrChanged")
    @SuppressLint("LogNotTimber")
    fun setImageBaseAttachListeners(
        fieldView: View,
        attrChange: InverseBindingListener
    ) {
        // Only IFieldView views receive the listener, so other views have no path for reporting
        // changes back to the bound property.
        if (fieldView is IFieldView<*>) {
            Log.e(TAG, "setAttachBindingListeners ${fieldView.value}")

            (fieldView as IFieldView<*>).attrChange = attrChange
        }
    }
}
