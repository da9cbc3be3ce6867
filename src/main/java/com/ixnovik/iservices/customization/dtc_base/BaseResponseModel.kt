/*
 * App-level alias of the library response model, adding no members.
 */
package com.ixnovik.iservices.customization.dtc_base

abstract class BaseResponseModel:com.obrevo.infrastructurebase.data.source.remote.BaseResponseModel() {
}
