package com.ixnovik.iservices.customization.modules.smart_parza.submit
class SubmitSmartParzaFragment : androidx.fragment.app.Fragment() { companion object { @JvmStatic fun newInstance() = SubmitSmartParzaFragment() } }
