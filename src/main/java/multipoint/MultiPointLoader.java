package multipoint;

public class MultiPointLoader {
}
