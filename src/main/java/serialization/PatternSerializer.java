/*
 * serialize and deserialize are inverse conversions between grid points and one digit per cell.
 */
package serialization;

import android.graphics.Point;

import java.util.ArrayList;
import java.util.List;

/**
 * A pattern as the string of its cells' indexes on the 3x3 grid (row * 3 + column), in drawing
 * order: the top row drawn left to right is "012".
 */
public class PatternSerializer {
    public static final int GRID_SIZE = 3;

    public String serialize(List<Point> path) {
        StringBuilder sb = new StringBuilder();
        for (Point p : path) {
            // Cell x 2, y 1 appends 5, and one digit per cell holds as long as x and y stay in
            // 0..2.
            sb.append(p.y * GRID_SIZE + p.x);
        }
        return sb.toString();
    }

    public List<Point> deserialize(String code) {
        List<Point> path = new ArrayList<>();
        for (int i = 0; i < code.length(); i++) {
            // Reads the digits back: '5' gives cell 5, so x = 5 % 3 = 2 and y = 5 / 3 = 1.
            int cell = code.charAt(i) - '0';
            path.add(new Point(cell % GRID_SIZE, cell / GRID_SIZE));
        }
        return path;
    }
}
