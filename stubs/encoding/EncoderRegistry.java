// Stand-in for firebase-encoders' EncoderConfig, which app.model.TaggedHolder implements.
package encoding;

public interface EncoderRegistry {
}
