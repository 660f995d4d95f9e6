// Stand-in for media3's RtspHeaders of a response.
package rtsp;

public class ResponseHeaders {
}
