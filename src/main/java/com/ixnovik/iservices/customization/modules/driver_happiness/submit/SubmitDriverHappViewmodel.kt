/*
 * Holds the driver happiness form state and wires submission to the repository. Posting any value
 * to modelLD makes switchMap call repo.submit with the shared model, and submitResLD republishes
 * that call's resource. The call only runs while submitResLD has an active observer. submit
 * validates a FormView and, when validation fails, shows an error on each failing control.
 */
package com.ixnovik.iservices.customization.modules.driver_happiness.submit

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.ixnovik.iservices.customization.dtc_base.DTCBaseViewModel
import com.ixnovik.iservices.customization.modules.driver_happiness.DriverHappinessRepo
import com.obrevo.infrastructurebase.data.source.remote.Resource
import com.obrevo.infrastructurebase.form_view.FormView
import com.obrevo.infrastructurebase.form_view.interfaces.IFormControl
import com.obrevo.infrastructurebase.form_view.interfaces.ValidationFieldViewHandler

class SubmitDriverHappViewmodel : DTCBaseViewModel {

    val repo: DriverHappinessRepo
    val model: DriverHappModel = DriverHappModel()
    val modelLD: MutableLiveData<DriverHappModel> = MutableLiveData()
    val submitResLD: LiveData<Resource<SubmitDriverHappRes>>

    constructor(repo: DriverHappinessRepo) : super() {
        this.repo = repo
        // The emitted value is ignored because repo.submit always receives model, so modelLD acts
        // only as a trigger.
        submitResLD=Transformations.switchMap(modelLD){repo.submit(model)}
    }


    fun submit(form: FormView) {

        // The outcome arrives through this handler rather than as a return value.
        form.validate(object : ValidationFieldViewHandler {
            override fun onFailure(fields: ArrayList<IFormControl>) {
                for (control: IFormControl in fields) {
                    control?.validationView?.showValidateError()
                }
            }

            override fun onSuccess() {
            }


        })


    }
}
