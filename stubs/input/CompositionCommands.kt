// Stand-ins for Compose's remaining EditCommands (SetComposingText, SetComposingRegion, SetSelection,
// DeleteSurroundingTextInCodePoints): the edit buffer here keeps no composition, so the composing
// ones edit the selection and the region one leaves the buffer as it is.
package input

data class SetComposingTextCommand(@JvmField val text: String, @JvmField val newCursorPosition: Int) : EditCommand {
    override fun applyTo(buffer: EditBuffer) = buffer.replace(buffer.cursor, buffer.selectionEnd, text)
}

data class SetComposingRegionCommand(@JvmField val start: Int, @JvmField val end: Int) : EditCommand {
    override fun applyTo(buffer: EditBuffer) {}
}

data class SetSelectionCommand(@JvmField val start: Int, @JvmField val end: Int) : EditCommand {
    override fun applyTo(buffer: EditBuffer) {
        // Unlike Compose, start and end are neither clamped to the text nor swapped when reversed.
        buffer.cursor = start
        buffer.selectionEnd = end
    }
}

data class DeleteSurroundingInCodePointsCommand(@JvmField val lengthBeforeCursor: Int, @JvmField val lengthAfterCursor: Int) : EditCommand {
    override fun applyTo(buffer: EditBuffer) {
        val text = buffer.text
        val end = text.offsetByCodePoints(buffer.selectionEnd, minOf(lengthAfterCursor, text.codePointCount(buffer.selectionEnd, text.length)))
        val start = text.offsetByCodePoints(buffer.cursor, -minOf(lengthBeforeCursor, text.codePointCount(0, buffer.cursor)))
        text.delete(buffer.selectionEnd, end)
        text.delete(start, buffer.cursor)
        buffer.selectionEnd -= buffer.cursor - start
        buffer.cursor = start
    }
}
