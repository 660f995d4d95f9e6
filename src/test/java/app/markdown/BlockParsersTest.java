/*
 * Tests block-level markdown parsing pieces with hand-built parser state. They cover block-quote
 * continuation rules and a SwitchBlockParser whose tag picks either a container that takes every
 * block or a parser that never continues. They also cover the two BlockContinue constructors and
 * how delimiter runs link to each other and to a bracket scope.
 */
package app.markdown;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import markdown.ast.BlockQuote;
import markdown.ast.Heading;
import markdown.ast.ListBlock;
import markdown.ast.Literal;
import markdown.ast.Paragraph;
import org.junit.Test;

public class BlockParsersTest {

    /**
     * Advances nextNonSpace over leading spaces only, so indent counts spaces and a tab is never
     * skipped.
     */
    private static ParserState state(String line, int column) {
        ParserState state = new ParserState();
        state.line = line;
        state.column = column;
        while (state.nextNonSpace < line.length() && line.charAt(state.nextNonSpace) == ' ') {
            state.nextNonSpace++;
        }
        state.indent = state.nextNonSpace;
        return state;
    }

    @Test
    public void blockQuoteContinuesAfterTheMarkerAndOneSpace() {
        BlockQuoteParser parser = new BlockQuoteParser();
        // The marker sits at 2, and one step past it plus one optional space gives 4. A block
        // quote continues by indent and leaves index at -1.
        BlockContinue next = parser.tryContinue(state("  > quote", 0));
        assertEquals(-1, next.index);
        assertEquals(4, next.indent);
        assertFalse(next.tight);
        assertTrue(parser.block() instanceof BlockQuote);
    }

    @Test
    public void blockQuoteMarkerRules() {
        BlockQuoteParser parser = new BlockQuoteParser();
        // With no space after the marker, only the marker is consumed, so column 2 plus 1 gives 3.
        assertEquals(3, parser.tryContinue(state(">x", 2)).indent);
        // A tab after the marker counts as the optional space, so 0 plus 1 plus 1 gives 2.
        assertEquals(2, parser.tryContinue(state(">\tx", 0)).indent);
        assertEquals(1, parser.tryContinue(state(">", 0)).indent);
        // Four leading spaces, a marker that is not the first non-space character and a blank line
        // each refuse to continue.
        assertNull(parser.tryContinue(state("    > code", 0)));
        assertNull(parser.tryContinue(state("text >", 0)));
        assertNull(parser.tryContinue(state("  ", 0)));
    }

    @Test
    public void documentParserTakesEveryBlockAndContinuesAtTheIndex() {
        SwitchBlockParser parser = new SwitchBlockParser(0);
        ParserState state = state("# title", 0);
        state.index = 3;
        BlockContinue next = parser.tryContinue(state);
        assertEquals(3, next.index);
        // The document parser continues by index with indent -1, the reverse of the block-quote
        // result.
        assertEquals(-1, next.indent);
        assertFalse(next.tight);
        assertTrue(parser.isContainer());
        assertTrue(parser.canContain(new Heading()));
        parser.addLine("more");
        assertTrue(parser.block() instanceof Paragraph);
        // addLine does not replace the block, so each call returns the same Paragraph.
        assertSame(parser.block(), parser.block());
    }

    @Test
    public void thematicBreakParserNeverContinuesNorContains() {
        SwitchBlockParser parser = new SwitchBlockParser(1);
        assertNull(parser.tryContinue(state("***", 0)));
        assertFalse(parser.isContainer());
        assertFalse(parser.canContain(new Paragraph()));
        parser.addLine("***");
        assertTrue(parser.block() instanceof ListBlock);
    }

    @Test
    public void blockContinueConstructorsPutEachValueInItsField() {
        // The overloads take (index, indent, tight) and (index, tight, indent), and both put 5 in
        // indent.
        BlockContinue byColumn = new BlockContinue(2, 5, true);
        BlockContinue byFlag = new BlockContinue(2, true, 5);
        assertEquals(5, byColumn.indent);
        assertEquals(5, byFlag.indent);
        assertEquals(2, byFlag.index);
        assertTrue(byFlag.tight);
    }

    @Test
    public void delimiterRunsChainAndABracketScopeWrapsThem() {
        // "*a* [b": two emphasis runs pushed on the stack, then an opening bracket over them.
        DelimiterRun open = new DelimiterRun(new Literal("*"), '*', true, false, null);
        DelimiterRun close = new DelimiterRun(new Literal("*"), '*', false, true, open);
        open.next = close;
        // The bracket at index 4 is the fifth character of "*a* [b". Its delimiter is the last run
        // pushed, so previous leads back to the opener.
        NestingScope bracket = new NestingScope(new Literal("["), 4, null, close, false);
        assertSame(open, bracket.delimiter.previous);
        assertSame(close, open.next);
        assertEquals(1, close.length);
        assertEquals(1, close.originalLength);
        assertTrue(bracket.active);
        assertFalse(bracket.matched);
        assertEquals(4, bracket.index);
    }
}
