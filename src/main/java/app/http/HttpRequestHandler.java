package app.http;

public class HttpRequestHandler {
}
