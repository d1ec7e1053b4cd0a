/*
 * Routes single-argument results from pickers and switches to ChatViewModel actions. The audio
 * branch reads the picked file's display name and turns it into a timestamped .wav path under
 * recordingsDir. It then writes a busy copy of UiState and launches an AudioImporter through
 * M1.D.q. It does nothing while the state is busy or recording, and when the speech model is not
 * loaded it only writes a changed copy of UiState. The other branches forward a permission result,
 * set the dortalia option, or start a download or GgufImportJob through runTask.
 */
package app.chat;

import android.app.Application;
import android.database.Cursor;
import android.net.Uri;

import app.dictation.ChatViewModel;
import app.dictation.GgufImportJob;
import app.dictation.LogLevel;
import app.dictation.ModelDownloadJob;
import app.dictation.AudioImporter;
import app.dictation.UiState;
import kotlin.Result;
import kotlin.Unit;
import functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.regex.Pattern;
import kotlin.text.StringsKt;

/**
 * Function1 callbacks that forward picker and toggle results to ChatViewModel actions,
 * selected by {@code kind}.
 */
public final class SpeechImportHandler implements Function1 {
    public final int kind;
    public final ChatViewModel viewModel;

    public SpeechImportHandler(ChatViewModel chatViewModel, int kind) {
        this.kind = kind;
        this.viewModel = chatViewModel;
    }

