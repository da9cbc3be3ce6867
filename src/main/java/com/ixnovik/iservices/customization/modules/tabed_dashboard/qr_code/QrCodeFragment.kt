/*
 * Renders the stored user profile as a vCard QR code. initUI calls setQrCode, which reads the
 * profile from PrefrenceStorage and builds vCard text from name, department, section and mobile
 * number. It then encodes that text with QRGen and sets the bitmap as the background of ivQrcode.
 */
package com.ixnovik.iservices.customization.modules.tabed_dashboard.qr_code

import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle

import androidx.core.content.ContextCompat

import com.ixnovik.iservices.R
import com.ixnovik.iservices.customization.data.PrefrenceStorage
import com.ixnovik.iservices.databinding.QrCodeLayoutBinding
import com.google.zxing.EncodeHintType
import com.obrevo.infrastructurebase.base.BaseFragment

import net.glxn.qrgen.android.QRCode

class QrCodeFragment : BaseFragment<QrCodeLayoutBinding>() {

    companion object {
        fun newInstance(): QrCodeFragment? {
            return QrCodeFragment()
        }
    }

    override fun initUI(savedInstanceState: Bundle?) {
        setQrCode()
    }

    /**
     * Needs the fragment attached, since both context!! calls throw when context is null.
     */
    private fun setQrCode() {
        // Encodes vCard 3.0 text of the stored profile as UTF-8 with zero quiet-zone margin, in
        // black on a transparent background.
        val pref = PrefrenceStorage(context!!).getUserProfileInfo()
        QRCode.from(
            "BEGIN:VCARD\nVERSION:3.0\nN:${pref?.name ?: ""}\n" +
                    "ORG:${pref?.departmentName ?: ""}\n" +
                    "TITLE:${pref?.sectionName ?: ""}\n" +
                    "TEL;type=WORK:${pref?.mobileNumber ?: ""}\n" +
                    "END:VCARD"
        ).withHint(EncodeHintType.MARGIN, 0).withCharset("UTF-8")
            .withColor(ContextCompat.getColor(context!!, R.color.colorBlack), Color.TRANSPARENT).bitmap().apply {
                // Here this is the generated bitmap; set as a background it is stretched to the
                // view's bounds.
                binding.ivQrcode.background=  BitmapDrawable(resources,this)
            }
    }

    override fun getLayoutId(): Int {
        return R.layout.qr_code_layout
    }


}
