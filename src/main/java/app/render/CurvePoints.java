/*
 * Groups three PointF values, two control points and one vertex, under final references. The
 * PointF objects themselves stay mutable, so callers can change coordinates in place.
 */
package app.render;

import android.annotation.SuppressLint;
import android.graphics.PointF;

public class CurvePoints {

    public final PointF controlPoint1;
    public final PointF controlPoint2;
    public final PointF vertex;

    public CurvePoints(final PointF controlPoint1,
                       final PointF controlPoint2,
                       final PointF vertex) {
        this.controlPoint1 = controlPoint1;
        this.controlPoint2 = controlPoint2;
        this.vertex = vertex;
    }

    /**
     * Gives each field its own new PointF at (0,0), so no two fields share an object and each can
     * be filled in separately.
     */
    public CurvePoints() {
        this.controlPoint1 = new PointF();
        this.controlPoint2 = new PointF();
        this.vertex = new PointF();
    }

    @Override
    @SuppressLint("DefaultLocale")
    public String toString() {
        // Prints the vertex first, then cp1 and cp2, each coordinate to two decimals, such as
        // "v=1.00,2.50 cp1=0.00,0.00 cp2=3.25,4.00". It uses the default locale, which the lint
        // suppression accepts.
        return String.format("v=%.2f,%.2f cp1=%.2f,%.2f cp2=%.2f,%.2f",
                vertex.x, vertex.y, controlPoint1.x, controlPoint1.y,
                controlPoint2.x, controlPoint2.y);
    }
}
