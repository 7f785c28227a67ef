/*
 * Draws a square grid of pattern dots. In practice mode it lets the user trace a path across them;
 * otherwise it shows a stored pattern. onSizeChanged records the width and calls layoutDots, which
 * builds the gridSize by gridSize PatternDot array, derives hit radius and line paint from the
 * cell size, and takes icons from the theme. In practice mode, touches extend currentPath and
 * usedCells and fill in the skipped middle cell of straight jumps. On release, the path is
 * compared with storedPattern, recoloured through a DotStateCalculator and sent serialized to the
 * PasscodeListener.
 */
package com.obralix.lock.themes.xvdownloader_custom.xvdownloader_pattern;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;
import android.os.Handler;
import android.os.Vibrator;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import com.obralix.lock.themes.xvdownloader_data.xvdownloader_entity.XVDownloader_PatternTheme;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import app.passcode.ui.PasscodeListener;

import patterngrid.PatternDot;

import preferences.PatternPreferences;

import serialization.PatternSerializer;

import themes.ThemeManager;

public class XVDownloader_PatternView extends View {

    public Context context;
    public int viewSize;
    /**
     * Cells per side; with 3 the grid has 9 dots, and the theme icon arrays need at least 9
     * entries.
     */
    public int gridSize;
    public int cellSize;
    /**
     * Largest distance in pixels from a dot centre at which a touch still selects that dot; set in
     * layoutDots.
     */
    public int hitRadius;
    /**
     * Indexed as dots[x][y], column first; it has no cells until the first layoutDots call.
     */
    public PatternDot[][] dots;
    public Paint paint;
    public List<Point> storedPattern;
    // patterns for confirm mode
    public List<Point> currentPath;
    /**
     * Cells already in currentPath, so each cell can join an attempt only once. Point compares by
     * x and y, so lookups work by value.
     */
    public Set<Point> usedCells;
    public DotStateCalculator defaultState;
    // state calculators
    public DotStateCalculator wrongState;
    public DotStateCalculator correctState;
    public PasscodeListener listener;
    /**
     * When true, touches build currentPath and the lines follow it; when false, touches go to the
     * superclass and storedPattern is shown.
     */
    public boolean practiceMode = true;

    public Point touchPoint;
    public Point touchCell;
    public boolean drawing;
    /**
     * Set on finger up; the next finger down wipes the finished path before a new one starts.
     */
    public boolean pathCompleted;
    public XVDownloader_PatternTheme theme;

    public XVDownloader_PatternView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        // Used only until onSizeChanged supplies the real width.
        viewSize = 100;
        gridSize = 3;
        // grid of dots
        dots = new PatternDot[0][0];
        storedPattern = Collections.emptyList();
        defaultState = new NormalDotState();
        touchPoint = new Point(-1, -1);
        touchCell = new Point(-1, -1);
        drawing = false;
        pathCompleted = false;
        wrongState = new WrongDotState();
        correctState = new CorrectDotState();

        //vibration
        Handler handler = new Handler();
        Vibrator vibrator = (Vibrator) getContext().getSystemService(Context.VIBRATOR_SERVICE);

