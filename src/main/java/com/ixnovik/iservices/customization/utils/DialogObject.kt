/*
 * Builds a localized title list from lookup results and shows it together with the beans in a
 * PickerSearchDialog. The title comes from titleEn for "en" and from titleAr for "ar". Any other
 * language falls back to titleUr. The lambda passed to the dialog first stores the chosen bean in
 * itemSelected and then forwards it, with its position string, to the DialogCallback.
 */
package com.ixnovik.iservices.customization.utils

import android.content.Context

import com.ixnovik.iservices.appUtils.dialogUtils.DialogCallback
import com.ixnovik.iservices.services.certServices.LookUpReponseModel.ResultBean
import com.obrevo.infrastructurebase.utils.LocaleHelperJava

class DialogObject {
    var itemSelected: ResultBean? = null

    fun openSubPickerDialog(dialogCallback: DialogCallback, title: String, arrayList: ArrayList<ResultBean>, context: Context) {
        val list = ArrayList<DialogPickerModel>()
        // Titles are added in the same order as arrayList, so index i in the title list matches
        // bean i.
        for (items in arrayList) {
            list.add(
                    DialogPickerModel(
                            when {
                                LocaleHelperJava.getLanguage() == "en" -> items.titleEn
                                LocaleHelperJava.getLanguage() == "ar" -> items.titleAr
                                else -> items.titleUr
                            }
                    )
            )
        }

        val pickerDialog = PickerSearchDialog(
                context,
                title,
                arrayList,
                list,
                { model: ResultBean, position: String ->
                    itemSelected = model
                    dialogCallback.getSelectedItem(model, position)

                })
        pickerDialog.show()
    }
}