    @Override
    public final Object invoke(Object object) {
        ChatViewModel chatViewModel = this.viewModel;
        Unit unit = Unit.INSTANCE;
        // kind picks the action: 0 a permission result, 1 an audio Uri to import, 2 a dortalia
        // toggle that may trigger a download, 3 a plain dortalia toggle, any other value a
        // .gguf Uri.
        switch (this.kind) {
            case 0 -> {
                // Only a granted result calls onPermissionGranted. A denial does nothing here.
                if (((Boolean) object).booleanValue()) {
                    chatViewModel.onPermissionGranted();
                }
                return unit;
            }
            case 1 -> {
                Uri uri = (Uri) object;
                if (uri != null) {
                    ChatViewModel chatViewModel2 = this.viewModel;
                    chatViewModel2.getClass();
                    P1.E stateFlow = chatViewModel2.uiState;
                    // The Uri is dropped with no state change while UiState reports busy or
                    // recording.
                    if (!((UiState) stateFlow.getValue()).busy && !((UiState) stateFlow.getValue()).recording) {
                        if (!chatViewModel2.speechModel.isLoaded()) {
                            Object value;
                            // The loop repeats while stateFlow.i returns false, and each attempt
                            // builds the copy from a fresh getValue rather than from an older
                            // value.
                            do {
                                value = stateFlow.getValue();
                            } while (!stateFlow.i(value, UiState.copy$default((UiState) value, null, null, false, false, null, false, false, true, false, 0, null, false, 0.0, false, 0, null, null, null, false, 524159)));
                        } else {
                            Application application = chatViewModel2.getApplication();
                            Object result;
                            try {
                                // Only the _display_name column is requested. A null cursor or an
                                // empty one leaves result null, which later selects the default
                                // name.
                                Cursor query = application.getContentResolver().query(uri, new String[]{"_display_name"}, null, null, null);
                                if (query == null) {
                                    result = null;
                                } else {
                                    try {
                                        if (query.moveToFirst()) {
                                            result = query.getString(0);
                                        } else {
                                            result = null;
                                        }
                                    } catch (Throwable th) {
                                        // close the cursor with the pending failure, then pass it on
                                        a1.G_2.n(query, th);
                                        throw th;
                                    }
                                    // On the normal path the cursor is passed to a1.G_2.n with
                                    // null after the name has been read, in the same way the
                                    // failure path passes it with the pending Throwable.
                                    a1.G_2.n(query, null);
                                }
                            } catch (Throwable th) {
                                result = q1.x_2.q(th);
                            }
                            String str = null;
                            // A failure caught from the query is treated like a missing name, so a
                            // query error falls back to the default name and the import still goes
                            // ahead.
                            if (result instanceof Result.Failure) {
                                result = null;
                            }
                            String str2 = (String) result;
                            if (str2 == null) {
                                str2 = "файл";
                            }
                            String str3 = str2;
                            String baseName = L1.l_2.C0(str3);
                            // Every run of backslash, slash, colon, asterisk, question mark,
                            // quote, angle brackets, pipe or whitespace becomes a single
                            // underscore. For example, "my song: live" becomes "my_song_live". The
                            // result then goes through L1.l_2.F0 with '_' and L1.l_2.D0 with 60.
                            Pattern compile = Pattern.compile("[\\\\/:*?\"<>|\\s]+");
                            Intrinsics.checkNotNullExpressionValue(compile, "compile(...)");
                            String replaceAll = compile.matcher(baseName).replaceAll("_");
                            Intrinsics.checkNotNullExpressionValue(replaceAll, "replaceAll(...)");
                            String stripped = L1.l_2.F0(replaceAll, '_');
                            String shortened = L1.l_2.D0(60, stripped);
                            if (!StringsKt.isBlank(shortened)) {
                                str = shortened;
                            }
                            if (str == null) {
                                // Used whenever the isBlank check rejects the shortened name, so the
                                // file name part is never null.
                                str = "импорт";
                            }
                            // Locale.US keeps the timestamp digits ASCII whatever the device
                            // locale. The timestamp has one-second resolution, so two imports with
                            // the same cleaned name in the same second get the same path.
                            String format = new SimpleDateFormat("yyyy-MM-dd_HH-mm-ss", Locale.US).format(new Date());
                            File file = new File(chatViewModel2.recordingsDir, format + "_" + str + ".wav");
                            // cancelRequested is cleared before the busy state is written and
                            // before the job is launched, so the new AudioImporter starts with the
                            // flag false.
                            chatViewModel2.cancelRequested.set(false);
                            Object value2;
                            do {
                                value2 = stateFlow.getValue();
                            } while (!stateFlow.i(value2, UiState.copy$default((UiState) value2, null, null, false, true, null, false, false, false, false, 0, null, false, 0.0, false, 0, null, null, null, false, 524279)));
                            chatViewModel2.log("Достаю звук из " + str3 + "…", LogLevel.INFO);
                            // The job receives the application, the Uri, the target file and the
                            // original display name, which is the same name shown in the log line
                            // above.
                            M1.D.q(androidx.lifecycle.I_2.g(chatViewModel2), null, null, new AudioImporter(chatViewModel2, application, uri, file, str3, null), 3);
                        }
                    }
                }
                return unit;
            }
            case 2 -> {
                boolean booleanValue = ((Boolean) object).booleanValue();
                // Turning dortalia on before it is ready starts the download task instead, and
                // the setting is not written here in that case.
                if (booleanValue && !((Boolean) chatViewModel.dortaliaReady.getValue()).booleanValue()) {
                    chatViewModel.runTask("Разметка по говорящим", new ModelDownloadJob(chatViewModel, null));
                } else {
                    chatViewModel.setDortaliaEnabled(booleanValue);
                }
                return unit;
            }
            case 3 -> {
                // Unlike kind 2, this writes the value as given even when dortalia is not ready,
                // and it never starts a download.
                chatViewModel.setDortaliaEnabled(((Boolean) object).booleanValue());
                return unit;
            }
            default -> {
                Uri uri2 = (Uri) object;
                if (uri2 != null) {
                    chatViewModel.getClass();
                    // A null Uri does nothing. Otherwise the .gguf import runs through runTask
                    // under a fixed title.
                    chatViewModel.runTask("Свой файл .gguf", new GgufImportJob(chatViewModel, uri2, null));
                }
                return unit;
            }
        }
    }
}
