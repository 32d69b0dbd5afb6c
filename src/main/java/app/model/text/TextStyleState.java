/*
 * Holds the optional styling settings for a piece of text and carries them across Android Parcel
 * boundaries. The Parcel constructor reads fields in exactly the order writeToParcel writes them,
 * so the two methods together define one fixed record layout. Boxed fields go through
 * writeSerializable so that null survives the trip and can mean unset. Instances are built either
 * empty, with the declared defaults, or from a parcel through CREATOR.
 */
package app.model.text;

import android.os.Parcel;
import android.os.Parcelable;

import app.media.MediaParcelCreator;

import java.util.Locale;

public final class TextStyleState implements Parcelable {
    /**
     * The platform finds this creator by the field name CREATOR when it rebuilds an instance, so
     * the field must stay public and static.
     */
    public static final Parcelable.Creator<TextStyleState> CREATOR = new MediaParcelCreator(3);
    public Integer backgroundColor;
    public Integer borderColor;
    public Integer hintColor;
    public Integer iconColor;
    public int offsetDp = -2;
    public int resId;
    public Integer shadowColor;
    public int text = 255;
    public Integer textColor;
    public Boolean enabled = Boolean.TRUE;
    public Integer extraColor;
    public String label;
    public int minValue = -2;
    public int maxValue = -2;
    public CharSequence primaryText;
    public CharSequence secondaryText;
    public int styleResId;
    // Not written to the parcel.
    public int cachedValue;
    public Integer layoutMode;
    public Integer horizontalOffset;
    public Integer verticalOffset;
    public Integer horizontalPadding;
    public Integer verticalPadding;
    public Integer startMargin;
    public Integer endMargin;
    public Integer topMargin;
    public Integer bottomMargin;
    public Integer cornerRadius;
    public Locale locale;
    public Boolean autoAdjust;

    /**
     * Leaves every field at its declared default: offsetDp, minValue and maxValue at -2, text at
     * 255, enabled at TRUE, other references null and other ints zero.
     */
    public TextStyleState() {
    }

    /**
     * Reads fields in the same order that writeToParcel writes them. Adding, removing or
     * reordering a field on one side only shifts every later read onto the wrong value, which
     * usually fails as a ClassCastException at one of the casts. Every parceled field is
     * overwritten here, so declared defaults do not carry over: an enabled value written as null
     * comes back null, not TRUE.
     */
    public TextStyleState(Parcel parcel) {
        this.resId = parcel.readInt();
        this.textColor = (Integer) parcel.readSerializable();
        this.backgroundColor = (Integer) parcel.readSerializable();
        this.borderColor = (Integer) parcel.readSerializable();
        this.shadowColor = (Integer) parcel.readSerializable();
        this.iconColor = (Integer) parcel.readSerializable();
        this.hintColor = (Integer) parcel.readSerializable();
        this.extraColor = (Integer) parcel.readSerializable();
        this.text = parcel.readInt();
        this.label = parcel.readString();
        this.offsetDp = parcel.readInt();
        this.minValue = parcel.readInt();
        this.maxValue = parcel.readInt();
        // Both text fields come back as plain Strings, because writeToParcel stores only their
        // toString() values, so any spans on the original CharSequence are not kept.
        this.primaryText = parcel.readString();
        this.secondaryText = parcel.readString();
        this.styleResId = parcel.readInt();
        this.layoutMode = (Integer) parcel.readSerializable();
        this.horizontalOffset = (Integer) parcel.readSerializable();
        this.verticalOffset = (Integer) parcel.readSerializable();
        this.horizontalPadding = (Integer) parcel.readSerializable();
        this.verticalPadding = (Integer) parcel.readSerializable();
        this.startMargin = (Integer) parcel.readSerializable();
        this.endMargin = (Integer) parcel.readSerializable();
        this.topMargin = (Integer) parcel.readSerializable();
        this.bottomMargin = (Integer) parcel.readSerializable();
        this.cornerRadius = (Integer) parcel.readSerializable();
        this.enabled = (Boolean) parcel.readSerializable();
        // Locale is Serializable, so it uses the same path as the boxed values, and a null locale
        // comes back as null.
        this.locale = (Locale) parcel.readSerializable();
        this.autoAdjust = (Boolean) parcel.readSerializable();
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(this.resId);
        parcel.writeSerializable(this.textColor);
        parcel.writeSerializable(this.backgroundColor);
        parcel.writeSerializable(this.borderColor);
        parcel.writeSerializable(this.shadowColor);
        parcel.writeSerializable(this.iconColor);
        parcel.writeSerializable(this.hintColor);
        parcel.writeSerializable(this.extraColor);
        parcel.writeInt(this.text);
        parcel.writeString(this.label);
        parcel.writeInt(this.offsetDp);
        parcel.writeInt(this.minValue);
        parcel.writeInt(this.maxValue);
        // The field is read into a local once, and that value serves both the null test and
        // toString(). A null is written as a null string, which readString returns as null.
        CharSequence primary = this.primaryText;
        parcel.writeString(primary != null ? primary.toString() : null);
        CharSequence secondary = this.secondaryText;
        parcel.writeString(secondary != null ? secondary.toString() : null);
        parcel.writeInt(this.styleResId);
        parcel.writeSerializable(this.layoutMode);
        parcel.writeSerializable(this.horizontalOffset);
        parcel.writeSerializable(this.verticalOffset);
        parcel.writeSerializable(this.horizontalPadding);
        parcel.writeSerializable(this.verticalPadding);
        parcel.writeSerializable(this.startMargin);
        parcel.writeSerializable(this.endMargin);
        parcel.writeSerializable(this.topMargin);
        parcel.writeSerializable(this.bottomMargin);
        parcel.writeSerializable(this.cornerRadius);
        parcel.writeSerializable(this.enabled);
        parcel.writeSerializable(this.locale);
        parcel.writeSerializable(this.autoAdjust);
    }
}
