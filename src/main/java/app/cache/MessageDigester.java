package app.cache;

import hashing.Hasher;
import hashing.HasherProvider;

import java.security.MessageDigest;

public final class MessageDigester implements HasherProvider {
    /**
     * One Hasher per instance. getHasher always returns this same object, not a new one per call.
     */
    public final Hasher hasher = new Hasher();
    public final MessageDigest digest;

    public MessageDigester(MessageDigest messageDigest) {
        this.digest = messageDigest;
    }

    @Override
    public final Hasher getHasher() {
        return this.hasher;
    }
}
