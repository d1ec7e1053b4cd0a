/*
 * Builds export bytes in one of three formats chosen by kind, stores them in the bytes state, then
 * calls the launcher with Downloader.exportFileName() plus the matching extension. Every branch
 * first sets isExporting to false and sets bytes before launch, so the bytes are in place by the
 * time the launcher is called. source is a ChatViewModel for kinds 0 and 1 and the raw text String
 * for any other kind.
 */
package app.chat;

import activity.ResultLauncher;
import app.dictation.ChatViewModel;
import app.markup.DocxWriter;
import app.markup.HtmlRenderer;
import kotlin.Unit;
import collections.ChatRequests;
import functions.Function0;
import helpers.ComposeHelpers;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import runtime.MutableState;
import kotlin.text.Charsets;
import text.StringUtils;
import text.TextUtils2;
import app.download.Downloader;

/**
 * Готовит содержимое файла для экспорта (kind 0 — docx, 1 — txt, иначе — md) и запускает сохранение.
 */
public final class ExportAction implements Function0 {
    public final ResultLauncher launcher;
    public final MutableState bytes;
    public final MutableState isExporting;
    /**
     * Cast in invoke to ChatViewModel for kinds 0 and 1 and to String for any other kind; a
     * mismatch throws ClassCastException.
     */
    public final Object source;
    public final int kind;

    public ExportAction(Object source, ResultLauncher launcher, MutableState exportingState, MutableState bytesState, int kind) {
        this.source = source;
        this.launcher = launcher;
        this.isExporting = exportingState;
        this.bytes = bytesState;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        ResultLauncher launcher = this.launcher;
        MutableState bytesState = this.bytes;
        MutableState exportingState = this.isExporting;
        Object
                obj = this.source;
        int
                kind = this.kind;
        if (kind != 0) {
            if (kind != 1) {
                exportingState.setValue(Boolean.FALSE);
                int i2 = 0;
                String text = (String) obj;
                Intrinsics.checkNotNullParameter(text, "text");
                // Line endings are normalised from \r\n to \n and trailing newlines are trimmed
                // before the split. For example, "a\r\nb\n\n" yields the lines a and b, with no
                // empty tail line.
                List lines = TextUtils2.split(TextUtils2.trimEnd(StringUtils.replace(text, "\r\n", "\n"), '\n'), new String[]{"\n"});
                StringBuilder out = new StringBuilder();
                for (Object item$iv : lines) {
                    int idx$iv = i2 + 1;
                    // The else branch runs only when the int index has overflowed to a negative
                    // value.
                    if (i2 >= 0) {
                        String line = (String) item$iv;
                        // Each line, the last included, is followed by \n. For two plain lines "a"
                        // and "b" the output is "a\n\nb\n". The idx$iv < lines.size() check stops
                        // the last line from looking past the end of the list.
                        out.append(line).append('\n');
                        // Между соседними обычными строками добавляется пустая строка.
                        if (idx$iv < lines.size() && HtmlRenderer.isPlainLine(line) && HtmlRenderer.isPlainLine((String) lines.get(idx$iv))) {
                            out.append('\n');
                        }
                        i2 = idx$iv;
                    } else {
                        ChatRequests.throwIndexOverflow();
                        throw null;
                    }
                }
                String reflowed = out.toString();
                Intrinsics.checkNotNullExpressionValue(reflowed, "toString(...)");
                // UTF-8 encoding means each Cyrillic letter takes two bytes in the stored array.
                byte[] bytesCopy = reflowed.getBytes(Charsets.UTF_8);
                Intrinsics.checkNotNullExpressionValue(bytesCopy, "getBytes(...)");
                bytesState.setValue(bytesCopy);
                launcher.launch(ComposeHelpers.concat(Downloader.exportFileName(), ".md"));
            } else {
                exportingState.setValue(Boolean.FALSE);
                // The txt branch uses exportText() as is, with no line reflow.
                String byteArray = ((ChatViewModel) obj).exportText();
                Intrinsics.checkNotNullParameter(byteArray, "text");
                byte[] bytesCopy2 = byteArray.getBytes(Charsets.UTF_8);
                Intrinsics.checkNotNullExpressionValue(bytesCopy2, "getBytes(...)");
                bytesState.setValue(bytesCopy2);
                launcher.launch(ComposeHelpers.concat(Downloader.exportFileName(), ".txt"));
            }
        } else {
            exportingState.setValue(Boolean.FALSE);
            boolean isChatMode = ((ChatViewModel) obj).isChatMode();
            // In chat mode the docx is built from chatTranscript() with 0 and 14 and no header.
            // Otherwise it is built from the current session's dictation title with the exportMode
            // value, 2 and the exportHeader value.
            byte[] byteArray2 = isChatMode ? DocxWriter.build(0, 14, ((ChatViewModel) obj).chatTranscript(), null) : DocxWriter.build(((Number) ((ChatViewModel) obj).exportMode.getValue()).intValue(), 2, ((ChatViewModel) obj).currentSession().dictation.title, (String) ((ChatViewModel) obj).exportHeader.getValue());
            bytesState.setValue(byteArray2);
            launcher.launch(ComposeHelpers.concat(Downloader.exportFileName(), ".docx"));
        }
        return unit;
    }
}
