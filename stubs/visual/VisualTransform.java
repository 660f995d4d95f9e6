// Stand-in for Compose UI's VisualTransformation (transforms.TextTransform is the same interface) (a type only).
package visual;

public interface VisualTransform {
}
