/*
 * Routes a click by kind to the Intro2 activity, a static method on a_2, a PasswordInput or a
 * Button. For a PasswordInput it switches the EditText between masked and plain text, keeps the
 * cursor where it was, then calls refreshState. The target is cast only on click, so the kind must
 * match the stored object.
 */
package app.ui.listeners;

import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.caldezo.wihvpn.videodownlaoder.alldownloader.xvdownloader_ui.xvdownloader_intro.XVDownloader_Intro2Activity;

import widgets.PasswordInput;

public final class PasswordToggleClickListener implements View.OnClickListener {

    public final int kind;

    public final Object target;

    public PasswordToggleClickListener(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: // XVDownloader_Intro2Activity
                ((XVDownloader_Intro2Activity) this.target).navigate(false);
                break;

            case 1:
                com.applovin.impl.mediation.debugger.ui.testmode.a_2.a((com.applovin.impl.mediation.debugger.ui.testmode.a_2) this.target, view);
                break;

            case 2: // PasswordInput: toggles password visibility and keeps the cursor position
                PasswordInput input = (PasswordInput) this.target;
                EditText editText = input.editText;
                if (editText != null) {
                    // The cursor end is read before the transformation changes and written back
                    // afterwards; -1, meaning no selection, skips the restore.
                    int selectionEnd = editText.getSelectionEnd();
                    EditText current = input.editText;
                    // A field masked with PasswordTransformationMethod becomes plain text by
                    // clearing the method; anything else, including no method at all, becomes
                    // masked.
                    if (current != null && current.getTransformationMethod() instanceof PasswordTransformationMethod) {
                        input.editText.setTransformationMethod(null);
                    } else {
                        input.editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    }
                    if (selectionEnd >= 0) {
                        input.editText.setSelection(selectionEnd);
                    }
                    // Runs after the transformation and cursor are set, so refreshState sees the
                    // new mode.
                    input.refreshState();
                }
                break;

            // Kinds above 2 forward the click to a Button target through performClick.
            default:
                ((Button) this.target).performClick();
        }
    }
}
