// Stand-ins for Compose UI's text values as their savers restore them: AnnotatedString.Range
// (AnnotatedRange), Annotation and StringAnnotation (AnnotationEntry, StringAnnotationEntry),
// SpanStyle with its colour (StyleSpan), TextLinkStyles (LinkStyles) and LinkAnnotation.Url
// (UrlLink).
package app.credentials.text

class AnnotatedRange(@JvmField val item: Any?, @JvmField val start: Int, @JvmField val end: Int, @JvmField val tag: String)

interface AnnotationEntry

class StringAnnotationEntry(@JvmField val value: String) : AnnotationEntry

class StyleSpan(@JvmField val color: Long)

class LinkStyles(
    @JvmField val style: StyleSpan?,
    @JvmField val focusedStyle: StyleSpan?,
    @JvmField val hoveredStyle: StyleSpan?,
    @JvmField val pressedStyle: StyleSpan?,
)

class UrlLink(@JvmField val url: String?, @JvmField val styles: LinkStyles?, @JvmField val linkInteractionListener: Any?) : AnnotationEntry
