// Stand-in for Material's clear-text end icon delegate, merged into Intro5ActionClickListener.
package textinput;

import android.widget.EditText;

public class ClearTextHelper {
    public EditText editText;

    public void refreshState() {
    }
}
