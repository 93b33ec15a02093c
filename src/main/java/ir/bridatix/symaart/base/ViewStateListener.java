/*
 * Callbacks that let a view show loading, a message or success text.
 */
package ir.bridatix.symaart.base;

public interface ViewStateListener {

    void setLoading(boolean pull);

    void showMessage(String text);

    void showSuccess(String text);
}
