/*
 * Turns Markdown-style text into an HTML string. parseMarkdown normalizes line endings and splits
 * the text into lines. parseBlocks groups consecutive lines into heading, list, table, rule and
 * paragraph blocks, recursing for quoted lines with a depth one higher. parseInline turns each
 * block's text into styled runs: it keeps a stack of open tags and calls flushText before every
 * stack change, and flushText uses buildStyle to snapshot the buffered text with the current stack
 * so that nested styles combine. toHtml then walks the blocks, turning depth into a left margin
 * and list depth into nested list elements.
 */
package app.markup;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;

import collections.CollectionErrors;
import collections.IterableOps;
import collections.ListOps;
import collections.MutableCollectionOps;
import errors.UnknownBlockException;
import app.sequence.TextFormatter;
import kotlin.jvm.internal.Intrinsics;
import helpers.ComposeHelpers;
import text.NumberParsing;
import text.PatternMatch;
import text.StringOps;
import text.TextOps;
import text.TextPattern;
import tuples.Pair;

/** Минимальный рендер Markdown → HTML (заголовки, абзацы, списки, таблицы, жирный/курсив). */
public abstract class HtmlRenderer {

    /**
     * Compiled once and shared. parseBlocks relies on orderedListPattern exposing groups 1 to 3:
     * indentation, marker and item text. It relies on headingPattern exposing groups 1 and 2,
     * where the length of group 1 becomes the level and group 2 is the text.
     */
    public static final TextPattern orderedListPattern = new TextPattern("");
    public static final TextPattern headingPattern = new TextPattern("");
    public static final TextPattern thematicBreakPattern = new TextPattern("");
    public static final TextPattern tableSeparatorPattern = new TextPattern("");
    /**
     * The pattern is anchored with ^, so when parseInline applies it to the text starting at a '<'
     * it only matches an opening span at that exact spot. Group 1 is the raw style attribute,
     * which cannot contain a double quote.
     */
    public static final TextPattern spanStylePattern = new TextPattern("^<span style=\"([^\"]*)\">");

    /**
     * Turns the buffered plain text into one run styled by the current tag stack, then empties the
     * buffer. An empty buffer adds nothing, so back-to-back tags never produce empty runs. Callers
     * must flush before changing the stack, or text written before a tag would take the new style.
     */
    public static final void flushText(StringBuilder textBuffer, ArrayList<TextSpan> out, ArrayList<MarkupTag> styles) {
        if (textBuffer.length() > 0) {
            TextSpan style = buildStyle(styles);
            String text = textBuffer.toString();
            Intrinsics.checkNotNullExpressionValue(text, "toString(...)");
            // Mask 254 clears only bit 0, the position of the single argument supplied here, the
            // text.
            out.add(TextSpan.copy(style, text, false, false, false, false, false, null, 0, 254));
            textBuffer.setLength(0);
        }
    }

    /**
     * Removes the most recently pushed entry whose tag equals tag, scanning from the end so that
     * repeated tags close innermost first. If nothing matches, the list is left unchanged.
     */
    public static final void removeLastTag(ArrayList<MarkupTag> list, String tag) {
        ListIterator listIterator = list.listIterator(list.size());
        int n;
        while (true) {
            if (!listIterator.hasPrevious()) {
                n = -1;
                break;
            }
            if (Intrinsics.areEqual(((MarkupTag) listIterator.previous()).tag, tag)) {
                // After previous() has returned the match, nextIndex() is that element's own
                // index.
                n = listIterator.nextIndex();
                break;
            }
        }
        if (n >= 0) {
            list.remove(n);
        }
    }

