package com.valnelio.retailakbase.data.helpers.cipher;

/**
 * Turns a request path into the one the revamp server is called with.
 */
public final class CipherHelper {
    private CipherHelper() {
    }

    /**
     * Returns the path unchanged, for every mode. The path is already a StringDecryptor token,
     * which the legacy branch of every ProductRepository call uses as its path as it is; the result
     * goes straight to the service's @Url and ids are appended after it, so it must stay a plain
     * path. mode is 1 for every call but getConfiguration (0); both give the same path, which the
     * shop-server stand-in keys its routes by.
     */
    public static String resolve(String path, int mode) {
        return path;
    }
}
