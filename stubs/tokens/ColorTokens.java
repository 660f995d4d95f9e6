// Stand-in for Material3's ColorSchemeKeyTokens, as many as the color scheme stand-in holds.
package tokens;

public enum ColorTokens {
    DEFAULT, PRIMARY, ON_PRIMARY, SURFACE, ON_SURFACE
}
