package app.util;

public class IdentityTranscoder {
}
