/*
 * Data-binding adapter that lets a layout give an ImageView a url attribute, loaded through Glide
 * with a fixed placeholder until the image arrives.
 */
package com.ixnovik.iservices.appUtils.Imageutils

import android.widget.ImageView
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide
import com.ixnovik.iservices.R

@BindingAdapter("url")
fun bindImageUrl(imageView: ImageView, url: String) {
    Glide.with(imageView.context)
        .load(url)
        .placeholder(R.drawable.pta_exam_result_report)
        .into(imageView)
}
