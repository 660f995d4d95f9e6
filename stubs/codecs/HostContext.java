// Stand-in for the context that app.model.TaggedHolder kind 24 keeps beside its index state.
package codecs;

public class HostContext {
}
