/*
 * Shows a full-screen dialog for editing styled text, where a preview text view is restyled live
 * and each choice is also written into a shared ColorSettings record held in textSettings.
 * onCreateView inflates the layout, looks up each required child by id (throwing with the resource
 * name if one is absent) and groups them into StickerControlBinding, which the other methods read
 * through the nullable binding field. onViewCreated then supplies default settings if none were
 * given, replays the settings onto the preview, focuses the input field, forces the keyboard open
 * and installs the toolbar listeners. onStart makes the window full-screen and transparent. The
 * font, shadow and seek bar callbacks restyle the preview and store the choice back into
 * textSettings, so a later dialog built from the same record can restore it.
 */
package app.colorpicker

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Display
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.SeekBar

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatSeekBar
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.appcompat.widget.SwitchCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView

import app.binding2.BackPanelBinding
import app.binding2.EditorPanelBinding
import app.binding2.MultiViewBinding
import app.common.GalleryUtils
import app.common.ViewHelper
import app.common.ViewTags
import app.dialog2.ClickListener
import app.editor2.DialogClickListener
import app.layout.FontItemBinding
import app.layout.InputBinding
import app.layout.StickerControlBinding
import app.listener.SearchTextWatcher
import app.picker2.ColorAdapter
import app.picker2.ColorSelectListener
import app.picker2.FontAdapter
import app.picker2.FontSelectListener
import app.picker2.ShadowAdapter
import app.picker2.ShadowSelectListener

import com.melvalio.photoeditortest.editing.feature.addtext.CustomEditText
import com.gallery.photogallery.picturegallery.imagegallery.hidepictures.lockgallery.video.R
import com.google.android.material.divider.MaterialDivider
import com.google.android.material.textview.MaterialTextView

/**
 * Implements the font, shadow, color and seek bar listener interfaces itself, so the adapters and
 * the seek bar report selections straight back to this fragment.
 */
