/*
 * Supplies data-binding adapters that load images with Glide and set view backgrounds and sized
 * spanned text from XML attributes. Each method is static so that generated binding code can call
 * it directly, and each changes only the view passed in.
 */
package com.tellerel.core.binding2

import android.text.Spannable
import android.text.SpannableString
import android.text.style.RelativeSizeSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.tellerel.core.R
import org.jetbrains.anko.backgroundResource

/**
 * 方便databinding适配器方法
 */
object BindingAdapters {
    @JvmStatic
    @BindingAdapter("imageUrl")
    fun loadImage(imageView: ImageView, url: String?) {
        // The logo placeholder is shown while the load runs.
        Glide.with(imageView.context).load(url).placeholder(R.drawable.yeegame_logo)
            .into(imageView)

    }

    @JvmStatic
    @BindingAdapter("loadImageCircle")
    fun loadCircleImage(imageView: ImageView, url: String?) {
        // The image is center-cropped first, and then 14-pixel rounded corners are applied to the
        // cropped image. The result is a rounded rectangle rather than a circle.
        Glide.with(imageView.context)
            .load(url)
            .apply(RequestOptions()
                .transform(CenterCrop(), RoundedCorners(14)))
            .placeholder(R.drawable.yeegame_logo)
            .into(imageView)
    }


    @JvmStatic
    @BindingAdapter("checkBackGround")
    fun setCheckBackground(view: View, check: Boolean?) {
        // A null value leaves the current background unchanged. True and false pick the checked
        // and unchecked drawables.
        check?.let {
            when {
                it -> {
                    view.backgroundResource = R.drawable.item_back_recover
                }
                else -> {
                    view.backgroundResource = R.drawable.item_back_recover_nocheck
                }
            }
        }
    }

    /**
     * Both attributes must be set for this adapter to apply. Only text may be null.
     */
    @BindingAdapter(value = ["textSpan", "tagtext"])
    @JvmStatic
    fun setTextSpan(textView: TextView, text: String?, tagtext: String) {
        val style = SpannableString(tagtext + text.orEmpty())
        val startTag = tagtext.length
        // The span covers only the appended text, not the tag. Example: tagtext "¥" and text "12"
        // give "¥12", span from 1 to 3. A null text shows the tag alone.
        val endTag = (tagtext + text.orEmpty()).length
        style.setSpan(
            RelativeSizeSpan(1.7f),
            startTag, endTag,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        textView.text = style
    }
}
