// Stand-in for Material's password-toggle end icon delegate, merged into PasswordToggleClickListener.
package widgets;

import android.widget.EditText;

public class PasswordInput {
    public EditText editText;

    public void refreshState() {
    }
}
