package geometry;

public class PointInterpolator {
}