    /**
     * Folds the tag stack from bottom to top into a single span. Marker tags switch on their flag.
     * Span tags replace font and size only when they set them, so the innermost setting wins.
     * Example: the stack [**, span with size 18, *] gives bold, italic and size 18.
     */
    public static final TextSpan buildStyle(ArrayList<MarkupTag> stack) {
        TextSpan style = new TextSpan("", false, false, false, false, false, "", 0);
        Iterator<MarkupTag> iterator = stack.iterator();
        Intrinsics.checkNotNullExpressionValue(iterator, "iterator(...)");
        while (iterator.hasNext()) {
            Object next = iterator.next();
            Intrinsics.checkNotNullExpressionValue(next, "next(...)");
            MarkupTag element = (MarkupTag) next;
            // The hash is a cheap pre-check before equals. 42 is the hash of "*", 1344 is the hash
            // of "**" (42·31+42) and 4032 is the hash of "~~" (126·31+126). A tag whose hash or
            // text matches none of the branches leaves the labelled block and is handled as a
            // span.
            int hashCode = element.tag.hashCode();
            boolean underline = false;
            boolean bold = false;
            boolean italic = false;
            boolean strike = false;
            int mask = 0;
            flags:
            {
                if (hashCode != 42) {
                    if (hashCode != 117) {
                        if (hashCode != 1344) {
                            if (hashCode == 4032 && element.tag.equals("~~")) {
                                strike = true;
                                // Each mask clears just the bit of the one flag passed as true:
                                // 223 clears bit 5 (strike), 251 bit 2 (bold), 239 bit 4
                                // (underline) and 247 bit 3 (italic), counting the text argument
                                // as bit 0.
                                mask = 223;
                                break flags;
                            }
                        } else if (element.tag.equals("**")) {
                            bold = true;
                            mask = 251;
                            break flags;
                        }
                    } else if (element.tag.equals("")) {
                        underline = true;
                        mask = 239;
                        break flags;
                    }
                } else if (element.tag.equals("*")) {
                    italic = true;
                    mask = 247;
                    break flags;
                }
                // a span tag: inherit font family and size unless the span sets them
                String font = element.font;
                if (font.length() == 0) {
                    font = style.fontFamily;
                }
                int size = element.size;
                if (size <= 0) {
                    size = style.fontSize;
                }
                // Mask 63 clears bits 6 and 7, the font and size arguments. Both were resolved
                // just above, so a span that sets neither leaves both as they were.
                style = TextSpan.copy(style, null, false, false, false, false, false, font, size, 63);
                continue;
            }
            style = TextSpan.copy(style, null, false, bold, italic, underline, strike, null, 0, mask);
        }
        return style;
    }

    public static String escapeHtml(String s) {
        // The & replacement runs first, so the & inside the &quot; added by the last replacement
        // is not replaced again.
        return StringOps.replaceText(StringOps.replaceText(StringOps.replaceText(StringOps.replaceText(s, "&", ""), "<", ""), ">", ""), "\"", "&quot;");
    }

    public static String joinInline(List items) {
        // Concatenates the items with no separator, each one rendered through TextFormatter(16).
        // joinPlain differs only in using TextFormatter(15).
        return ListOps.joinToString(items, "", null, null, new TextFormatter(16), 30);
    }

    public static boolean isPlainLine(String line) {
        Intrinsics.checkNotNullParameter(line, "");
        // True for a non-empty line that parseBlocks would put in a paragraph. That means the
        // heading, ordered-list and thematic-break patterns all fail, the line does not start with
        // '>', and after trimming it does not start with '|'.
        return line.length() > 0 && HtmlRenderer.headingPattern.matchEntire(line) == null && HtmlRenderer.orderedListPattern.matchEntire(line) == null && !StringOps.startsWith(line, ">") && !StringOps.startsWith(TextOps.trim(line).toString(), "|") && !HtmlRenderer.thematicBreakPattern.matches(line);
    }

    public static String joinPlain(List items) {
        return ListOps.joinToString(items, "", null, null, new TextFormatter(15), 30);
    }

