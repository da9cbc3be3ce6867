/*
 * Collects values with their control resource ids and optional rule lists, then checks each value
 * against its rules when asked. addField appends a field and returns the same instance, so calls
 * chain. validate clears earlier errors and runs isValid on every field in the order added. It
 * then calls onSuccess if no field failed, or otherwise calls onFailure once with all collected
 * FormValidationError entries.
 */
package com.obrevo.infrastructurebase.custom_form

import com.obrevo.infrastructurebase.forms.interfaces.IRule

class FormValidation {


    val fields= arrayListOf<FormValidationField<*>>()
    val validationFields= arrayListOf<FormValidationError>()


    @Suppress("UNCHECKED_CAST")
    private fun <T> isValid(formModel: FormValidationField<T>): ArrayList<String> {
        val errors = arrayListOf<String>()
        formModel.rules?.forEach {
            // A rule that returns null passes, and each non-null string counts as one error
            // message. A field with null rules yields no errors.
            val res=it.validate(formModel.value)
            if(res!=null)
                errors.add(res)

        }
        return errors
    }


    fun <T> addField(
        value:T,formControlResID:Int,
        rules:List<IRule<T>>?=null): FormValidation {
        fields.add(FormValidationField(value,formControlResID,rules))
        return this
    }


    fun validate(validationHandler: FormValidationHandler) {
        validationFields.clear()
        fields.forEach {
            val errors= isValid<Any>(it as FormValidationField<Any>)
            if(errors.size>0){
                validationFields.add(FormValidationError(errors,it.formControlResID))
            }
        }
        if(validationFields.size==0){
            validationHandler.onSuccess()
        }else{
            validationHandler.onFailure(validationFields)
        }
    }

}