        // Runs while storedPattern is empty and dots has no cells, so no dot state is touched; its
        // effect here is to create an empty currentPath and usedCells.
        setPracticeMode(true);
        theme = (XVDownloader_PatternTheme) ThemeManager.getInstance(context).getTheme(0, 0);
    }

    public final void addToPath(List<Point> path, Point point) {
        // Gives the dot the same state code that NormalDotState returns, at the moment it joins
        // the path.
        dots[point.x][point.y].setState(1);
        path.add(point);
    }

    public final void resetDotStates(List<Point> points) {
        for (Point p : points)
            dots[p.x][p.y].setState(0);
    }

    public final void layoutDots() {
        dots = new PatternDot[gridSize][gridSize];
        // Integer division: viewSize 300 and gridSize 3 give cellSize 100, a radius of 75 and
        // hitRadius 37, with centres at 50, 150 and 250 on each axis.
        cellSize = viewSize / gridSize;

        float radius = cellSize * 0.75f;
        hitRadius = (int) (radius / 2);

        int cellHalf = cellSize / 2;
        Resources res = getThemeResouces();
        for (int y = 0; y < gridSize; y++) {
            for (int x = 0; x < gridSize; x++) {
                // Icons are taken row by row, so dot (x=2, y=1) in a 3x3 grid uses entry 5.
                int index = y * gridSize + x;
                dots[x][y] = new PatternDot(context, res, radius, new Point(x * cellSize + cellHalf, y * cellSize + cellHalf), true, theme.imgIconIds[index], theme.imgActiveIconIds[index]);
            }
        }

        // A fresh array has no states set, so display mode reapplies the stored pattern's states
        // here.
        if (!practiceMode)
            applyStates(storedPattern, defaultState);

        int lineColor = getThemeResouces().getColor(theme.getLineColor());
        // Line width scales with the dot size, e.g. a radius of 75 gives a 3.75-pixel stroke.
        float lineWidth = radius * 0.05f;
        paint = new Paint();
        paint.setColor(lineColor);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setFlags(Paint.ANTI_ALIAS_FLAG);
        paint.setStrokeWidth(lineWidth);
    }

    /**
     * Each point's position in the list and the list size are passed so a calculator could vary
     * the state along the path; the three calculators here ignore them.
     */
    public final void applyStates(List<Point> points, DotStateCalculator calc) {
        for (int i = 0; i < points.size(); i++) {
            Point point = points.get(i);
            PatternDot dot = dots[point.x][point.y];
            dot.setState(calc.getState(dot, i, points.size(), point.x, point.y, gridSize));
        }
    }

    private Resources getThemeResouces() {
        return context.getResources();
    }

    @Override
    public void onDraw(Canvas canvas) {
        // draw lines between points (full, partial)
        List<Point> pointsPath = storedPattern;
        // Display mode draws the stored pattern's lines, practice mode the current attempt's.
        if (practiceMode)
            pointsPath = currentPath;


        // When this preference is false no lines are drawn, not even the trailing one, but the
        // dots below still are.
        if (PatternPreferences.getInstance(context).preferences.getBoolean("IS_PATTERN_VISIBLE_ON_DRAWING", true)) {
            Iterator<Point> iterator = pointsPath.iterator();
            if (iterator.hasNext()) {
                Point lastPoint;
                // you can't connect dots if you have just 1 dot in grid
                Point nextPoint = iterator.next();
                Point point = dots[nextPoint.x][nextPoint.y].center;
                // Each pass draws the segment from the previous dot centre to the next, so n
                // points give n - 1 lines.
                while (iterator.hasNext()) {
                    lastPoint = point;
                    nextPoint = iterator.next();
                    point = dots[nextPoint.x][nextPoint.y].center;
                    canvas.drawLine(lastPoint.x - 1, lastPoint.y - 1, point.x - 1, point.y - 1, paint);
                }
                if (drawing) { // draw line after move
                    canvas.drawLine(point.x - 1, point.y - 1, touchPoint.x, touchPoint.y, paint);
                }
            }
        }

        // draw dots
        for (int y = 0; y < gridSize; y++) {
            for (int x = 0; x < gridSize; x++) {
                dots[x][y].draw(canvas);
            }

        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The width spec is passed for both dimensions, so the view measures square, which
        // onSizeChanged relies on when it reads only the width.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        viewSize = w; //view is always square, so only 1 dimension

        layoutDots();
        if (!practiceMode)
            applyStates(storedPattern, defaultState);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (practiceMode) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    if (pathCompleted) { //starting over from a completed pattern
                        resetDotStates(currentPath);
                        currentPath.clear();
                        usedCells.clear();
                        pathCompleted = false;
                    }
                    drawing = true;
                    break;

                // Like ACTION_DOWN, this falls through to the hit test below, so the first press
                // can already select a dot.
                case MotionEvent.ACTION_MOVE:
                    break;

                case MotionEvent.ACTION_UP:
                    drawing = false;
                    Object[] logParts = {"testPracticePattern"};
                    StringBuilder logMessage = new StringBuilder();
                    for (Object part : logParts) {
                        if (part != null) {
                            logMessage.append(part.toString());
                            logMessage.append(" | ");
                        }
                    }
                    String message = logMessage.toString();
                    Log.d("com.github.siyamed.shapeimageview", message == null ? "" : message);
                    pathCompleted = true;

                    DotStateCalculator calc = wrongState;
                    // List equality needs the same cells in the same order, so the right cells
                    // traced in reverse count as wrong.
                    if (currentPath.equals(storedPattern))
                        calc = correctState;

                    applyStates(currentPath, calc);

                    // notify listener of the drawn pattern
                    if (listener != null) {
                        // The serialized path is delivered before submit is called.
                        listener.onPasscodeChanged(new PatternSerializer().serialize(currentPath));
                        listener.submit();
                    }

                    invalidate();
                    return true;

                default:
                    return super.onTouchEvent(event);
            }

            float px = event.getX();
            float py = event.getY();
            touchPoint.x = (int) px;
            touchPoint.y = (int) py;
            // Integer division maps pixels to a cell, e.g. with cellSize 100 a touch at (160, 140)
            // lands in cell (1, 1).
            touchCell.x = (int) (touchPoint.x / cellSize); // find cell
            touchCell.y = (int) (touchPoint.y / cellSize);
            // Touches outside the grid select nothing but still cause a redraw, so the trailing
            // line keeps following the finger.
            if (touchCell.x >= 0 && touchCell.x < gridSize && touchCell.y >= 0 && touchCell.y < gridSize) {
                Point point = dots[touchCell.x][touchCell.y].center;
                // For a touch at (160, 140) against centre (150, 150) the distance is 14, inside a
                // hitRadius of 37.
                int dis = (int) Math.sqrt(Math.pow(px - point.x, 2) + Math.pow(py - point.y, 2));
                // touch inside radius
                if (dis < hitRadius && !usedCells.contains(touchCell)) { //and not already used
                    // Copies are required because touchCell is reused for every event; storing it
                    // directly would change entries already in the path and the set.
                    Point stampPoint = new Point(touchCell);                 //point to add to the list
                    Point newPoint = new Point(stampPoint);            //midpoint for jumps
                    if (!(currentPath == null || currentPath.isEmpty())) {
                        Point lastPoint = currentPath.get(currentPath.size() - 1);
                        // check for jump, add midpoint to pattern if needed
                        if (Math.abs(stampPoint.x - lastPoint.x) == 2 && stampPoint.y == lastPoint.y) { //horizontal gesture
                            newPoint.x = (stampPoint.x + lastPoint.x) / 2;
                            addToPath(currentPath, newPoint);                //stamp midpoint to list
                            usedCells.add(newPoint);
                            addToPath(currentPath, stampPoint);                //stamp current point to list
                            usedCells.add(stampPoint);
                        } else if (Math.abs(stampPoint.y - lastPoint.y) == 2 && stampPoint.x == lastPoint.x) { //vertical jump
                            newPoint.y = (stampPoint.y + lastPoint.y) / 2;
                            addToPath(currentPath, newPoint);                //stamp midpoint to list
                            usedCells.add(newPoint);
                            addToPath(currentPath, stampPoint);                //stamp current point to list
                            usedCells.add(stampPoint);
                        } else if (Math.abs(stampPoint.x - lastPoint.x) == 2 && Math.abs(stampPoint.y - lastPoint.y) == 2) { //diagonal jump
                            newPoint.x = (stampPoint.x + lastPoint.x) / 2;
                            newPoint.y = (stampPoint.y + lastPoint.y) / 2;
                            // add centre of diagonal + point to list if not already used
                            if (!usedCells.contains(newPoint)) {
                                addToPath(currentPath, newPoint);                //stamp midpoint to list
                                usedCells.add(newPoint);
                            }
                            addToPath(currentPath, stampPoint);                //stamp current point to list
                            usedCells.add(stampPoint);
                        }
                    }
                    // After a jump the stamp is already in usedCells, so this adds only moves that
                    // are not two cells apart in a line.
                    if (!usedCells.contains(stampPoint)) {          //plain move: not stamped by a jump above
                        addToPath(currentPath, stampPoint);            //stamp current point to list
                        usedCells.add(stampPoint);
                    }
                }
            }
            invalidate();
        } else {
            return super.onTouchEvent(event);
        }
        return true;
    }

    public void setOnPasswordListener(PasscodeListener listener) {
        this.listener = listener;
    }

    /**
     * Clearing pathCompleted means a mode switch never leaves a finished attempt waiting to be
     * wiped.
     */
    public void setPracticeMode(boolean practiceMode) {
        pathCompleted = false;
        this.practiceMode = practiceMode;
        if (practiceMode) {
            // Every switch into practice mode starts a fresh, empty attempt and clears the stored
            // pattern's dot states.
            currentPath = new ArrayList<>();
            usedCells = new HashSet<>();
            resetDotStates(storedPattern);
        } else {
            // Leaving practice mode needs currentPath to exist, which the constructor ensures. It
            // clears the attempt's dot states, then marks the stored pattern with the default
            // state.
            resetDotStates(currentPath);
            applyStates(storedPattern, defaultState);
        }
    }

    public void setTheme(XVDownloader_PatternTheme theme) {
        // A theme with a different id rebuilds every dot, because icons and line colour are read
        // only in layoutDots. Afterwards states are reapplied only in display mode.
        if (theme.getId() != this.theme.getId()) {
            this.theme = theme;
            layoutDots();
            invalidate();
        }
    }

    /**
     * Maps a dot's place in a path to the state code given to PatternDot.setState.
     */
    public interface DotStateCalculator {
        int getState(PatternDot dot, int pathIndex, int patternSize, int cellX, int cellY, int gridSize);
    }

    /**
     * Used for the stored pattern in display mode; returns the same code that addToPath sets.
     */
    public static class NormalDotState implements DotStateCalculator {
        @Override
        public int getState(PatternDot dot, int pathIndex, int patternSize, int cellX, int cellY, int gridSize) {
            return 1;
        }
    }

    /**
     * Applied to the whole attempt on finger up when it differs from storedPattern.
     */
    public static class WrongDotState implements DotStateCalculator {
        @Override
        public int getState(PatternDot dot, int pathIndex, int patternSize, int cellX, int cellY, int gridSize) {
            return 4;
        }
    }

    /**
     * Applied to the whole attempt on finger up when it equals storedPattern.
     */
    public static class CorrectDotState implements DotStateCalculator {
        @Override
        public int getState(PatternDot dot, int pathIndex, int patternSize, int cellX, int cellY, int gridSize) {
            return 3;
        }
    }
}