    /**
     * Consumes the lines left to right, and each branch advances i past the lines it uses, so
     * every line lands in exactly one block. The checks run in the order heading, quote, ordered
     * list, table, thematic break, paragraph, so a line that fits several cases takes the first. n
     * is passed to every block and rises by one per level of quoting.
     */
    public static ArrayList parseBlocks(int n, List lines) {
        ArrayList list = new ArrayList();
        int i = 0;
        while (i < lines.size()) {
            String line = (String) lines.get(i);
            PatternMatch heading = HtmlRenderer.headingPattern.matchEntire(line);
            if (heading != null) {
                list.add(new HeadingBlock(((String) heading.groupValues().get(1)).length(), n, parseInline((String) heading.groupValues().get(2))));
                ++i;
            } else if (StringOps.startsWith(line, ">")) {
                ArrayList quoted = new ArrayList();
                while (i < lines.size() && StringOps.startsWith((String) lines.get(i), ">")) {
                    // Each line in the run of '>' lines loses one '>' and one following space, and
                    // the run is parsed as a nested document at n + 1. Its blocks are added flat,
                    // not wrapped. Example: "> > x" becomes "> x" at depth 1, then "x" at depth 2.
                    quoted.add(TextOps.removePrefix(TextOps.removePrefix((String) lines.get(i), ">"), " "));
                    ++i;
                }
                MutableCollectionOps.addAll(list, parseBlocks(n + 1, quoted));
            } else if (HtmlRenderer.orderedListPattern.matchEntire(line) != null) {
                ArrayList items = new ArrayList();
                int depth = -1;
                while (i < lines.size()) {
                    PatternMatch item = HtmlRenderer.orderedListPattern.matchEntire((CharSequence) lines.get(i));
                    if (item == null) {
                        break;
                    }
                    // The indent is group 1 with each tab counted as four columns, then halved. It
                    // is capped at one more than the previous item's depth, and depth starts at
                    // -1, so the first item is always at depth 0. Example: indents of 0, 2 and 6
                    // spaces give depths 0, 1 and 2, not 3.
                    depth = Math.min(StringOps.replaceText((String) item.groupValues().get(1), "\t", "    ").length() / 2, depth + 1);
                    String marker = (String) item.groupValues().get(2);
                    // toHtml chooses the list tag for the item from this flag.
                    boolean digit = Character.isDigit(marker.charAt(0));
                    // The number is the marker with trailing '.' and ')' removed. Values that
                    // don't parse, and zero or negative values, fall back to 1. Example: "3."
                    // gives 3 and "0)" gives 1.
                    Integer number = StringOps.toIntOrNull(TextOps.trimEndChars(marker, '.', ')'));
                    int intValue = 1;
                    if (number != null) {
                        if (number <= 0) {
                            number = null;
                        }
                        if (number != null) {
                            intValue = number;
                        }
                    }
                    items.add(new ListItem(depth, digit, intValue, parseInline((String) item.groupValues().get(3))));
                    ++i;
                }
                list.add(new ListBlock(n, items));
            } else if (StringOps.startsWith(TextOps.trim(line).toString(), "|")) {
                ArrayList<String> rows = new ArrayList<String>();
                // The table spans the consecutive lines whose trimmed text starts with '|'.
                while (i < lines.size()) {
                    if (!StringOps.startsWith(TextOps.trim((String) lines.get(i)).toString(), "|")) {
                        break;
                    }
                    rows.add((String) lines.get(i));
                    ++i;
                }
                // Row 1 counts as the header separator only when it matches tableSeparatorPattern.
                // Otherwise every row, including the first, is data.
                boolean hasHeader = rows.size() > 1 && tableSeparatorPattern.matches((CharSequence) rows.get(1));
                // the separator row under the header is not a data row
                ArrayList<String> kept = new ArrayList<String>();
                for (int j = 0; j < rows.size(); ++j) {
                    if (hasHeader) {
                        if (j != 1) {
                            kept.add((String) rows.get(j));
                        }
                    } else {
                        kept.add((String) rows.get(j));
                    }
                }
                ArrayList table = new ArrayList(IterableOps.sizeOrDefault(kept));
                Iterator<String> iterator = kept.iterator();
                while (iterator.hasNext()) {
                    String rowLine = iterator.next();
                    Intrinsics.checkNotNullParameter(rowLine, "line");
                    // One leading '|' is dropped, and also one trailing '|' unless it is escaped
                    // as \|. So "| a | b |" splits into the two cells "a" and "b", not four.
                    String row = TextOps.removePrefix(TextOps.trim(rowLine).toString(), "|");
                    if (StringOps.endsWith(row, "|") && !StringOps.endsWith(row, "\\|")) {
                        row = TextOps.dropLastChar(row);
                    }
                    ArrayList<String> cells = new ArrayList<String>();
                    StringBuilder sb = new StringBuilder();
                    int k = 0;
                    while (true) {
                        String part;
                        String cell;
                        if (k < row.length()) {
                            char c = row.charAt(k);
                            // A backslash keeps itself and the next character in the cell, so an
                            // escaped | does not split the cell, and parseInline later sees the
                            // escape. A backslash at the very end of the row is kept as plain
                            // text.
                            if (c == '\\') {
                                int next = k + 1;
                                if (next < row.length()) {
                                    sb.append(c);
                                    sb.append(row.charAt(next));
                                    k = next + 1;
                                    continue;
                                }
                            }
                            if (c == '|') {
                                part = sb.toString();
                                Intrinsics.checkNotNullExpressionValue(part, "toString(...)");
                                cell = TextOps.trim(part).toString();
                                cells.add(cell);
                                sb.setLength(0);
                            } else {
                                sb.append(c);
                            }
                        } else {
                            // At the end of the row the last cell is always added, even when it is
                            // empty, so "| a ||" yields "a" and "". Each cell is then parsed as
                            // inline text.
                            cell = sb.toString();
                            Intrinsics.checkNotNullExpressionValue(cell, "toString(...)");
                            cell = TextOps.trim(cell).toString();
                            cells.add(cell);
                            ArrayList parsedCells = new ArrayList(IterableOps.sizeOrDefault(cells));
                            Iterator<String> iterator2 = cells.iterator();
                            while (iterator2.hasNext()) {
                                part = iterator2.next();
                                parsedCells.add(parseInline(part));
                            }
                            table.add(parsedCells);
                            break;
                        }
                        ++k;
                    }
                }
                list.add(new TableBlock(table, hasHeader, n));
            } else if (HtmlRenderer.thematicBreakPattern.matches(line)) {
                list.add(new RuleBlock(n));
                ++i;
            } else {
                // Any line that fits no other case becomes a paragraph of its own; consecutive
                // lines are not merged.
                list.add(new ParagraphBlock(n, parseInline(line)));
                ++i;
            }
        }
        return list;
    }

