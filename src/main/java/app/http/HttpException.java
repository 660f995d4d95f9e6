/*
 * Unchecked exception for HTTP failures. The Response constructor builds its message from the raw
 * status, for example "HTTP 404 Not Found".
 */
package app.http;

import retrofit2.Response;

public class HttpException extends RuntimeException {
    public HttpException(Response callResponse) {
        super("HTTP " + callResponse.raw().code() + " " + callResponse.raw().message());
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
