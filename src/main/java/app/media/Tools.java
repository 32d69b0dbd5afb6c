/*
 * Tools pairs an int name with a FileType and gives the pair value equality, a hash and a text
 * form.
 */
package app.media;

import types.FileType;

public final class Tools {
    /**
     * name is an int, and toString prints it as a number.
     */
    public final int name;
    public final FileType toolsType;

    public Tools(int name, FileType toolsType) {
        this.name = name;
        this.toolsType = toolsType;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Tools)) {
            return false;
        }
        Tools tools = (Tools) obj;
        // toolsType is compared with ==, that is, by reference.
        return this.name == tools.name && this.toolsType == tools.toolsType;
    }

    public int hashCode() {
        int hashCode = Integer.hashCode(this.name) * 31;
        // A null toolsType throws NullPointerException here, because the constructor does not
        // check it.
        return this.toolsType.hashCode() + hashCode;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("Tools(name=");
        sb.append(this.name);
        sb.append(", toolsType=");
        sb.append(this.toolsType);
        sb.append(')');
        String result = sb.toString();
        return result;
    }
}
