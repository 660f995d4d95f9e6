// Stand-in for Compose foundation's InteractionSource (interaction.InteractionHub is the same interface) (a type only).
package interaction;

public interface InteractionSource {
}
