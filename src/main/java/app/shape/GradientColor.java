/*
 * Pairs a color array with a position array, keeping both as passed in, without copying. The
 * constructor takes colors first, though positions is declared first.
 */
package app.shape;

public final class GradientColor {
    public final float[] positions;
    public final int[] colors;

    public GradientColor(int[] colors, float[] positions) {
        this.positions = positions;
        this.colors = colors;
    }
}
