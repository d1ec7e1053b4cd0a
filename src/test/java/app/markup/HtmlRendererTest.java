package app.markup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

/** Markdown parsing as HtmlRenderer stands: its heading, list, rule and table-separator patterns are empty. */
public class HtmlRendererTest {

    // B bold, I italic, S strike, "/" a line break, then the text
    private static List<String> runs(List<TextSpan> runs) {
        List<String> out = new ArrayList<>();
        for (TextSpan r : runs) {
            out.add((r.bold ? "B" : "") + (r.italic ? "I" : "") + (r.strike ? "S" : "") + (r.lineBreak ? "/" : "") + r.text);
        }
        return out;
    }

    @Test
    public void blocksOfADocument() {
        List<Block> blocks = HtmlRenderer.parseMarkdown("# T\r\n> q\n| h | i\\| |\n|---|---|\n- a");
        assertEquals(4, blocks.size());
        // with empty patterns "# T" and "- a" stay plain paragraphs
        ParagraphBlock heading = (ParagraphBlock) blocks.get(0);
        assertEquals(List.of("# T"), runs(heading.content));
        assertEquals(0, heading.indent());
        ParagraphBlock quote = (ParagraphBlock) blocks.get(1);
        assertEquals(List.of("q"), runs(quote.content));
        assertEquals(1, quote.indent());
        TableBlock table = (TableBlock) blocks.get(2);
        assertFalse(table.hasHeader);
        assertEquals(2, table.rows.size());
        assertEquals(List.of("h"), runs(table.rows.get(0).get(0)));
        assertEquals(List.of("i\\|"), runs(table.rows.get(0).get(1)));
        assertEquals(List.of("---"), runs(table.rows.get(1).get(1)));
        assertEquals(List.of("- a"), runs(((ParagraphBlock) blocks.get(3)).content));
    }

    @Test
    public void inlineRuns() {
        // a "*" followed by a space does not open italics; "<br>" is 4 characters after the "<"
        assertEquals(List.of("Bb", " ", "Ii", " ", "Ss", " a", "/", "b* c"),
                runs(HtmlRenderer.parseInline("**b** *i* ~~s~~ a<br>b* c")));
    }
}
