package app.strings;

/**
 * Stand-in for the string-hiding tool's runtime, which is not part of this tree. It decodes nothing:
 * each number gives a stable, opaque token (the same number always gives the same token, different
 * numbers give different ones), so a sender and a receiver that call it with the same number agree.
 * The token holds only digits and an underscore, so it is also valid in a URL path, a JSON or
 * preference key, a file name and a date pattern.
 */
public final class StringDecryptor {
    private StringDecryptor() {
    }

    public static String decrypt(long number) {
        return "_" + Long.toUnsignedString(number);
    }
}
