package e.a.a;

import app.strings.StringDecryptor;

/** Stand-in: an entry point of the string-hiding tool in the app's build; the same tokens as {@link StringDecryptor}. */
public final class a {
    private a() {
    }

    public static String a(long number) {
        return StringDecryptor.decrypt(number);
    }
}
