package app.sequence;

import helpers.ComposeHelpers;

import text.RegexPattern;
import text.StringUtils;
import text.TextUtils2;

import concurrent.Failure;

import app.dictation.HistoryItem;
import app.dictation.ModelTestSummary;

import app.markup.ChatMessage;
import app.markup.TextSpan;
import app.markup.HtmlRenderer;
import app.markup.HttpLogEntry;
import app.markup.HttpLogger;
import app.markup.ModelInfo;

import collections.JoinHelpers;
import coroutines.ContextElement;
import provider.ValueSource;
import dortalia.Turn;

import java.io.File;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Pattern;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * One Function1 whose behaviour depends on kind. Each case casts the argument to its own type, so
 * a wrong type throws ClassCastException.
 */
public final class TextFormatter implements C1.c_2 {
    public final int kind;

    public TextFormatter(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj) {
        boolean isBlank;
        String formatted;
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(obj, "it");
                // The argument is only checked for null. The result comes from
                // ValueSource.current.
                return ValueSource.current.get();
            case 1:
                // True only for a null argument; it is boxed as a Boolean at the end.
                isBlank = obj == null;
                break;
            case 2:
                ContextElement contextElement = (ContextElement) obj;
                // Passes the element through only when it is a Failure, otherwise returns null.
                if (!(contextElement instanceof Failure)) {
                    return null;
                }
                return (Failure) contextElement;
            case 3:
                ChatMessage chatMessage = (ChatMessage) obj;
                Intrinsics.checkNotNullParameter(chatMessage, "it");
                // Only the exact role "user" gets the user prefix. Any other role is labelled as
                // the assistant.
                boolean isUser = Intrinsics.areEqual(chatMessage.role, "user");
                String str = chatMessage.content;
                if (isUser) {
                    RegexPattern regexPattern = HtmlRenderer.orderedListPattern;
                    Intrinsics.checkNotNullParameter(str, "t");
                    // CRLF is normalised first, so splitting on \n leaves no stray \r. Each line
                    // is then escaped by kind 17 and rejoined with \n.
                    formatted = ComposeHelpers.concat("**Вы:** ", JoinHelpers.joinToString(TextUtils2.split(StringUtils.replace(str, "\r\n", "\n"), new String[]{"\n"}), "\n", null, null, new TextFormatter(17), 30));
                } else {
                    // Assistant content goes after a line break, unescaped.
                    formatted = ComposeHelpers.concat("**Писарь:**\n", str);
                }
                return formatted;
            case 4:
                ChatMessage chatMessage2 = (ChatMessage) obj;
                Intrinsics.checkNotNullParameter(chatMessage2, "it");
                return (Intrinsics.areEqual(chatMessage2.role, "user") ? "Вы: " : "Писарь: ") + chatMessage2.content;
            case 5:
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
                String str4 = (String) obj;
                Intrinsics.checkNotNullParameter(str4, "p");
                // Only a name before the first '=' is checked. No '=' or an empty name (index 0)
                // leaves the string as it is.
                int indexOf = TextUtils2.indexOf(str4, '=', 0, false, 6);
                if (indexOf > 0) {
                    String substring = str4.substring(0, indexOf);
                    Intrinsics.checkNotNullExpressionValue(substring, "substring(...)");
                    // The name is lowercased with Locale.ROOT, so the match ignores case and does
                    // not depend on the device locale.
                    String lowerCase = substring.toLowerCase(Locale.ROOT);
                    Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
                    if (HttpLogger.sensitiveHeaders.contains(lowerCase)) {
                        int i = indexOf + 1;
                        String substring2 = str4.substring(0, i);
                        Intrinsics.checkNotNullExpressionValue(substring2, "substring(...)");
                        String substring3 = str4.substring(i);
                        Intrinsics.checkNotNullExpressionValue(substring3, "substring(...)");
                        // Keeps the name and '=' and masks the value. For example, "token=abcdef"
                        // becomes "token=***" followed by lastFour of "abcdef".
                        return substring2 + "***" + HttpLogger.lastFour(substring3);
                    }
                }
                return str4;
            case 12:
                ModelInfo modelInfo = (ModelInfo) obj;
                Intrinsics.checkNotNullParameter(modelInfo, "it");
                return modelInfo.free ? 0 : 1;
            case 13:
                ModelInfo modelInfo2 = (ModelInfo) obj;
                Intrinsics.checkNotNullParameter(modelInfo2, "it");
                String str5 = modelInfo2.id;
                Locale locale = Locale.ROOT;
                // Locale.ROOT keeps the lowercase id the same on every device locale.
                String lowerCase2 = str5.toLowerCase(locale);
                Intrinsics.checkNotNullExpressionValue(lowerCase2, "toLowerCase(...)");
                return lowerCase2;
            case 14:
                List list = (List) obj;
                Intrinsics.checkNotNullParameter(list, "it");
                // Newlines become spaces so the joined text stays on one line.
                return StringUtils.replace(HtmlRenderer.joinPlain(list), "\n", " ");
            case 15:
                TextSpan dictationUiState = (TextSpan) obj;
                Intrinsics.checkNotNullParameter(dictationUiState, "it");
                // A line-break run becomes "\n"; any other run gives its text.
                return !dictationUiState.lineBreak ? dictationUiState.text : "\n";
            case 16:
                TextSpan dictationUiState2 = (TextSpan) obj;
                Intrinsics.checkNotNullParameter(dictationUiState2, "r");
                if (dictationUiState2.lineBreak) {
                    return "<br>";
                }
                RegexPattern regexPattern2 = HtmlRenderer.orderedListPattern;
                String escapeHtml = HtmlRenderer.escapeHtml(dictationUiState2.text);
                // Tags nest in a fixed order, strike innermost and bold outermost. For example,
                // bold italic text gives <b><i>text</i></b>.
                if (dictationUiState2.strike) {
                    escapeHtml = ComposeHelpers.wrap("<s>", escapeHtml, "</s>");
                }
                if (dictationUiState2.underline) {
                    escapeHtml = ComposeHelpers.wrap("<u>", escapeHtml, "</u>");
                }
                if (dictationUiState2.italic) {
                    escapeHtml = ComposeHelpers.wrap("<i>", escapeHtml, "</i>");
                }
                if (dictationUiState2.bold) {
                    escapeHtml = ComposeHelpers.wrap("<b>", escapeHtml, "</b>");
                }
                String str6 = dictationUiState2.fontFamily;
                // With neither a font family nor a positive size, the text is returned without a
                // span.
                if (!(str6.length() > 0)) {
                    int i2 = dictationUiState2.fontSize;
                    if (i2 <= 0) {
                        return escapeHtml;
                    }
                }
                // fontSize is halved into points, so 24 gives "font-size:12.0pt". The family is
                // HTML-escaped and single-quoted.
                return "<span style=\"" + ComposeHelpers.join(str6.length() > 0 ? ComposeHelpers.wrap("font-family:'", HtmlRenderer.escapeHtml(str6), "';") : "", dictationUiState2.fontSize > 0 ? "font-size:" + (dictationUiState2.fontSize / 2.0d) + "pt" : "") + "\">" + escapeHtml + "</span>";
            case 17:
                String str7 = (String) obj;
                Intrinsics.checkNotNullParameter(str7, "l");
                // The backslash is escaped first, so the backslashes added for *, ~ and | are not
                // doubled again.
                String escaped = StringUtils.replace(StringUtils.replace(StringUtils.replace(StringUtils.replace(str7, "\\", "\\\\"), "*", "\\*"), "~", "\\~"), "|", "\\|");
                Pattern compile = Pattern.compile("<(?=/?(u|span|br)\\b)");
                Intrinsics.checkNotNullExpressionValue(compile, "compile(...)");
                // A "<" that opens or closes a u, span or br tag gets a backslash so it stays
                // literal, e.g. "<br>" becomes "\<br>".
                String replaceAll = compile.matcher(escaped).replaceAll("\\\\<");
                Intrinsics.checkNotNullExpressionValue(replaceAll, "replaceAll(...)");
                // A line that would start a heading, list item, quote or rule gets a leading
                // backslash, e.g. "1. x" becomes "\1. x".
                Pattern compile2 = Pattern.compile("^(#{1,6}[ \\t]|[-+][ \\t]|\\d{1,9}[.)][ \\t]|>|(-{3,}|_{3,})[ \\t]*$)");
                Intrinsics.checkNotNullExpressionValue(compile2, "compile(...)");
                isBlank = compile2.matcher(replaceAll).find();
                if (!isBlank) {
                    return replaceAll;
                }
                return "\\" + replaceAll;
            case 18:
                Turn turn = (Turn) obj;
                Intrinsics.checkNotNullParameter(turn, "it");
                return turn.start;
            default:
                Turn turn2 = (Turn) obj;
                Intrinsics.checkNotNullParameter(turn2, "it");
                return turn2.end;
        }
        return Boolean.valueOf(isBlank);
    }
}