class TextEditDialogFragment : DialogFragment(), FontSelectListener, ShadowSelectListener,
    ColorSelectListener, SeekBar.OnSeekBarChangeListener {
    /**
     * Set in onViewCreated from the activity's input method service and used there to force the
     * keyboard open; it is null before that.
     */
    @JvmField var inputMethodManager: InputMethodManager? = null
    /**
     * Assigned at the end of onCreateView, after every lookup has succeeded. Most methods check it
     * for null and skip their work while it is unset; onFontSelected forces it non-null.
     */
    @JvmField var binding: StickerControlBinding? = null
    /**
     * Mutable style record shared by all callbacks. A caller may assign it before the dialog is
     * shown; otherwise onViewCreated fills it from EditorHelper.createDefaultConfig(). The
     * selection and seek bar callbacks write values and indices into it.
     */
    @JvmField var textSettings: ColorSettings? = null
    /** Receives the settings when Done closes the dialog with text. */
    @JvmField var settingsCallback: SettingsCallback? = null
    /**
     * Built on the first access to value. It gets the same EditorHelper.getDefaultColors() list
     * that onShadowSelected indexes, so a reported position i selects the matching ShadowModel.
     */
    @JvmField val shadowAdapter: Lazy<ShadowAdapter> = lazy { ShadowAdapter(this, EditorHelper.getDefaultColors()) }
    /**
     * Built on the first access to value, in setupTabs. It gets the same list that onFontSelected
     * indexes with the reported position, so the name that is applied and stored matches the
     * tapped item.
     */
    @JvmField val fontAdapter: Lazy<FontAdapter> = lazy { FontAdapter(this, com.bumptech.glide.c_2.m0()) }
    /**
     * Built on the first access to value, in setupShadowControls, with this fragment as its
     * listener.
     */
    @JvmField val colorAdapter: Lazy<ColorAdapter> = lazy { ColorAdapter(this) }

    /**
     * Wires the font panel's title to a search listener, puts the font adapter on the font panel's
     * list, hooks the settings panel's image and two text views to listeners, and then chains into
     * setupShadowControls. It does nothing if binding has not been set yet.
     */
    fun setupTabs() {
        val stickerControlBinding: StickerControlBinding? = this.binding
        if (stickerControlBinding != null) {
            // These casts assume onCreateView stored these binding types in fontPanel and
            // settingsPanel; any other type throws ClassCastException.
            val editorPanelBinding: EditorPanelBinding = stickerControlBinding.fontPanel as EditorPanelBinding
            (editorPanelBinding.titleView as MaterialTextView).setOnClickListener(
                SearchClickListener(editorPanelBinding, stickerControlBinding, this, 0)
            )
            (editorPanelBinding.footerView as RecyclerView).setAdapter(fontAdapter.value)
            val multiViewBinding: MultiViewBinding = stickerControlBinding.settingsPanel as MultiViewBinding
            (multiViewBinding.firstView as AppCompatImageView).setOnClickListener(
                DialogClickListener(
                    multiViewBinding, stickerControlBinding, this, 3
                )
            )
            (multiViewBinding.fourthView as MaterialTextView).setOnClickListener(PanelClickListener(multiViewBinding, this, 0))
            (multiViewBinding.thirdView as MaterialTextView).setOnClickListener(PanelClickListener(multiViewBinding, this, 1))
            // Called last, so the color list and seek bar in the settings panel are wired whenever
            // the tabs are.
            setupShadowControls()
        }
    }

    /**
     * Puts the color adapter on the list in the settings panel's fifth view and makes this
     * fragment its seek bar's listener, which routes drags into onProgressChanged.
     */
    fun setupShadowControls() {
        val stickerControlBinding: StickerControlBinding? = this.binding
        if (stickerControlBinding != null) {
            val editorPanelBinding: EditorPanelBinding =
                (stickerControlBinding.settingsPanel as MultiViewBinding).fifthView as EditorPanelBinding
            val titleView: View = editorPanelBinding.titleView
            (editorPanelBinding.footerView as RecyclerView).setAdapter(colorAdapter.value)
            (editorPanelBinding.contentView as AppCompatSeekBar).setOnSeekBarChangeListener(this)
        }
    }

    /**
     * Makes the input field focusable, focusable in touch mode and clickable. Each level of the
     * binding is null-checked, so calling this before onCreateView has no effect.
     */
    fun setEditTextFocusable(z: Boolean) {
        val stickerControlBinding: StickerControlBinding? = this.binding
        if (stickerControlBinding != null) {
            val inputBinding: InputBinding? = stickerControlBinding.toolPanel as InputBinding?
            if (inputBinding != null) {
                val editText: View? = inputBinding.editText
                if (editText != null) {
                    editText.setFocusable(true)
                    editText.setFocusableInTouchMode(true)
                    editText.setClickable(true)
                }
            }
        }
    }

    /**
     * Applies the font at position i to the preview and records both its name and its index in
     * textSettings. The preview is forced non-null, so picking a font before onCreateView throws.
     */
    override fun onFontSelected(i: Int) {
        val requireContext: Context = requireContext()
        val stickerControlBinding: StickerControlBinding? = this.binding
        val materialTextView: MaterialTextView? =
            if (stickerControlBinding != null) stickerControlBinding.stickerViewPager as MaterialTextView? else null
        com.bumptech.glide.c_2.a1(requireContext, materialTextView!!, com.bumptech.glide.c_2.m0().get(i) as String)
        val colorSettings: ColorSettings? = this.textSettings
        if (colorSettings != null) {
            // onViewCreated loads the font as an asset under fonts/ using fontName, so storing the
            // name here lets a reopened dialog restore the same typeface.
            colorSettings.fontName = com.bumptech.glide.c_2.m0().get(i) as String
        }
        val colorSettings2: ColorSettings? = this.textSettings
        if (colorSettings2 != null) {
            colorSettings2.fontIndex = i
        }
    }

    /**
     * Takes the ShadowModel at position i of EditorHelper.getDefaultColors(), draws it on the
     * preview with setShadowLayer, redraws, and stores both the model and the index.
     */
    override fun onShadowSelected(i: Int) {
        val shadowModel: ShadowModel = EditorHelper.getDefaultColors().get(i) as ShadowModel
        val stickerControlBinding: StickerControlBinding? = this.binding
        if (stickerControlBinding != null) {
            val materialTextView: MaterialTextView? = stickerControlBinding.stickerViewPager as MaterialTextView?
            if (materialTextView != null) {
                materialTextView.setShadowLayer(shadowModel.radius, shadowModel.dx, shadowModel.dy, shadowModel.color)
            }
        }
        val stickerControlBinding2: StickerControlBinding? = this.binding
        if (stickerControlBinding2 != null) {
            val materialTextView2: MaterialTextView? = stickerControlBinding2.stickerViewPager as MaterialTextView?
            if (materialTextView2 != null) {
                // invalidate forces a redraw so the new shadow layer shows at once.
                materialTextView2.invalidate()
            }
        }
        val colorSettings: ColorSettings? = this.textSettings
        if (colorSettings != null) {
            colorSettings.shadow = shadowModel
        }
        // Reuses the same local as above, so both fields are written only when textSettings was
        // non-null on entry.
        if (colorSettings != null) {
            colorSettings.shadowIndex = i
        }
    }

    // Builds the same error the generated view binding throws for a missing view.
    private fun missingView(parent: View, id: Int): NullPointerException =
        NullPointerException("Missing required view with ID: " + parent.resources.getResourceName(id))

    /**
     * Inflates the layout without attaching it and resolves the children one by one. The first
     * missing id aborts with a NullPointerException naming it, so binding is either complete or
     * never set. Each sub-panel's children are searched from that panel's container, which is
     * passed as the root.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        group: ViewGroup?,
        bundle: Bundle?
    ): View {
        // attachToRoot is false because the DialogFragment attaches the returned view itself.
        val view: View = layoutInflater.inflate(R.layout.dialog_text, group, false)
        val previewLayout = GalleryUtils.findDescendantView(view, R.id.layoutPreview) as LinearLayout?
            ?: throw missingView(view, R.id.layoutPreview)
        val textBackgroundView: View = GalleryUtils.findDescendantView(view, R.id.layoutTextBackground)
            ?: throw missingView(view, R.id.layoutTextBackground)
        // The bindBack, bindTextColor, bindFont and bindShadow helpers wrap a container already
        // found, so the container check just above must pass first.
        val bindBack: BackPanelBinding = BackPanelBinding.bindBack(textBackgroundView)
        val textColorView: View = GalleryUtils.findDescendantView(view, R.id.layoutTextColor)
            ?: throw missingView(view, R.id.layoutTextColor)
        val bindTextColor: EditorPanelBinding = EditorPanelBinding.bindTextColor(textColorView)

        val textFontView: View = GalleryUtils.findDescendantView(view, R.id.layoutTextFont)
            ?: throw missingView(view, R.id.layoutTextFont)
        val fontDiv = GalleryUtils.findDescendantView(textFontView, R.id.fontDiv) as MaterialDivider?
            ?: throw missingView(textFontView, R.id.fontDiv)
        val fontDivVer: View = GalleryUtils.findDescendantView(textFontView, R.id.fontDivVer)
            ?: throw missingView(textFontView, R.id.fontDivVer)
        val fontRecyclerView = GalleryUtils.findDescendantView(textFontView, R.id.fontRecyclerView) as RecyclerView?
            ?: throw missingView(textFontView, R.id.fontRecyclerView)
        val imgCloseFont = GalleryUtils.findDescendantView(textFontView, R.id.imgCloseFont) as MaterialTextView?
            ?: throw missingView(textFontView, R.id.imgCloseFont)
        val imgSaveFont = GalleryUtils.findDescendantView(textFontView, R.id.imgSaveFont) as MaterialTextView?
            ?: throw missingView(textFontView, R.id.imgSaveFont)
        val fontDefaultView: View = GalleryUtils.findDescendantView(textFontView, R.id.layoutFontDefault)
            ?: throw missingView(textFontView, R.id.layoutFontDefault)
        val bindFont: FontItemBinding = FontItemBinding.bindFont(fontDefaultView)
        // The arguments are positional. fontPanel passes divider, vertical divider, list, close,
        // save and default item, while shadowPanel below passes close, save, default item,
        // dividers and list, so the same EditorPanelBinding slot holds different views in the two
        // panels.
        val fontPanel = EditorPanelBinding(
            textFontView as ConstraintLayout, fontDiv, fontDivVer, fontRecyclerView,
            imgCloseFont, imgSaveFont, bindFont, 7
        )

        val textSettingView: View = GalleryUtils.findDescendantView(view, R.id.layoutTextSetting)
            ?: throw missingView(view, R.id.layoutTextSetting)
        val imgCloseSetting = GalleryUtils.findDescendantView(textSettingView, R.id.imgCloseSetting) as AppCompatImageView?
            ?: throw missingView(textSettingView, R.id.imgCloseSetting)
        val settingBackgroundView: View = GalleryUtils.findDescendantView(textSettingView, R.id.layoutTextBackground)
            ?: throw missingView(textSettingView, R.id.layoutTextBackground)
        val bindBack2: BackPanelBinding = BackPanelBinding.bindBack(settingBackgroundView)
        val settingTextColorView: View = GalleryUtils.findDescendantView(textSettingView, R.id.layoutTextColor)
            ?: throw missingView(textSettingView, R.id.layoutTextColor)
        val bindTextColor2: EditorPanelBinding = EditorPanelBinding.bindTextColor(settingTextColorView)
        val txtBackgroundColor = GalleryUtils.findDescendantView(textSettingView, R.id.txtBackgroundColor) as MaterialTextView?
            ?: throw missingView(textSettingView, R.id.txtBackgroundColor)
        val txtTextColor = GalleryUtils.findDescendantView(textSettingView, R.id.txtTextColor) as MaterialTextView?
            ?: throw missingView(textSettingView, R.id.txtTextColor)
        // Becomes settingsPanel. setupTabs, setupShadowControls and onViewCreated read its first
        // to fifth views by cast, so this argument order must match those casts.
        val settingsPanel = MultiViewBinding(
            textSettingView as ConstraintLayout, imgCloseSetting, bindBack2, bindTextColor2,
            txtBackgroundColor, txtTextColor, 7
        )

        val textShadowView: View = GalleryUtils.findDescendantView(view, R.id.layoutTextShadow)
            ?: throw missingView(view, R.id.layoutTextShadow)
        val imgCloseShadow = GalleryUtils.findDescendantView(textShadowView, R.id.imgCloseShadow) as MaterialTextView?
            ?: throw missingView(textShadowView, R.id.imgCloseShadow)
        val imgSaveShadow = GalleryUtils.findDescendantView(textShadowView, R.id.imgSaveShadow) as MaterialTextView?
            ?: throw missingView(textShadowView, R.id.imgSaveShadow)
        val shadowDefaultView: View = GalleryUtils.findDescendantView(textShadowView, R.id.layoutShadowDefault)
            ?: throw missingView(textShadowView, R.id.layoutShadowDefault)
        val bindShadow: FontItemBinding = FontItemBinding.bindShadow(shadowDefaultView)
        val shadowDiv = GalleryUtils.findDescendantView(textShadowView, R.id.shadowDiv) as MaterialDivider?
            ?: throw missingView(textShadowView, R.id.shadowDiv)
        val shadowDivVer: View = GalleryUtils.findDescendantView(textShadowView, R.id.shadowDivVer)
            ?: throw missingView(textShadowView, R.id.shadowDivVer)
        val shadowRecyclerView = GalleryUtils.findDescendantView(textShadowView, R.id.shadowRecyclerView) as RecyclerView?
            ?: throw missingView(textShadowView, R.id.shadowRecyclerView)
        // Same type as fontPanel but with a different argument order and a different trailing
        // number.
        val shadowPanel = EditorPanelBinding(
            textShadowView as ConstraintLayout, imgCloseShadow, imgSaveShadow, bindShadow,
            shadowDiv, shadowDivVer, shadowRecyclerView, 8
        )

        val textToolView: View = GalleryUtils.findDescendantView(view, R.id.layoutTextTool)
            ?: throw missingView(view, R.id.layoutTextTool)
        val edtText = GalleryUtils.findDescendantView(textToolView, R.id.edtText) as CustomEditText?
            ?: throw missingView(textToolView, R.id.edtText)
        // The results of these lookups are not kept; they still make inflation fail when the
        // layout lacks the view.
        GalleryUtils.findDescendantView(textToolView, R.id.imgBackground) as AppCompatImageView?
            ?: throw missingView(textToolView, R.id.imgBackground)
        GalleryUtils.findDescendantView(textToolView, R.id.imgBackgroundNext) as AppCompatImageView?
            ?: throw missingView(textToolView, R.id.imgBackgroundNext)
        val imgCloseText = GalleryUtils.findDescendantView(textToolView, R.id.imgCloseText) as MaterialTextView?
            ?: throw missingView(textToolView, R.id.imgCloseText)
        val imgColorPallet = GalleryUtils.findDescendantView(textToolView, R.id.imgColorPallet) as AppCompatImageView?
            ?: throw missingView(textToolView, R.id.imgColorPallet)
        GalleryUtils.findDescendantView(textToolView, R.id.imgFav) as AppCompatImageView?
            ?: throw missingView(textToolView, R.id.imgFav)
        val imgSaveText = GalleryUtils.findDescendantView(textToolView, R.id.imgSaveText) as MaterialTextView?
            ?: throw missingView(textToolView, R.id.imgSaveText)
        GalleryUtils.findDescendantView(textToolView, R.id.imgShadow) as AppCompatImageView?
            ?: throw missingView(textToolView, R.id.imgShadow)
        GalleryUtils.findDescendantView(textToolView, R.id.imgShadowNext) as AppCompatImageView?
            ?: throw missingView(textToolView, R.id.imgShadowNext)
        val layoutBackground = GalleryUtils.findDescendantView(textToolView, R.id.layoutBackground) as RelativeLayout?
            ?: throw missingView(textToolView, R.id.layoutBackground)
        val layoutCenter = GalleryUtils.findDescendantView(textToolView, R.id.layoutCenter) as LinearLayoutCompat?
            ?: throw missingView(textToolView, R.id.layoutCenter)
        val layoutFont = GalleryUtils.findDescendantView(textToolView, R.id.layoutFont) as LinearLayoutCompat?
            ?: throw missingView(textToolView, R.id.layoutFont)
        val layoutLeft = GalleryUtils.findDescendantView(textToolView, R.id.layoutLeft) as LinearLayoutCompat?
            ?: throw missingView(textToolView, R.id.layoutLeft)
        val layoutRight = GalleryUtils.findDescendantView(textToolView, R.id.layoutRight) as LinearLayoutCompat?
            ?: throw missingView(textToolView, R.id.layoutRight)
        val layoutShadow = GalleryUtils.findDescendantView(textToolView, R.id.layoutShadow) as RelativeLayout?
            ?: throw missingView(textToolView, R.id.layoutShadow)
        GalleryUtils.findDescendantView(textToolView, R.id.layoutTextEditor) as ConstraintLayout?
            ?: throw missingView(textToolView, R.id.layoutTextEditor)
        GalleryUtils.findDescendantView(textToolView, R.id.layoutTextTool) as LinearLayoutCompat?
            ?: throw missingView(textToolView, R.id.layoutTextTool)
        val layoutType = GalleryUtils.findDescendantView(textToolView, R.id.layoutType) as LinearLayoutCompat?
            ?: throw missingView(textToolView, R.id.layoutType)
        GalleryUtils.findDescendantView(textToolView, R.id.switchBackground) as SwitchCompat?
            ?: throw missingView(textToolView, R.id.switchBackground)
        GalleryUtils.findDescendantView(textToolView, R.id.switchShadow) as SwitchCompat?
            ?: throw missingView(textToolView, R.id.switchShadow)
        GalleryUtils.findDescendantView(textToolView, R.id.textDiv) as MaterialDivider?
            ?: throw missingView(textToolView, R.id.textDiv)
        GalleryUtils.findDescendantView(textToolView, R.id.txtBackgroundLbl) as MaterialTextView?
            ?: throw missingView(textToolView, R.id.txtBackgroundLbl)
        GalleryUtils.findDescendantView(textToolView, R.id.txtColorPallet) as MaterialTextView?
            ?: throw missingView(textToolView, R.id.txtColorPallet)
        GalleryUtils.findDescendantView(textToolView, R.id.txtFav) as MaterialTextView?
            ?: throw missingView(textToolView, R.id.txtFav)
        GalleryUtils.findDescendantView(textToolView, R.id.txtShadowLbl) as MaterialTextView?
            ?: throw missingView(textToolView, R.id.txtShadowLbl)
        // Keeps the input field, the close and save buttons, the palette and the row containers
        // that onViewCreated attaches listeners to.
        val toolPanel = InputBinding(
            textToolView as ConstraintLayout, edtText, imgCloseText, imgColorPallet, imgSaveText,
            layoutBackground, layoutCenter, layoutFont, layoutLeft, layoutRight, layoutShadow, layoutType
        )

        val previewEffectText = GalleryUtils.findDescendantView(view, R.id.previewEffectText) as MaterialTextView?
            ?: throw missingView(view, R.id.previewEffectText)
        val textContainer = GalleryUtils.findDescendantView(view, R.id.textContainer) as FrameLayout?
            ?: throw missingView(view, R.id.textContainer)
        // The inflated root must be a ConstraintLayout or this cast throws.
        val rootLayout = view as ConstraintLayout
        // Until this assignment, every other method sees binding as null.
        this.binding = StickerControlBinding(
            rootLayout, previewLayout, bindBack, bindTextColor, fontPanel, settingsPanel,
            shadowPanel, toolPanel, previewEffectText, textContainer
        )
        return rootLayout
    }

    // The seek bar value is inverted into the alpha of the text color.
    override fun onProgressChanged(seekBar: SeekBar?, i: Int, z: Boolean) {
        // Ignores events from any seek bar whose id is not textColorIntensity, and ignores a null
        // seekBar.
        val resId: Int? = seekBar?.getId()
        if (resId == null || resId != R.id.textColorIntensity) {
            return
        }
        // The progress is inverted into an alpha. Example: progress 55 gives alpha 200, and
        // progress 0 gives 255, which is fully opaque.
        val i2: Int = 255 - i
        val colorSettings: ColorSettings? = this.textSettings
        if (colorSettings != null) {
            // The alpha is stored before the preview check, so the settings change even when there
            // is no preview.
            colorSettings.textAlpha = i2
        }
        val stickerControlBinding: StickerControlBinding? = this.binding
        val materialTextView: MaterialTextView? =
            if (stickerControlBinding != null) stickerControlBinding.stickerViewPager as MaterialTextView? else null
        if (materialTextView == null) {
            return
        }
        // Keeps the red, green and blue of textColor and replaces only the alpha. Example:
        // textColor 0xFF336699 at progress 55 becomes 0xC8336699. textSettings is forced non-null
        // here, so a drag before it is set throws.
        val red: Int = Color.red(colorSettings!!.textColor)
        val green: Int = Color.green(this.textSettings!!.textColor)
        materialTextView.setTextColor(
            Color.argb(
                i2,
                red,
                green,
                Color.blue(this.textSettings!!.textColor)
            )
        )
    }

    /**
     * Attaches a SwitchableCallback for this fragment to the dialog window's decor view. The
     * dialog and its window are forced non-null, so the fragment must be shown as a dialog.
     */
    override fun onResume() {
        super.onResume()
        val decorView: View = dialog!!.window!!.decorView
        val callback = SwitchableCallback(this, 0)
        val tags = ViewTags.tags
        ViewHelper.attachListener(decorView, callback)
    }

    /**
     * Runs once the dialog window exists. Passing -1 for both sizes means MATCH_PARENT, and
     * ColorDrawable(0) is fully transparent, so the layout's own background fills the screen
     * instead of the default dialog frame.
     */
    override fun onStart() {
        super.onStart()
        val window: Window? = dialog?.window
        if (window != null) {
            window.setLayout(-1, -1)
        }
        val window2: Window? = dialog?.window
        if (window2 != null) {
            window2.setBackgroundDrawable(ColorDrawable(0))
        }
    }

    /**
     * Required by OnSeekBarChangeListener; only progress changes are handled.
     */
    override fun onStartTrackingTouch(seekBar: SeekBar?) {
    }

    /**
     * Required by OnSeekBarChangeListener; nothing happens when a drag ends.
     */
    override fun onStopTrackingTouch(seekBar: SeekBar?) {
    }

    /**
     * Runs after onCreateView has set binding. The steps run in this order: fill in default
     * settings, replay the settings onto the preview, hand this fragment to the edit field, focus
     * and style the field, force the keyboard open, and install the listeners.
     */
    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        // A caller editing existing text assigns textSettings beforehand; otherwise defaults are
        // created here so that the forced reads below do not throw.
        if (this.textSettings == null) {
            this.textSettings = EditorHelper.createDefaultConfig()
        }
        val stickerControlBinding: StickerControlBinding? = this.binding
        if (stickerControlBinding != null) {
            val colorSettings: ColorSettings = this.textSettings!!
            val materialTextView: MaterialTextView = stickerControlBinding.stickerViewPager as MaterialTextView
            // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height, so the preview spans its
            // LinearLayout parent.
            if (colorSettings.fullWidth) {
                materialTextView.setLayoutParams(LinearLayout.LayoutParams(-1, -2))
            }
            // The background steps run in order, and each one replaces the one before: a plain
            // color, then the same color with backgroundAlpha, then a rounded GradientDrawable.
            // Example: backgroundColor 0xFF2196F3 with alpha 128 and cornerRadius 8 ends as a
            // GradientDrawable filled with 0x802196F3, with corners of 8 dp converted to pixels.
            if (colorSettings.hasBackground) {
                // A backgroundColor of 0 skips only this plain fill; the alpha and corner steps
                // below still run.
                if (colorSettings.backgroundColor != 0) {
                    materialTextView.setBackgroundColor(colorSettings.backgroundColor)
                }
                if (colorSettings.backgroundAlpha < 255) {
                    materialTextView.setBackgroundColor(
                        Color.argb(
                            colorSettings.backgroundAlpha,
                            Color.red(colorSettings.backgroundColor),
                            Color.green(colorSettings.backgroundColor),
                            Color.blue(colorSettings.backgroundColor)
                        )
                    )
                }
                if (colorSettings.cornerRadius > 0) {
                    val gradientDrawable = GradientDrawable()
                    gradientDrawable.setCornerRadius(
                        GalleryUtils.dpToPx(
                            requireContext(),
                            colorSettings.cornerRadius
                        ).toFloat()
                    )
                    gradientDrawable.setColor(
                        Color.argb(
                            colorSettings.backgroundAlpha,
                            Color.red(colorSettings.backgroundColor),
                            Color.green(colorSettings.backgroundColor),
                            Color.blue(colorSettings.backgroundColor)
                        )
                    )
                    materialTextView.setBackground(gradientDrawable)
                }
            }
            // Applies verticalPadding in raw pixels and also moves the matching seek bar in the
            // settings panel's background section, so that control shows the restored value.
            if (colorSettings.verticalPadding > 0) {
                materialTextView.setPadding(
                    materialTextView.getPaddingLeft(),
                    colorSettings.verticalPadding,
                    materialTextView.getPaddingRight(),
                    colorSettings.verticalPadding
                )
                (((stickerControlBinding.settingsPanel as MultiViewBinding).secondView as BackPanelBinding).titleView as AppCompatSeekBar).setProgress(
                    colorSettings.verticalPadding
                )
            }
            // Same as above for the sides; the slider in the background section is set to
            // horizontalPadding.
            if (colorSettings.horizontalPadding > 0) {
                materialTextView.setPadding(
                    colorSettings.horizontalPadding,
                    materialTextView.getPaddingTop(),
                    colorSettings.horizontalPadding,
                    materialTextView.getPaddingBottom()
                )
                (((stickerControlBinding.settingsPanel as MultiViewBinding).secondView as BackPanelBinding).sliderView as AppCompatSeekBar).setProgress(
                    colorSettings.horizontalPadding
                )
            }
            // The text is copied to both the preview and the input field. The input field's text
            // watcher is only added at the end of this method, so this setText does not reach it.
            val str: String? = colorSettings.text
            if (str != null) {
                materialTextView.setText(str)
                (stickerControlBinding.toolPanel as InputBinding).editText.setText(str)
            }
            // 1 is LAYER_TYPE_SOFTWARE; the shader is set directly on the text paint and drawn in
            // a software layer.
            if (colorSettings.shader != null) {
                materialTextView.setLayerType(1, null)
                materialTextView.getPaint().setShader(colorSettings.shader)
            }
            // Replaces the left and right padding set above with horizontalPadding converted from
            // dp, keeping top and bottom. With a horizontalPadding of 0, both sides become 0.
            materialTextView.setPadding(
                GalleryUtils.dpToPx(requireContext(), colorSettings.horizontalPadding),
                materialTextView.getPaddingTop(),
                GalleryUtils.dpToPx(requireContext(), colorSettings.horizontalPadding),
                materialTextView.getPaddingBottom()
            )
            materialTextView.setTextColor(colorSettings.textColor)
            materialTextView.setTextAlignment(colorSettings.alignment)
            materialTextView.setTextSize(colorSettings.textSize)
            // fontName is forced non-null and names a file under the assets' fonts folder. A null
            // name throws NullPointerException, and a missing file makes createFromAsset throw.
            materialTextView.setTypeface(
                Typeface.createFromAsset(
                    requireContext().getAssets(),
                    "fonts/" + colorSettings.fontName!!
                )
            )
            // Restores the stored shadow with the same call that onShadowSelected uses, so a
            // reopened dialog shows the chosen shadow.
            if (colorSettings.shadow != null) {
                val shadow: ShadowModel = colorSettings.shadow!!
                materialTextView.setShadowLayer(
                    shadow.radius,
                    shadow.dx,
                    shadow.dy,
                    shadow.color
                )
            }
            // Redraws once after all the style changes above.
            materialTextView.invalidate()
        }
        val stickerControlBinding2: StickerControlBinding? = this.binding
        if (stickerControlBinding2 != null) {
            val inputBinding: InputBinding? = stickerControlBinding2.toolPanel as InputBinding?
            if (inputBinding != null) {
                val editText: CustomEditText? = inputBinding.editText
                if (editText != null) {
                    // Gives the custom edit text a reference to this fragment.
                    editText.setDialogFragment(this)
                }
            }
        }
        val activity: Activity? = getActivity()
        if (activity != null) {
            val windowManager: WindowManager? = activity.getWindowManager()
            if (windowManager != null) {
                val defaultDisplay: Display? = windowManager.getDefaultDisplay()
                if (defaultDisplay != null) {
                    defaultDisplay.getMetrics(DisplayMetrics())
                }
            }
        }
        val context: Context? = getActivity()
        // "input_method" is Context.INPUT_METHOD_SERVICE. The cast is to a non-null type, so a
        // null activity here makes it throw.
        this.inputMethodManager = (if (context != null) context.getSystemService("input_method") else null) as InputMethodManager
        val stickerControlBinding3: StickerControlBinding? = this.binding
        if (stickerControlBinding3 != null) {
            val inputBinding: InputBinding? = stickerControlBinding3.toolPanel as InputBinding?
            if (inputBinding != null) {
                val editText: CustomEditText? = inputBinding.editText
                if (editText != null) {
                    // The input field is focused and styled at 20 sp, centered (alignment 4 is
                    // TEXT_ALIGNMENT_CENTER) and white, whatever the preview's settings are.
                    editText.requestFocus()
                    editText.setTextSize(20f)
                    editText.setTextAlignment(4)
                    editText.setTextColor(Color.parseColor("#ffffff"))
                }
            }
        }
        val inputMethodManager2: InputMethodManager? = this.inputMethodManager
        if (inputMethodManager2 != null) {
            // Flag 2 is SHOW_FORCED, so the keyboard opens even though focus came from code rather
            // than a tap.
            inputMethodManager2.toggleSoftInput(2, 0)
        }
        // Listeners are installed last, after the text has been restored, so restoring does not
        // count as an edit. The three alignment rows share TextActionClickListener and are told
        // apart by 1, 2 and 3, while the save button uses 0. The font, shadow, palette and
        // background controls share SettingsClickListener with 0 to 3.
        val stickerControlBinding4: StickerControlBinding? = this.binding
        if (stickerControlBinding4 != null) {
            val inputBinding: InputBinding = stickerControlBinding4.toolPanel as InputBinding
            val customEditText: CustomEditText = inputBinding.editText
            customEditText.addTextChangedListener(SearchTextWatcher(1, stickerControlBinding4, this))
            inputBinding.imgCloseText.setOnClickListener(FontApplyClickListener(this, 0))
            inputBinding.imgSaveText.setOnClickListener(TextActionClickListener(this, stickerControlBinding4, 0))
            inputBinding.layoutType.setOnClickListener(ClickListener(15, this, inputBinding))
            inputBinding.layoutFont.setOnClickListener(SettingsClickListener(this, inputBinding, stickerControlBinding4, 0))
            inputBinding.layoutShadow.setOnClickListener(SettingsClickListener(this, inputBinding, stickerControlBinding4, 1))
            inputBinding.imgColorPallet.setOnClickListener(SettingsClickListener(this, inputBinding, stickerControlBinding4, 2))
            inputBinding.layoutBackground.setOnClickListener(SettingsClickListener(this, inputBinding, stickerControlBinding4, 3))
            inputBinding.layoutRight.setOnClickListener(TextActionClickListener(this, stickerControlBinding4, 1))
            inputBinding.layoutCenter.setOnClickListener(TextActionClickListener(this, stickerControlBinding4, 2))
            inputBinding.layoutLeft.setOnClickListener(TextActionClickListener(this, stickerControlBinding4, 3))
        }
    }

    companion object {
        const val INITIAL_VALUE: Int = 0
        const val DIALOG_ID: Int = 0
    }
}
