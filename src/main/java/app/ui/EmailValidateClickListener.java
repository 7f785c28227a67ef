/*
 * Checks an email field when a dialog button is clicked: a match closes the dialog, and anything
 * else sets an error on the field and leaves the dialog open.
 */
package app.ui;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

public class EmailValidateClickListener implements View.OnClickListener {

    public final EditText emailField;
    public final Dialog dialog;

    public EmailValidateClickListener(EditText emailField, Dialog dialog) {
        this.emailField = emailField;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        String emailAddress = emailField.getText().toString();
        String EMAIL_PATTERN = "[a-zA-Z0-9._-]+@[a-z]+\\.+[a-z]+";
        boolean isEmailValid = !TextUtils.isEmpty(emailAddress) && emailAddress.matches(EMAIL_PATTERN);

        if (isEmailValid) {
            dialog.dismiss();
        } else {
            emailField.setError("Please Enter Valid Email Id");
        }
    }
}
