package valrivel;

public class ValriVelSessionTypeMinus3 {
}