    /**
     * Wraps the rendered blocks in a div. Its style carries the escaped font family when font is
     * non-empty and the size when n is positive. The text is reparsed through parseMarkdown on
     * every call.
     */
    public static String toHtml(String text, int n, String font) {
        Intrinsics.checkNotNullParameter(text, "");
        Intrinsics.checkNotNullParameter(font, "font");
        StringBuilder sb = new StringBuilder("<div style=\"");
        sb.append((font.length() > 0) ? ComposeHelpers.concat("font-family:'", escapeHtml(font), "';") : "");
        sb.append((n > 0) ? ComposeHelpers.concatInt("font-size:", n, "") : "");
        sb.append("\">");
        Iterator<Block> iterator = parseMarkdown(text).iterator();
        while (iterator.hasNext()) {
            Block block = iterator.next();
            String margin;
            if (block.indent() > 0) {
                // The margin is twice the block's indent(). Example: indent() 2 puts 4 into the
                // margin-left style.
                margin = ComposeHelpers.concatInt(" style=\"margin-left:", block.indent() * 2, "");
            } else {
                margin = "";
            }
            if (block instanceof ParagraphBlock) {
                sb.append("<div" + margin + ">");
                String content = joinInline(((ParagraphBlock) block).content);
                if (content.length() == 0) {
                    content = "";
                }
                sb.append(content);
                sb.append("</div>");
            } else {
                if (block instanceof HeadingBlock) {
                    int level = ((HeadingBlock) block).level;
                    sb.append("" + level + margin + ">");
                    sb.append(joinInline(((HeadingBlock) block).content));
                    sb.append("" + level + ">");
                } else {
                    if (block instanceof RuleBlock) {
                        sb.append("");
                    } else {
                        if (block instanceof TableBlock) {
                            sb.append("<table" + margin + " style=\"border-collapse:collapse\">");
                            TableBlock table = (TableBlock) block;
                            int rowIndex = 0;
                            for (Object next : table.rows) {
                                int nextIndex = rowIndex + 1;
                                // rowIndex can only be negative after int overflow, and the call
                                // there throws instead of carrying on with a wrong index.
                                if (rowIndex < 0) {
                                    CollectionErrors.throwIndexOverflow();
                                    throw null;
                                }
                                List cells = (List) next;
                                String tag = "";
                                // Only row 0 of a table that has a header switches to the header
                                // tag.
                                if (table.hasHeader && rowIndex == 0) {
                                    tag = "";
                                }
                                sb.append("");
                                for (Object cell : cells) {
                                    sb.append("<" + tag + " style=\"border:1px solid #999;padding:3px 8px\">");
                                    sb.append(joinInline((List) cell));
                                    sb.append("</" + tag + ">");
                                }
                                sb.append("");
                                rowIndex = nextIndex;
                            }
                            sb.append("</table>");
                        } else {
                            if (!(block instanceof ListBlock)) {
                                // A block of any type not handled above stops rendering with
                                // UnknownBlockException.
                                throw new UnknownBlockException();
                            }
                            // tags of the lists that are still open, innermost last
                            ArrayList<String> open = new ArrayList<String>();
                            Iterator iterator2 = ((ListBlock) block).items.iterator();
                            while (iterator2.hasNext()) {
                                ListItem item = (ListItem) iterator2.next();
                                // First close every list deeper than this item, since exactly
                                // indent + 1 lists should end up open.
                                while (open.size() > item.indent + 1) {
                                    sb.append("</" + open.remove(open.size() - 1) + ">");
                                }
                                // At the right depth but with the other kind of list open, close
                                // that list so the loop below reopens one of the item's kind.
                                if (open.size() == item.indent + 1 && !Intrinsics.areEqual(ListOps.lastOrNull(open), item.digit ? "" : "")) {
                                    sb.append("</" + open.remove(open.size() - 1) + ">");
                                }
                                // Open lists until indent + 1 are open. When an item sits deeper
                                // than the open lists, every level opened here gets this item's
                                // tag, start number and margin.
                                while (open.size() < item.indent + 1) {
                                    String tag = item.digit ? "" : "";
                                    // A start number other than 1 is written as a start attribute
                                    // on the opening tag.
                                    if ((tag).equals("") && item.start != 1) {
                                        sb.append("<ol start=\"");
                                        sb.append(item.start);
                                        sb.append("\"");
                                    } else {
                                        sb.append("<" + tag);
                                    }
                                    sb.append(margin);
                                    sb.append(">");
                                    open.add(tag);
                                }
                                sb.append("");
                                sb.append(joinInline(item.content));
                                sb.append("");
                            }
                            // Lists still open after the last item are closed innermost first.
                            while (!open.isEmpty()) {
                                sb.append("</" + open.remove(open.size() - 1) + ">");
                            }
                        }
                    }
                }
            }
        }
        sb.append("</div>");
        String html = sb.toString();
        Intrinsics.checkNotNullExpressionValue(html, "toString(...)");
        return html;
    }

