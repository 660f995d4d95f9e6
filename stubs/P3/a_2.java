// Stand-in for the media3 extractor that DispatchHandler's factory creates, under this obfuscated
// name; no container is parsed here.
package P3;

public final class a_2 implements O3.o_2 {
}
