/*
 * Navigation arguments for the picker screen, holding the single goTo string read from a Bundle.
 * Equality, hash and text form all depend only on goTo.
 */
package app.picker;

import android.os.Bundle;

import format.FormatUtils;
import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.NavArgs;

public final class PickerFragmentArgs implements NavArgs {
    public final String goTo;

    public PickerFragmentArgs(String str) {
        this.goTo = str;
    }

    public static final PickerFragmentArgs fromBundle(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // Sets the class loader before any read, so values in the Bundle are unparcelled with this
        // app's classes.
        bundle.setClassLoader(PickerFragmentArgs.class.getClassLoader());
        String string;
        // A missing "goTo" key falls back to "editor", but a key that is present with a null value
        // throws IllegalArgumentException; a fromBundle result therefore never holds a null goTo,
        // which hashCode relies on.
        if (bundle.containsKey("goTo")) {
            String string2 = bundle.getString("goTo");
            if (string2 == null) {
                throw new IllegalArgumentException("Argument \"goTo\" is marked as non-null but was passed a null value.");
            }
            string = string2;
        } else {
            string = "editor";
        }
        PickerFragmentArgs args = new PickerFragmentArgs(string);


        return args;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (!(obj instanceof PickerFragmentArgs)) {
            return false;
        }

        PickerFragmentArgs args = (PickerFragmentArgs) obj;

        if (!Intrinsics.areEqual(this.goTo, args.goTo)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        return this.goTo.hashCode();
    }

    @Override
    public final String toString() {
        return FormatUtils.finishWithString(new StringBuilder("PickerFragmentArgs(goTo="), this.goTo, ")");
    }
}
