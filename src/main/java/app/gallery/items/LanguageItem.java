/*
 * Value holder for one language choice: display name, translated name, code, a flag int and a
 * mutable selection mark. Equality, hashing and the text form all cover the same five fields,
 * isSelected included.
 */
package app.gallery.items;

import java.util.Objects;

public final class LanguageItem {
    public final String languageName;
    public final String translatedName;
    public final String languageCode;
    public final int languageFlag;
    /**
     * The only mutable field. Because equals and hashCode read it, toggling it changes both
     * equality and hash, so an item must not be toggled while it is kept in a hash-based set or
     * map.
     */
    public boolean isSelected;

    public LanguageItem(String languageName, String translatedName, String languageCode, int languageFlag) {
        this.languageName = languageName;
        this.translatedName = translatedName;
        this.languageCode = languageCode;
        this.languageFlag = languageFlag;
        this.isSelected = false;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LanguageItem)) {
            return false;
        }
        LanguageItem other = (LanguageItem) obj;
        if (!Objects.equals(this.languageName, other.languageName)) {
            return false;
        }
        if (!Objects.equals(this.translatedName, other.translatedName)) {
            return false;
        }
        if (!Objects.equals(this.languageCode, other.languageCode)) {
            return false;
        }
        return this.languageFlag == other.languageFlag && this.isSelected == other.isSelected;
    }

    public int hashCode() {
        String name = this.languageName;
        int nameHash = (name == null ? 0 : name.hashCode()) * 31;
        // Standard 31-based chain: ((h(name)*31 + h(translated))*31 + h(code))*31 + flag, times
        // 31, plus 1231 or 1237 for isSelected true or false. Only languageName is null-checked,
        // with null giving 0; translatedName and languageCode must be non-null.
        int result = (((this.languageCode.hashCode() + ((this.translatedName.hashCode() + nameHash) * 31)) * 31) + this.languageFlag) * 31;
        return Boolean.hashCode(this.isSelected) + result;
    }

    public String toString() {
        String name = this.languageName;
        String translated = this.translatedName;
        String code = this.languageCode;
        int flag = this.languageFlag;
        boolean selected = this.isSelected;
        StringBuilder sb = new StringBuilder("LanguageItem(languageName=");
        sb.append(name);
        sb.append(", translatedName=");
        sb.append(translated);
        sb.append(", languageCode=");
        sb.append(code);
        sb.append(", languageFlag=");
        sb.append(flag);
        sb.append(", isSelected=");
        sb.append(selected);
        sb.append(")");
        return sb.toString();
    }
}
