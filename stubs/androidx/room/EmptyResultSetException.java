package androidx.room;

/** Stand-in for Room's RxJava2 support: thrown when a Single query finds no row. */
public class EmptyResultSetException extends RuntimeException {
    public EmptyResultSetException(String message) {
        super(message);
    }
}
