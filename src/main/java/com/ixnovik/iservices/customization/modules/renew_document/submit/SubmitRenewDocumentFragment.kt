package com.ixnovik.iservices.customization.modules.renew_document.submit
class SubmitRenewDocumentFragment : androidx.fragment.app.Fragment() { companion object { @JvmStatic fun newInstance() = SubmitRenewDocumentFragment() } }
