package app.colorpicker;

import android.graphics.Shader;

/**
 * The text sticker's settings as the text editor fills them in. Callers read and write the fields
 * directly; each name is the one its callers use.
 */
public final class ColorSettings {
    public String text;
    public float textSize;
    public String fontName;
    public String fontFileName;
    public int fontIndex;
    public int textColor;
    public int textColorIndex;
    public int textAlpha = 255;
    public Shader shader;
    public Shader textShader;
    public int textureIndex;
    public int backgroundColor;
    public int backgroundColorIndex;
    public int backgroundAlpha = 255;
    public int backgroundRadius;
    public boolean backgroundEnabled;
    public boolean hasBackground;
    public boolean showBackground;
    public int cornerRadius;
    public int paddingWidth;
    public int paddingHeight;
    public int horizontalPadding;
    public int verticalPadding;
    public int textWidth;
    public int textAlign;
    public int alignment = 4;
    public boolean fullWidth;
    public ShadowModel shadow;
    public int shadowIndex;
    public int shadowRadius;
    public int shadowOffset;
    public int width;
    public int height;
    public boolean enabled = true;
    public boolean bordered;
    // The style dialog's background colour and its alpha (0-255).
    public int color;
    public int alpha = 255;
}
