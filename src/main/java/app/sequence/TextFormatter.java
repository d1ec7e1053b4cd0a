/*
 * Packs many unrelated one-argument functions into one class, chosen by the kind fixed at
 * construction. invoke casts its argument to the type that kind expects and returns a derived
 * value: chat lines, masked parameters, Markdown or HTML text, model keys or single fields. Kind 3
 * creates a kind-17 instance to escape each line. Kind 1 sets the shared flag that the return
 * after the switch boxes.
 */
package app.sequence;

import concurrent.Failure;

import app.dictation.HistoryItem;
import app.dictation.ModelTestSummary;

import app.markup.ChatMessage;
import app.markup.TextSpan;
import app.markup.HtmlRenderer;
import app.markup.HttpLogEntry;
import app.markup.HttpLogger;
import app.markup.ModelInfo;

import coroutines.ContextElement;
import provider.ValueSource;
import dortalia.Turn;

import java.io.File;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Pattern;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class TextFormatter implements C1.c_2 {
    public final int kind;

    public TextFormatter(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        boolean isBlank;
        String formatted;
        switch (this.kind) {
            case 0:
                // The argument must be non-null but is otherwise ignored; the result is whatever
                // ValueSource.current holds at call time.
                Intrinsics.checkNotNullParameter(obj, "it");
                return ValueSource.current.get();
            case 1:
                // True for a null argument; the flag leaves the switch and is boxed as a Boolean
                // by the final return.
                isBlank = obj == null;
                break;
            case 2:
                ContextElement contextElement = (ContextElement) obj;
                // Passes the element through only when it is a Failure, and returns null for any
                // other ContextElement.
                if (!(contextElement instanceof Failure)) {
                    return null;
                }
                return (Failure) contextElement;
            case 3:
                ChatMessage chatMessage = (ChatMessage) obj;
                Intrinsics.checkNotNullParameter(chatMessage, "it");
                // User messages are escaped line by line so their text is not read as markup;
                // other roles get a bold label and a new line, with the content appended
                // unescaped.
                boolean isUser = Intrinsics.areEqual(chatMessage.role, "user");
                String content = chatMessage.content;
                if (isUser) {
                    Intrinsics.checkNotNullParameter(content, "t");
                    // CRLF becomes LF before splitting on LF, each line goes through kind 17, and
                    // the lines are rejoined with LF; limit -1 means nothing is cut, so the
                    // ellipsis is never used.
                    formatted = "**Вы:** " + CollectionsKt.joinToString(StringsKt.split(StringsKt.replace(content, "\r\n", "\n", false), new String[]{"\n"}, false, 0), "\n", "", "", -1, "...", new TextFormatter(17));
                } else {
                    formatted = "**Писарь:**\n" + content;
                }
                return formatted;
            case 4:
                ChatMessage chatMessage2 = (ChatMessage) obj;
                Intrinsics.checkNotNullParameter(chatMessage2, "it");
                // Plain-text variant of kind 3, with unbolded labels and no escaping of the
                // content.
                return (Intrinsics.areEqual(chatMessage2.role, "user") ? "Вы: " : "Писарь: ") + chatMessage2.content;
            case 5:
                // Returns what ModelTestSummary.copy builds from the summary with a fixed message
                // naming the unfilled ACCOUNT_ID.
                return ModelTestSummary.copy((ModelTestSummary) obj, 0, "в адресе не заполнен ACCOUNT_ID", null, null, 51);
            case 6:
                HttpLogEntry httpLogEntry = (HttpLogEntry) obj;
                Intrinsics.checkNotNullParameter(httpLogEntry, "it");
                return httpLogEntry.url;
            case 7:
                Map.Entry entry = (Map.Entry) obj;
                Intrinsics.checkNotNullParameter(entry, "it");
                Object key = entry.getKey();
                Object value = entry.getValue();
                // String concatenation prints a null key or value as null rather than failing.
                return key + ": " + value;
            case 8:
                File file = (File) obj;
                Intrinsics.checkNotNullParameter(file, "it");
                String path = file.getPath();
                Intrinsics.checkNotNullExpressionValue(path, "getPath(...)");
                return path;
            case 9:
                ((Boolean) obj).getClass();
                return Unit.INSTANCE;
            case 10:
                HistoryItem historyItem = (HistoryItem) obj;
                Intrinsics.checkNotNullParameter(historyItem, "it");
                return historyItem.text;
            case 11:
                String param = (String) obj;
                Intrinsics.checkNotNullParameter(param, "p");
                int equalsIndex = StringsKt.indexOf(param, '=', 0, false);
                // A name must come before the '='. No '=' gives -1 and a leading '=' gives 0, and
                // both return the parameter unchanged.
                if (equalsIndex > 0) {
                    String name = param.substring(0, equalsIndex);
                    Intrinsics.checkNotNullExpressionValue(name, "substring(...)");
                    // The name is lowered with Locale.ROOT before the lookup, so the result does
                    // not depend on the device locale.
                    String lowerName = name.toLowerCase(Locale.ROOT);
                    Intrinsics.checkNotNullExpressionValue(lowerName, "toLowerCase(...)");
                    if (HttpLogger.sensitiveHeaders.contains(lowerName)) {
                        int valueStart = equalsIndex + 1;
                        String nameAndEquals = param.substring(0, valueStart);
                        Intrinsics.checkNotNullExpressionValue(nameAndEquals, "substring(...)");
                        String secret = param.substring(valueStart);
                        Intrinsics.checkNotNullExpressionValue(secret, "substring(...)");
                        // Keeps the name and '=' and replaces the value with *** plus what
                        // HttpLogger.lastFour returns for it; for access=abc123 with access
                        // listed, the output begins access=***.
                        return nameAndEquals + "***" + HttpLogger.lastFour(secret);
                    }
                }
                return param;
            case 12:
                ModelInfo modelInfo = (ModelInfo) obj;
                Intrinsics.checkNotNullParameter(modelInfo, "it");
                // Free models map to 0 and others to 1, so ascending order by this key puts free
                // ones first.
                return modelInfo.free ? 0 : 1;
            case 13:
                ModelInfo modelInfo2 = (ModelInfo) obj;
                Intrinsics.checkNotNullParameter(modelInfo2, "it");
                String lowerId = modelInfo2.id.toLowerCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(lowerId, "toLowerCase(...)");
                return lowerId;
            case 14:
                List list = (List) obj;
                Intrinsics.checkNotNullParameter(list, "it");
                // Joins the list through HtmlRenderer.joinPlain and turns each LF into a space,
                // giving a single line.
                return StringsKt.replace(HtmlRenderer.joinPlain(list), "\n", " ", false);
            case 15:
                TextSpan span = (TextSpan) obj;
                Intrinsics.checkNotNullParameter(span, "it");
                // A line-break span becomes LF; any other span contributes its own text.
                return !span.lineBreak ? span.text : "\n";
            case 16:
                TextSpan run = (TextSpan) obj;
                Intrinsics.checkNotNullParameter(run, "r");
                if (run.lineBreak) {
                    // A line break becomes <br> regardless of any other styling on the run.
                    return "<br>";
                }
                // Text is escaped before tagging, and tags wrap in a fixed order with strike
                // innermost and bold outermost; a bold italic run x gives <b><i>x</i></b>.
                String html = HtmlRenderer.escapeHtml(run.text);
                if (run.strike) {
                    html = "<s>" + html + "</s>";
                }
                if (run.underline) {
                    html = "<u>" + html + "</u>";
                }
                if (run.italic) {
                    html = "<i>" + html + "</i>";
                }
                if (run.bold) {
                    html = "<b>" + html + "</b>";
                }
                String fontFamily = run.fontFamily;
                // A span wrapper is added only when there is a font family or a positive size;
                // otherwise the tagged text is returned as it is.
                if (!(fontFamily.length() > 0)) {
                    if (run.fontSize <= 0) {
                        return html;
                    }
                }
                // The size is halved into points, so 24 becomes font-size:12.0pt; the family is
                // HTML-escaped and single-quoted, and either property is left out when absent.
                return "<span style=\"" + (fontFamily.length() > 0 ? "font-family:'" + HtmlRenderer.escapeHtml(fontFamily) + "';" : "") + (run.fontSize > 0 ? "font-size:" + (run.fontSize / 2.0d) + "pt" : "") + "\">" + html + "</span>";
            case 17:
                String line = (String) obj;
                Intrinsics.checkNotNullParameter(line, "l");
                // Backslashes are doubled first, so the backslashes added for *, ~ and | are not
                // doubled again; a*b becomes a\*b.
                String escaped = StringsKt.replace(StringsKt.replace(StringsKt.replace(StringsKt.replace(line, "\\", "\\\\", false), "*", "\\*", false), "~", "\\~", false), "|", "\\|", false);
                // Escapes '<' only where it opens or closes a u, span or br tag, so <u> becomes
                // \<u> while a < b is left alone.
                Pattern compile = Pattern.compile("<(?=/?(u|span|br)\\b)");
                Intrinsics.checkNotNullExpressionValue(compile, "compile(...)");
                String replaceAll = compile.matcher(escaped).replaceAll("\\\\<");
                Intrinsics.checkNotNullExpressionValue(replaceAll, "replaceAll(...)");
                // Matches block markers at the start of the line. These are headings of one to six
                // # followed by a space or tab, - or + bullets, numbers of up to nine digits
                // followed by . or ), quotes, and rules of three or more - or _.
                Pattern compile2 = Pattern.compile("^(#{1,6}[ \\t]|[-+][ \\t]|\\d{1,9}[.)][ \\t]|>|(-{3,}|_{3,})[ \\t]*$)");
                Intrinsics.checkNotNullExpressionValue(compile2, "compile(...)");
                isBlank = compile2.matcher(replaceAll).find();
                if (!isBlank) {
                    return replaceAll;
                }
                // A leading backslash stops the line from opening a block; 1. item becomes \1.
                // item.
                return "\\" + replaceAll;
            case 18:
                Turn turn = (Turn) obj;
                Intrinsics.checkNotNullParameter(turn, "it");
                // Kind 18 reads a turn's start, and every kind above 18 falls to the default and
                // reads its end.
                return turn.start;
            default:
                Turn turn2 = (Turn) obj;
                Intrinsics.checkNotNullParameter(turn2, "it");
                return turn2.end;
        }
        return Boolean.valueOf(isBlank);
    }
}
