/*
 * Decodes encoded strings through one shared StringCipher, passing the same fixed key on every
 * call.
 */
package com.vallelia.cleaner;

import dl.cipher.StringCipher;

public final class StringDecryptor {
    private static final StringCipher cipher = new StringCipher();

    public static String decrypt(String encrypted) {
        return cipher.decrypt(encrypted, "Ao9DuwjN");
    }
}
