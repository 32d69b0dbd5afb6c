// Stands for Glide's ObjectKey (com.bumptech.glide.signature): a cache signature built from one object, handed on to ObjectKey.
package z6;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.signature.ObjectKey;

import java.security.MessageDigest;

public final class SignatureKey implements Key {
    private final ObjectKey key;

    public SignatureKey(Object object) {
        this.key = new ObjectKey(object);
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        key.updateDiskCacheKey(messageDigest);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof SignatureKey && key.equals(((SignatureKey) other).key);
    }

    @Override
    public int hashCode() {
        return key.hashCode();
    }

    @Override
    public String toString() {
        return key.toString();
    }
}
