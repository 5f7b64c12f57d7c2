package app.strings;

/** Stand-in: the string-hiding tool's second entry point; the same tokens as {@link StringDecryptor}. */
public final class b {
    private b() {
    }

    public static String a(long number) {
        return StringDecryptor.decrypt(number);
    }
}
