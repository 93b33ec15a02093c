/*
 * Wraps an integer code, read back through getCode; value stays null.
 */
package ir.bridatix.symaart.base;

public class Holder<T> {
    private int code;
    private T value = null;

    public Holder(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
