/*
 * Drives the pattern view with synthetic touch events on a 300 × 300 px layout and records what
 * its listener receives. The layout is a 3 × 3 grid of 100 px cells, numbered row by row from 0.
 * The tests check that each cell enters the path once and that a jump adds the cell in between.
 * They also check how the first dot is marked when the path matches the stored pattern or runs it
 * backward.
 */
package com.obralix.lock.themes.xvdownloader_custom.xvdownloader_pattern;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.MotionEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import app.passcode.ui.PasscodeListener;

@RunWith(RobolectricTestRunner.class)
public class PatternViewMatchTest {

    /** Draws through the given (x, y) points of a 300 px grid and returns what the listener got. */
    private static List<String> draw(XVDownloader_PatternView view, int... xy) {
        List<String> got = new ArrayList<>();
        // The listener is set anew on each draw, so a new list collects the callbacks, and
        // onDigitCount is ignored.
        view.setOnPasswordListener(new PasscodeListener() {
            public void onDigitCount(int digitCount) {
            }

            public void submit() {
                got.add("submit");
            }

            public void onPasscodeChanged(String passcode) {
                got.add(passcode);
            }
        });
        for (int i = 0; i < xy.length; i += 2) {
            // The first point presses down, the rest move, and the release at (0, 0) ends the
            // stroke.
            int action = i == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE;
            view.onTouchEvent(MotionEvent.obtain(0, 0, action, xy[i], xy[i + 1], 0));
        }
        view.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        return got;
    }

    private static XVDownloader_PatternView grid() {
        XVDownloader_PatternView view = new XVDownloader_PatternView(Robolectric.buildActivity(Activity.class).setup().get(), null);
        // layout gives the view its 300 px bounds without a measure pass, and the cell numbers in
        // the tests assume these bounds.
        view.layout(0, 0, 300, 300);
        return view;
    }

    @Test
    public void eachCellEntersThePathOnceAndSubmitFollowsTheRelease() {
        // A second touch inside (1, 1) adds nothing, nor does a corner of (2, 2) outside its hit radius.
        assertEquals(List.of("045", "submit"), draw(grid(), 50, 50, 150, 150, 155, 145, 250, 150, 290, 290));
    }

    @Test
    public void jumpsTakeTheCellInBetween() {
        // From (50, 50), going to (250, 50) passes 1, going on to (250, 250) passes 5, and going
        // to (50, 250) passes 7, which gives 0125876; the diagonal 0 → 8 passes 4.
        assertEquals("0125876", draw(grid(), 50, 50, 250, 50, 250, 250, 50, 250).get(0));
        assertEquals("048", draw(grid(), 50, 50, 250, 250).get(0));
    }

    @Test
    public void onlyTheStoredPatternInItsOrderIsMarkedCorrect() {
        XVDownloader_PatternView view = grid();
        view.storedPattern = new serialization.PatternSerializer().deserialize("036");
        // Drawn bottom to top, the path is 630, the stored cells in reverse, and it leaves state 4
        // on the first dot; drawing them in the stored order leaves 3.
        draw(view, 50, 250, 50, 150, 50, 50);
        assertEquals(4, view.dots[0][0].state);
        draw(view, 50, 50, 50, 150, 50, 250);
        assertEquals(3, view.dots[0][0].state);
    }
}
