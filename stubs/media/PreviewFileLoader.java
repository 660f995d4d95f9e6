// Stand-in for the media preview's file loader, which no registry serves with the renamed Compose
// types these files use: a type only.
package media;

public class PreviewFileLoader {
}
