/*
 * Single-method callback, called when the forgot-password link is used.
 */
package callbacks;

/**
 * The lock screen's answer to the panels' forgot-password link.
 */
public interface PasscodeCheckListener {
    void onForgotPassword();
}
