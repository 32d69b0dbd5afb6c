package app.cache;

import com.bumptech.glide.util.pool.FactoryPools;
import com.bumptech.glide.util.pool.StateVerifier;

import java.security.MessageDigest;

public final class MessageDigester implements FactoryPools.Poolable {
    /**
     * One StateVerifier per instance. getVerifier always returns this same object, not a new one per call.
     */
    public final StateVerifier hasher = StateVerifier.newInstance();
    public final MessageDigest digest;

    public MessageDigester(MessageDigest messageDigest) {
        this.digest = messageDigest;
    }

    @Override
    public final StateVerifier getVerifier() {
        return this.hasher;
    }
}
