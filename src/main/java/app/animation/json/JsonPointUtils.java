package app.animation.json;

public class JsonPointUtils {
}
