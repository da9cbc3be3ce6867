/*
 * Receives the outcome of validate: onSuccess when no field failed, otherwise every failure.
 */
package com.obrevo.infrastructurebase.custom_form

import java.util.ArrayList

interface FormValidationHandler {
    fun onSuccess()
    fun onFailure(fields: ArrayList<FormValidationError>)
}
