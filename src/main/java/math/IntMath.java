package math;

public class IntMath {
}
