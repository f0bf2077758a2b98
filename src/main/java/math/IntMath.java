/*
 * Adds an int to a boxed Integer; a null a throws NullPointerException.
 */
package math;

public final class IntMath {
    private IntMath() {
    }

    public static Integer add(Integer a, int b) {
        return a + b;
    }
}
