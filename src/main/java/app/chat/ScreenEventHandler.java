/*
 * Handles four kinds of single-argument events that update screen state. Kind 0 fills a list scope
 * with the recordings from UiState, and kind 1 submits the text held in state through
 * Downloader.submitText. Kind 2 turns network discovery results into status text, and any other
 * kind reads a picked document as UTF-8 text and imports it through the chat view model. The
 * (ChatViewModel, Context, state) constructor fixes kind 3, while the other constructor takes kind
 * plus untyped source and target, which each branch casts to what it needs.
 */
package app.chat;

import android.content.Context;
import android.net.Uri;

import app.dictation.ChatViewModel;
import app.dictation.UiState;
import app.download.Downloader;
import app.sequence.TextFormatter;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.List;
import kotlin.text.StringsKt;

/** Function1 callbacks for screen lists, keyboard actions, discovery results and file picks. */
public final class ScreenEventHandler implements Function1 {
    public final int kind;
    public final J.c0_2 state;
    public final Object source;
    public final Object target;

    /**
     * source and target are cast per kind. Kind 0 expects a ChatViewModel and a C1.c_2, kind 1 a
     * ChatViewModel and a Function0, and kind 2 two state holders. A mismatch fails with
     * ClassCastException only when invoke runs.
     */
    public ScreenEventHandler(J.c0_2 mutableState, Object object, Object object2, int kind) {
        this.kind = kind;
        this.state = mutableState;
        this.source = object;
        this.target = object2;
    }

    public ScreenEventHandler(ChatViewModel chatViewModel, Context context, J.c0_2 mutableState) {
        this.kind = 3;
        this.source = chatViewModel;
        this.target = context;
        this.state = mutableState;
    }

    @Override
    public final Object invoke(Object object) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0 -> {
                s.g_2 scope = (s.g_2) object;
                Intrinsics.checkNotNullParameter(scope, "$this$LazyColumn");
                J.c0_2 mutableState = this.state;
                // The count, the key source, the item getter and RecordingItemContent all use this
                // one records list, taken from a single getValue call.
                List list = ((UiState) mutableState.getValue()).records;
                TextFormatter textFormatter = new TextFormatter(8);
                int size = list.size();
                B.N_2 keyFactory = new B.N_2(textFormatter, 22, list);
                ListItemGetter itemGetter = new ListItemGetter(3, list);
                RecordingItemContent composableLambdaImpl = new RecordingItemContent(list, (ChatViewModel) this.source, (C1.c_2) this.target, mutableState);
                scope.a.a(size, new H0.o_2(keyFactory, itemGetter, new R.a_2(-632812321, composableLambdaImpl, true)));
                return unit;
            }
            case 1 -> {
                Intrinsics.checkNotNullParameter((x.W_2) object, "$this$KeyboardActions");
                final J.W0_2 mutableState2 = this.state;
                // Blank text, such as an empty string or only spaces, submits nothing. Otherwise
                // the value is read from state again and passed to submitText with true.
                if (!StringsKt.isBlank((String) mutableState2.getValue())) {
                    Downloader.submitText((ChatViewModel) this.source, (Function0) this.target, (String) mutableState2.getValue(), true);
                }
                return unit;
            }
            case 2 -> {
                List<String> list2 = (List<String>) object;
                Intrinsics.checkNotNullParameter(list2, "found");
                // The first state is set to false before the message is built, whether or not
                // anything was found.
                this.state.setValue(Boolean.FALSE);
                J.c0_2 mutableState2 = (J.c0_2) this.source;
                String str2;
                // An empty result leaves target untouched and sets a fixed not-found message. A
                // non-empty result stores q1.l_2.W of the list in target and sets a fixed prefix
                // followed by q1.l_2.b0 of the list.
                if (list2.isEmpty()) {
                    str2 = "В сети не нашёл: проверьте, что GigaBrain запущен и доступ по сети включён";
                } else {
                    ((J.c0_2) this.target).setValue(q1.l_2.W(list2));
                    str2 = "Найден: " + q1.l_2.b0(list2, null, null, null, null, 63);
                }
                mutableState2.setValue(str2);
                return unit;
            }
            default -> {
                ChatViewModel chatViewModel = (ChatViewModel) this.source;
                Context context = (Context) this.target;
                Uri uri = (Uri) object;
                // A null Uri leaves the state unchanged.
                if (uri != null) {
                    Object result;
                    try {
                        InputStream openInputStream = context.getContentResolver().openInputStream(uri);
                        // A null stream from the resolver throws here and reaches the catch below
                        // like any read error.
                        Intrinsics.checkNotNull(openInputStream);
                        InputStreamReader reader = new InputStreamReader(openInputStream, Charsets.UTF_8);
                        result = chatViewModel.importText(q1.x_2.B(new BufferedReader(reader, 8192)));
                    } catch (Throwable th) {
                        // Any Throwable from opening, reading or importing is passed to q1.x_2.q,
                        // and its result takes the place of the import result.
                        result = q1.x_2.q(th);
                    }
                    // When p1.j_2.a returns a Throwable for the result, its message with a fixed
                    // prefix replaces the result. The state then receives either the import's
                    // return value or that error text.
                    Throwable error = p1.j_2.a(result);
                    if (error != null) {
                        result = "Не разобрал: " + error.getMessage();
                    }
                    this.state.setValue(result);
                }
                return unit;
            }
        }
    }
}
