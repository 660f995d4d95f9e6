package app.http;

import app.tasks.CallResponse;

public class HttpException extends RuntimeException {
    /**
     * The message has the form "HTTP <code> <message>", for example "HTTP 404 Not Found".
     */
    public HttpException(CallResponse callResponse) {
        super("HTTP " + callResponse.rawResponse.code() + " " + callResponse.rawResponse.message());
    }

    public HttpException(String message) {
        super(message);
    }

    public HttpException(String message, Throwable th) {
        super(message, th);
    }

    public HttpException(Throwable cause) {
        super(cause);
    }
}
