package com.melvalio.gallery.databinding

import androidx.appcompat.widget.AppCompatImageView
import androidx.viewbinding.ViewBinding
import app.binding2.AdLayoutBinding
import app.binding2.AspectRatioBinding
import app.binding2.ToolbarPagerBinding
import com.google.android.gms.ads.nativead.NativeAdView
import com.google.android.material.button.MaterialButton
import com.melvalio.gallery.ui.customview.MyViewPager

/**
 * Binding of fragment_preview, held in the shared toolbar-and-pager binding. The properties below
 * give its parts the names of the layout.
 */
typealias FragmentPreviewBinding = ToolbarPagerBinding

val FragmentPreviewBinding.layoutNativeAd: AdLayoutBinding get() = sidePanel

val FragmentPreviewBinding.layoutSelection: AspectRatioBinding get() = cropPanel

val FragmentPreviewBinding.viewPager: MyViewPager get() = pager

// The preview menu (previewMenu) is bound in AspectRatioBinding as kind 4.
val AspectRatioBinding.imgSelectionDelete: AppCompatImageView get() = cropImage as AppCompatImageView

val AspectRatioBinding.imgSelectionFav: AppCompatImageView get() = cropLayout as AppCompatImageView

val AspectRatioBinding.imgSelectionMore: AppCompatImageView get() = rootLayout as AppCompatImageView

val AspectRatioBinding.imgSelectionShare: AppCompatImageView get() = aspectLabel as AppCompatImageView

val AdLayoutBinding.layoutShimmer: ViewBinding get() = shimmerLayout

val AdLayoutBinding.nativeAdView: NativeAdView get() = nativeRoot

val AdLayoutBinding.btnAdAction: MaterialButton get() = btnCallAction
