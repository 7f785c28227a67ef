/*
 * Builds a ten-digit keypad with confirm and cancel buttons and can place the digits at shuffled
 * positions. initViews inflates the layout, finds the buttons, attaches one click listener per
 * digit plus confirm and cancel, loads the default passcode theme from ThemeManager and paints the
 * icons through updateIcons. The entered digits live in the shared passcode list, which
 * notifyPasscodeChanged hands to the registered listeners as text. setRandomLayout rebuilds the
 * whole keypad, and setTheme repaints the icons when the theme changes.
 */
package com.obralix.lock.themes.xvdownloader_custom.xvdownloader_passcode;

import android.content.Context;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.caldezo.wihvpn.videodownlaoder.alldownloader.R;
import com.obralix.lock.themes.xvdownloader_data.xvdownloader_entity.XVDownloader_PasscodeTheme;

import java.util.ArrayList;
import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

import app.passcode.ui.PasscodeListener;

import themes.ThemeManager;

import viewlisteners.CancelClickListener;
import viewlisteners.ConfirmClickListener;
import viewlisteners.NumberClickListener;

public class XVDownloader_PasscodeView extends RelativeLayout {

    public interface OnCancelClickListener {
        void onCancelClick();
    }

    /**
     * numberImages[d] is the view that shows and reports digit d; with a random layout that view
     * sits at a shuffled position.
     */
    public ImageView[] numberImages;
    public ImageView confirmButton;
    public ImageView cancelButton;

    public int[] numberIds = {
            R.id.img_passcode_view_number_0,
            R.id.img_passcode_view_number_1,
            R.id.img_passcode_view_number_2,
            R.id.img_passcode_view_number_3,
            R.id.img_passcode_view_number_4,
            R.id.img_passcode_view_number_5,
            R.id.img_passcode_view_number_6,
            R.id.img_passcode_view_number_7,
            R.id.img_passcode_view_number_8,
            R.id.img_passcode_view_number_9};

    /**
     * Read only by initViews, so a change takes effect through setRandomLayout, which inflates
     * again.
     */
    public boolean randomLayout = false;
    /**
     * Stored for getMaxLength only; nothing else in this class reads it.
     */
    public int maxLength = 0;
    public ArrayList<PasscodeListener> passcodeListeners = new ArrayList<>();
    public ArrayList<Integer> passcode;
    public OnCancelClickListener cancelListener;
    public XVDownloader_PasscodeTheme theme;

    public XVDownloader_PasscodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public final void initViews() {
        // shuffleArray permutes its argument in place, so it is given a copy and numberIds keeps
        // the regular order.
        int[] numIds = randomLayout ? shuffleArray(numberIds.clone()) : numberIds;
        LayoutInflater.from(getContext()).inflate(R.layout.xvdownloader_layout_passcode_view, this);
        confirmButton = findViewById(R.id.img_passcode_view_confirm);
        cancelButton = findViewById(R.id.img_passcode_view_cancel);
        numberImages = new ImageView[numberIds.length];
        // With shuffled ids, digit i is bound to the view whose id is numIds[i]. For example, if
        // numIds[0] is the id of key 7, the key laid out as 7 shows digit 0's icon and reports 0.
        for (int i = 0; i < numberIds.length; i++) {
            numberImages[i] = findViewById(numIds[i]);
        }
        // Starts hidden but keeps its space, whereas setConfirmButtonVisible(false) later uses
        // GONE, which removes it from the layout.
        confirmButton.setVisibility(View.INVISIBLE);
        passcode = new ArrayList<>();

        // Loaded again on every inflation, so a rebuild through setRandomLayout returns to this
        // theme rather than one set earlier with setTheme.
        theme = (XVDownloader_PasscodeTheme) ThemeManager.getInstance(getContext()).getTheme(0, 1);
        // Set listeners for all numbers and confirm, cancel
        for (int i = 0; i < numberIds.length; i++) {
            // The index i, not the key's position on screen, is what the listener receives as the
            // pressed digit.
            findViewById(numIds[i]).setOnClickListener(new NumberClickListener(this, i));
        }
        confirmButton.setOnClickListener(new ConfirmClickListener(this));
        cancelButton.setOnClickListener(new CancelClickListener(this));

        updateIcons();
    }

    /**
     * In-place Fisher-Yates shuffle: each step swaps position i with a random index from 0 to i,
     * so every order is equally likely. It returns the same array it was given.
     */
    private int[] shuffleArray(int[] array) {
        int index, temp;
        Random random = ThreadLocalRandom.current();
        // shuffle array of numbers
        for (int i = array.length - 1; i > 0; i--) {
            index = random.nextInt(i + 1);
            temp = array[index];
            array[index] = array[i];
            array[i] = temp;
        }

        return array;
    }

    public final void updateIcons() {
        // Runs one step past the digits: index 10 paints the cancel button, so both theme icon
        // arrays need at least numberIds.length + 1 entries.
        for (int i = 0; i <= numberIds.length; i++) {
            // Pressed and focused use the active icon. The empty state set matches any state, so
            // it is added last, because StateListDrawable picks the first entry that matches.
            StateListDrawable drawable = new StateListDrawable();
            drawable.addState(new int[]{android.R.attr.state_pressed}, getResources().getDrawable(theme.imgActiveIconIds[i]));
            drawable.addState(new int[]{android.R.attr.state_focused}, getResources().getDrawable(theme.imgActiveIconIds[i]));
            drawable.addState(new int[]{}, getResources().getDrawable(theme.imgIconIds[i]));

            // update icon numbers (0 - 9)
            if (i < numberIds.length) {
                numberImages[i].setImageDrawable(drawable);
            } else {
                // update icon cancel
                cancelButton.setImageDrawable(drawable);
            }
        }
    }

    /**
     * Pass entered passcode to all registered listeners
     */
    public void notifyPasscodeChanged() {
        // Each listener gets ArrayList.toString of the digits, e.g. digits 1, 2, 3 arrive as "[1,
        // 2, 3]".
        for (PasscodeListener listener : passcodeListeners) {
            listener.onPasscodeChanged(passcode.toString());
        }
    }

    /**
     * Hands the entered passcode to all registered listeners
     */
    public void submit() {
        for (PasscodeListener listener : passcodeListeners) {
            listener.submit();
        }
    }

    public int getMaxLength() {
        return maxLength;
    }

    public void setCancelButtonVisibility(boolean visible) {
        cancelButton.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
    }

    public void setConfirmButtonVisible(boolean showConfirmButton) {
        confirmButton.setVisibility(showConfirmButton ? View.VISIBLE : View.GONE);
    }

    /**
     * Set maximum passcode length
     */
    public void setMaxLength(int maxLength) {
        this.maxLength = maxLength;
    }

    /**
     * Set listener for 'cancel' button
     */
    public void setOnClickCancelListener(OnCancelClickListener listener) {
        this.cancelListener = listener;
    }

    /**
     * Enable or disable random positioning of numbers
     *
     * @param randomLayout true to shuffle numbers, false for regular position
     */
    public void setRandomLayout(boolean randomLayout) {
        this.randomLayout = randomLayout;

        //redraw all
        removeAllViews();
        // initViews inflates into this view again, so the removeAllViews before it keeps a second
        // keypad from stacking on the first. The entered passcode also starts over as an empty
        // list.
        initViews();
        invalidate();
    }

    public void setTheme(XVDownloader_PasscodeTheme theme) {
        // Themes are compared by id, so a different object with the current id causes no repaint.
        if (theme.getId() != this.theme.getId()) {
            this.theme = theme;
            updateIcons();
            invalidate();
        }
    }
}
