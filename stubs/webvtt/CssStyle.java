// Stand-in for media3's WebvttCssStyle: the selector parts of a ::cue rule and the properties it
// sets (-1 where a property is not given).
package webvtt;

import java.util.Set;

public class CssStyle {
    /**
     * Null here; media3 starts the selectors empty.
     */
    public String targetId;
    public String targetTag;
    public Set targetClasses;
    public String targetVoice;
    public String fontFamily;
    public boolean hasFontColor;
    public int fontColor;
    public boolean hasBackgroundColor;
    public int backgroundColor;
    public int linethrough;
    public int underline;
    public int bold;
    public int italic;
    public int fontSizeUnit;
    public float fontSize;
    public int rubyPosition;
    public boolean combineUpright;
}
