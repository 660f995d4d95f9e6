/*
 * Checks that HttpException builds its message from a failed response's status code and reason
 * phrase, and that LockedHolder.reset leaves its store empty.
 */
package app.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import okhttp3.MediaType;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.ResponseBody;

import org.junit.Test;

import retrofit2.Response;

public class HttpExceptionTest {
    @Test
    public void namesTheStatusOfAFailedResponse() {
        okhttp3.Response raw = new okhttp3.Response.Builder().code(404).message("Not Found").protocol(Protocol.HTTP_1_1)
                .request(new Request.Builder().url("http://localhost/").build()).build();
        // Response.error refuses a successful raw response, so the raw one carries the 404 that
        // the message reports.
        Response<Object> response = Response.error(ResponseBody.create("", MediaType.get("text/plain")), raw);
        assertEquals("HTTP 404 Not Found", new HttpException(response).getMessage());
    }

    @Test
    public void resetEmptiesTheStore() {
        LockedHolder holder = new LockedHolder();
        holder.store.put("key", "value");
        holder.reset();
        assertTrue(holder.store.isEmpty());
    }
}