    /**
     * Scans src once, buffering plain characters in sb and keeping a stack of open tags. Whenever
     * a tag opens or closes, the buffered text is flushed first with the old style. At the end the
     * remainder is flushed with whatever is still open, so an unclosed tag styles the rest of the
     * text. The runs are returned in order.
     */
    public static ArrayList parseInline(String src) {
        Intrinsics.checkNotNullParameter(src, "src");
        ArrayList<TextSpan> runs = new ArrayList<TextSpan>();
        ArrayList<MarkupTag> stack = new ArrayList<MarkupTag>();
        StringBuilder sb = new StringBuilder();
        int i = 0;
        while (i < src.length()) {
            char c = src.charAt(i);
            if (c == '\\') {
                int n = i + 1;
                // A backslash before a character from the escape set emits that character
                // literally and skips both characters. Any other backslash falls through and is
                // buffered as ordinary text.
                if (n < src.length() && TextOps.containsChar("", src.charAt(n))) {
                    sb.append(src.charAt(n));
                    i = n + 1;
                    continue;
                }
            }
            int nextIndex;
            token: {
                if (c == '<') {
                    // Tags are only recognised at a '<'. Testing the rest of the string means
                    // startsWith and the anchored span pattern only look at this position.
                    String rest = src.substring(i);
                    Intrinsics.checkNotNullExpressionValue(rest, "substring(...)");
                    if (StringOps.startsWith(rest, "")) {
                        flushText(sb, runs, stack);
                        // Mask 253 clears only bit 1, the one argument passed, on a span built
                        // from the current stack. The run is added directly, not through the
                        // buffer.
                        runs.add(TextSpan.copy(buildStyle(stack), null, true, false, false, false, false, null, 0, 253));
                        nextIndex = i + 4;
                        break token;
                    }
                    if (StringOps.startsWith(rest, "")) {
                        flushText(sb, runs, stack);
                        stack.add(new MarkupTag("", 0, ""));
                        nextIndex = i + 3;
                        break token;
                    }
                    if (StringOps.startsWith(rest, "")) {
                        flushText(sb, runs, stack);
                        removeLastTag(stack, "");
                        nextIndex = i + 4;
                        break token;
                    }
                    if (StringOps.startsWith(rest, "</span>")) {
                        flushText(sb, runs, stack);
                        // This removes the latest span entry even when marker tags were opened
                        // after it; those markers stay open.
                        removeLastTag(stack, "span");
                        nextIndex = i + 7;
                        break token;
                    }
                    // An opening span with a style attribute pushes a span entry carrying the
                    // parsed size and family. Unknown properties are ignored. A missing size stays
                    // 0 and a missing family stays empty, and buildStyle reads both as "inherit".
                    PatternMatch match = spanStylePattern.find(rest, 0);
                    if (match != null) {
                        flushText(sb, runs, stack);
                        int fontSize = 0;
                        String fontFamily = "";
                        for (String declaration : (List<String>) TextOps.splitByChars((CharSequence) match.groupValues().get(1), new char[]{}, 0, 6)) {
                            List parts = TextOps.splitByChars(declaration, new char[]{}, 2, 2);
                            if (parts.size() == 2) {
                                // Values lose surrounding whitespace and quotes. Property names
                                // are lowercased with Locale.ROOT, so matching depends neither on
                                // case nor on the default locale.
                                String value = TextOps.trimChars(TextOps.trim((String) parts.get(1)).toString(), '"', '\'');
                                String property = TextOps.trim((String) parts.get(0)).toString().toLowerCase(Locale.ROOT);
                                Intrinsics.checkNotNullExpressionValue(property, "toLowerCase(...)");
                                if (property.equals("font-family")) {
                                    // Only the first name in a comma-separated family list is
                                    // kept, without quotes. Example: "'My Font', serif" gives My
                                    // Font.
                                    fontFamily = TextOps.trimChars(TextOps.trim((String) TextOps.splitByChars(value, new char[]{','}, 0, 6).get(0)).toString(), '"', '\'');
                                } else if (property.equals("font-size")) {
                                    Intrinsics.checkNotNullParameter(value, "");
                                    String trimmed = TextOps.trim(value).toString();
                                    // number and the factor that turns its unit into the size used here
                                    Pair sizeAndScale;
                                    if (StringOps.endsWith(trimmed, "")) {
                                        sizeAndScale = new Pair(TextOps.removeSuffix(trimmed, ""), 2.0);
                                    } else if (StringOps.endsWith(trimmed, "")) {
                                        sizeAndScale = new Pair(TextOps.removeSuffix(trimmed, ""), 1.5);
                                    } else {
                                        sizeAndScale = null;
                                    }
                                    // The size is reset for each font-size declaration, so the
                                    // last declaration decides even when it is invalid.
                                    fontSize = 0;
                                    if (sizeAndScale != null) {
                                        Double number = NumberParsing.toDoubleOrNull(TextOps.trim((String) sizeAndScale.first).toString());
                                        if (number != null) {
                                            double doubleValue = number;
                                            // The size stays 0 when the value has no recognised
                                            // suffix, doesn't parse, is not above 0, or is above
                                            // 400.
                                            if (!(doubleValue <= 0.0) && !(doubleValue > 400.0)) {
                                                // The value is scaled by the suffix's factor and
                                                // rounded half up. With factor 1.5, 12 gives 18 and
                                                // 11 gives 17 (16.5 + 0.5). With factor 2.0, 10
                                                // gives 20.
                                                fontSize = (int) (doubleValue * ((Number) sizeAndScale.second).doubleValue() + 0.5);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        stack.add(new MarkupTag("span", fontSize, fontFamily));
                        String group = match.matcher.group();
                        Intrinsics.checkNotNullExpressionValue(group, "group(...)");
                        // Skips the whole opening tag. Its length comes from the match, which
                        // begins at i because the pattern is anchored.
                        nextIndex = i + group.length();
                        break token;
                    }
                }
                String marker;
                // The two-character markers are tested before "*", so "**" is never read as two
                // single stars.
                if (src.startsWith("**", i)) {
                    marker = "**";
                } else if (src.startsWith("~~", i)) {
                    marker = "~~";
                } else if (c == '*') {
                    marker = "*";
                } else {
                    marker = "";
                }
                if (marker.length() > 0) {
                    boolean closed = false;
                    closing:
                    {
                        // An open tag equal to the marker closes no matter where it sits in the
                        // stack, and removeLastTag removes the latest such entry. Example: in "*a
                        // **b* c**" the second * closes the italic while ** stays open until the
                        // end.
                        if (!stack.isEmpty()) {
                            Iterator<MarkupTag> iterator = stack.iterator();
                            while (iterator.hasNext()) {
                                final MarkupTag element = iterator.next();
                                if (Intrinsics.areEqual(element.tag, marker)) {
                                    flushText(sb, runs, stack);
                                    removeLastTag(stack, marker);
                                    closed = true;
                                    break closing;
                                }
                            }
                        }
                        closed = false;
                    }
                    if (!closed) {
                        // open only if text follows directly and the same marker appears again later
                        int start = i + marker.length();
                        // The search starts at start + 1, so at least one character must lie
                        // between the markers. Example: in "a * b" the star is followed by a space
                        // and stays literal, while "*x*" opens.
                        if (start < src.length() && src.charAt(start) != ' ' && src.charAt(start) != '\t' && TextOps.indexOfText(src, marker, start + 1, false, 4) >= 0) {
                            flushText(sb, runs, stack);
                            stack.add(new MarkupTag(marker, 0, ""));
                            nextIndex = start;
                            break token;
                        }
                        // A marker that neither closes nor opens is kept as literal text, all of
                        // its characters at once.
                        sb.append(marker);
                        nextIndex = i + marker.length();
                        break token;
                    }
                    // A closing marker is consumed without emitting any text.
                    nextIndex = marker.length() + i;
                    break token;
                } else {
                    sb.append(c);
                    nextIndex = i + 1;
                    break token;
                }
            }
            i = nextIndex;
        }
        flushText(sb, runs, stack);
        return runs;
    }

    public static ArrayList<Block> parseMarkdown(String source) {
        Intrinsics.checkNotNullParameter(source, "");
        // Only CRLF pairs are normalized. The text is then split on LF, and the pieces are parsed
        // starting from depth 0.
        String normalized = StringOps.replaceText(source, "\r\n", "\n");
        return parseBlocks(0, TextOps.splitByStrings(normalized, new String[] { "\n" }));
    }
}
