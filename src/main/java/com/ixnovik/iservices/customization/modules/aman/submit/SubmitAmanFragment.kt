package com.ixnovik.iservices.customization.modules.aman.submit
class SubmitAmanFragment : androidx.fragment.app.Fragment() { companion object { @JvmStatic fun newInstance() = SubmitAmanFragment() } }
