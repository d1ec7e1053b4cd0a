/*
 * Builds one of two settings panels through f; which one is fixed at construction. The constructor
 * that takes Settings first sets mode 0, which shows the recognition package status and speech
 * options. The constructor that takes ChatViewModel first sets mode 1, which lists the model
 * catalog from viewModel.modelFiles, then other files in the models folder, then a local-file
 * import control. Both panels read UiState from the shared uiState holder at each check, so busy,
 * recording, modelReady and progress decide which buttons appear and whether they are enabled.
 * Each handler is cached in a composer slot and passes a small tagged action object to the view
 * model.
 */
package app.chat;

import G.R1_2;
import G.j3;
import G.r3;
import G.s3;

import J.W0_2;
import J.X0_2;

import app.dictation.ActionDispatcher;
import app.dictation.ChatViewModel;
import app.dictation.FileExtensionFilter;
import app.dictation.FileOrderComparator;
import app.dictation.Progress;
import app.dictation.Settings;
import app.dictation.SpeechEngine;
import app.dictation.UiState;
import helpers.ComposeHelpers;
import app.markup.ModelFile;
import app.screen.ScreenUtilsKt;

import android.app.Application;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

// Speech settings content: mode 0 shows the recognition package state and options, mode 1 the list of models.
public final class ModelSetupContent implements C1.e_2 {
    /**
     * Picks the branch in f: 0 builds the package panel and 1 builds the model list. Only the
     * constructors set it, and it is final.
     */
    public final int mode;
    /**
     * Every cached handler built in f is bound to this; it also supplies modelFiles, speechEngine
     * and the files directory for the model list.
     */
    public final ChatViewModel viewModel;
    /**
     * Supplies current values such as asrThreads, liveInsert, autoTidy and phoneModel, and is
     * captured by several handlers, so it is part of their cache keys.
     */
    public final Settings settings;
    /**
     * Read and cast to UiState at every flag check, so each check sees the value held at that
     * moment rather than one snapshot taken at entry.
     */
    public final J.c0_2 uiState;

    /**
     * Argument order alone chooses the panel, and Settings before ChatViewModel gives mode 0. Both
     * overloads take the same three types, so swapping the first two arguments at a call site
     * switches panels without any compile error.
     */
    public ModelSetupContent(Settings settings, ChatViewModel viewModel, J.c0_2 uiState) {
        mode = 0;
        this.settings = settings;
        this.viewModel = viewModel;
        this.uiState = uiState;
    }

    /**
     * ChatViewModel before Settings gives mode 1, the model list panel.
     */
    public ModelSetupContent(ChatViewModel viewModel, Settings settings, J.c0_2 uiState) {
        mode = 1;
        this.viewModel = viewModel;
        this.settings = settings;
        this.uiState = uiState;
    }

    /**
     * Runs the panel chosen by mode, with obj as the composer and obj2 as an int flag word, and
     * returns Unit on every path. When the low two bits of obj2 equal 2 and composer.x() is true,
     * only composer.L() runs. For example, flags 6 (binary 110) take that path, while flags 7
     * (binary 111) build the panel.
     */
    @Override
    public final Object f(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        W0_2 uiState = this.uiState;
        Settings settings = this.settings;
        V.n_2 modifier = V.n_2.a;
        // Marker that each remembered slot is compared against. A slot still holding it has never
        // been filled, so the handler must be created on this pass whatever the keys say.
        J.W_2 empty = J.l_2.a;
        ChatViewModel viewModel = this.viewModel;
        // Any mode other than 0 falls to default, though the constructors only ever set 0 or 1.
        switch (mode) {
            case 0:
                {
                    J.p_2 composer = (J.p_2) obj;
                    if ((((Number) obj2).intValue() & 3) == 2 && composer.x()) {
                        composer.L();
                    } else {
                        // Chooses between two fixed sentences by modelReady. The style is field k
                        // of the r3 read through composer.k(s3.a).
                        j3.b(((UiState) uiState.getValue()).modelReady
                                ? "Пакет GigaAM v3 на телефоне (213 МБ). Звук никуда не уходит."
                                : "Пакет распознавания ещё не скачан.",
                                null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                ((r3) composer.k(s3.a)).k, composer, 0, 0, 65534);
                        r.b_2 arrangement = r.k_2.a;
                        // Row built with spacing 8 and V.b_2.m. The block opened by composer.U()
                        // below stays open until the composer.p(true) after the button branch, so
                        // the chosen button sits inside it.
                        r.f0_2 rowPolicy = r.e0_2.b(new r.h_2(8), V.b_2.m, composer, 6);
                        int keyHash = composer.P;
                        J.n0_2 locals = composer.m();
                        V.q_2 materialized = V.a_2.d(composer, modifier);
                        s0.k_2.c.getClass();
                        s0.i_2 constructor = s0.j_2.b;
                        // When composer.O is set, the constructor is passed to composer.l;
                        // otherwise composer.d0() is called. The J.d_2.Q calls that follow then
                        // set policy, locals and modifier in that order, and every block in this
                        // method repeats the sequence.
                        composer.U();
                        if (composer.O) {
                            composer.l(constructor);
                        } else {
                            composer.d0();
                        }
                        J.d_2.Q(s0.j_2.f, composer, rowPolicy);
                        J.d_2.Q(s0.j_2.e, composer, locals);
                        s0.h_2 setKeyHash = s0.j_2.g;
                        // The key hash is written only when composer.O is set or the slot at
                        // composer.G() no longer equals keyHash, so an unchanged hash is not
                        // rewritten on each pass.
                        if (composer.O || !Intrinsics.areEqual(composer.G(), keyHash)) {
                            ComposeHelpers.updateCompoundKey(keyHash, composer, keyHash, setKeyHash);
                        }
                        J.d_2.Q(s0.j_2.d, composer, materialized);
                        // Exactly one button appears: download while the package is missing, or
                        // delete once modelReady is true. Each branch opens two Q groups and
                        // closes both with p(false), so the group count matches either way.
                        if (!((UiState) uiState.getValue()).modelReady) {
                            composer.Q(-413423832);
                            composer.Q(-413423355);
                            boolean changed = composer.h(viewModel);
                            Object rememberedValue = composer.G();
                            // Rebuilt only when composer.h reports a change in viewModel or the
                            // slot is still empty. Otherwise the cached ActionDispatcher is reused
                            // and keeps the same identity across passes.
                            if (changed || rememberedValue == empty) {
                                // Tag 17 is all that separates this handler from the tag 18 one
                                // built for the delete button, since both use the same
                                // ActionDispatcher type.
                                rememberedValue = new ActionDispatcher(viewModel, 17);
                                composer.a0(rememberedValue);
                            }
                            C1.a_2 onClick = (C1.a_2) rememberedValue;
                            composer.p(false);
                            // Enabled only while UiState.busy is false.
                            G.K0_2.b(onClick, null, !((UiState) uiState.getValue()).busy, null, null, null, null, null,
                                    null, StringResources.downloadButton, composer, 805306368, 506);
                            composer.p(false);
                        } else {
                            composer.Q(-413420100);
                            composer.Q(-413419389);
                            boolean changed = composer.h(viewModel);
                            Object rememberedValue = composer.G();
                            if (changed || rememberedValue == empty) {
                                rememberedValue = new ActionDispatcher(viewModel, 18);
                                composer.a0(rememberedValue);
                            }
                            C1.a_2 onClick = (C1.a_2) rememberedValue;
                            composer.p(false);
                            // Enabled only when both busy and recording are false, so the package
                            // cannot be removed during an active recording.
                            G.K0_2.g(onClick, null,
                                    !((UiState) uiState.getValue()).busy && !((UiState) uiState.getValue()).recording,
                                    null, null, null, null, null, null, StringResources.deletePackageButton, composer, 805306368, 506);
                            composer.p(false);
                        }
                        // Closes the row opened by composer.U(). The settings rows after it are
                        // siblings of that row, not children.
                        composer.p(true);
                        // Label built by ComposeHelpers.prefixed from the fixed prefix and the
                        // current asrThreads value.
                        String threadsLabel = ComposeHelpers.prefixed(settings.asrThreads,
                                "Потоков на распознавание: ");
                        // Built from 1, 8 and 1 and passed, together with the current thread
                        // count, to progressRow.
                        I1.d_2 threadRange = new I1.d_2(1, 8, 1);
                        composer.Q(224087411);
                        // The key uses bitwise OR, so both composer.h calls always run. With ||
                        // the second call would be skipped whenever the first reported a change.
                        boolean changed3 = composer.h(viewModel) | composer.h(settings);
                        Object rememberedValue3 = composer.G();
                        if (changed3 || rememberedValue3 == empty) {
                            // SettingsUpdater tags 2, 3 and 4 separate the threads, live-insert
                            // and auto-tidy handlers. Each captures this pass's settings, which is
                            // why settings is part of the key.
                            rememberedValue3 = new SettingsUpdater(viewModel, settings, 2);
                            composer.a0(rememberedValue3);
                        }
                        C1.c_2 onThreadsChange = (C1.c_2) rememberedValue3;
                        composer.p(false);
                        ScreenUtilsKt.progressRow(threadsLabel, settings.asrThreads, threadRange, onThreadsChange,
                                composer, 0);
                        composer.Q(224094163);
                        boolean changed4 = composer.h(viewModel) | composer.h(settings);
                        Object rememberedValue4 = composer.G();
                        if (changed4 || rememberedValue4 == empty) {
                            rememberedValue4 = new SettingsUpdater(viewModel, settings, 3);
                            composer.a0(rememberedValue4);
                        }
                        C1.c_2 onLiveInsertChange = (C1.c_2) rememberedValue4;
                        composer.p(false);
                        ScreenUtilsKt.labeledSwitchRow(
                                "Вставлять фразы по ходу речи",
                                "Каждая фраза распознаётся во время паузы и сразу встаёт в поле — после «Стоп» ждать почти не нужно",
                                settings.liveInsert, onLiveInsertChange, composer, 54);
                        // Microphone options are placed between the live-insert and auto-tidy
                        // switches and receive only the view model.
                        ScreenUtilsKt.microphoneSettings(viewModel, composer, 0);
                        composer.Q(224101937);
                        boolean changed5 = composer.h(viewModel) | composer.h(settings);
                        Object rememberedValue5 = composer.G();
                        if (changed5 || rememberedValue5 == empty) {
                            rememberedValue5 = new SettingsUpdater(viewModel, settings, 4);
                            composer.a0(rememberedValue5);
                        }
                        C1.c_2 onAutoTidyChange = (C1.c_2) rememberedValue5;
                        composer.p(false);
                        ScreenUtilsKt.labeledSwitchRow(
                                "Причёсывать каждую диктовку",
                                "После «Стоп» надиктованное всегда идёт через мозг (первая команда из списка), даже без слов «Писарь, …»",
                                settings.autoTidy, onAutoTidyChange, composer, 54);
                    }
                    // Mode 0 returns Unit whether it built the panel or took the skip path.
                    return unit;
                }
            default:
                {
                    J.p_2 composer = (J.p_2) obj;
                    // Same skip test as mode 0 but inverted: the panel is built unless the low
                    // bits are 2 and composer.x() holds, and otherwise control drops to
                    // composer.L() at the end.
                    if ((3 & ((Number) obj2).intValue()) != 2 || !composer.x()) {
                        // Usable space of the app files directory in whole decimal gigabytes by
                        // integer division. For example, 12,700,000,000 bytes shows 12, and
                        // anything under 1,000,000,000 shows 0. speechEngine.source is cast to
                        // Application to reach getFilesDir().
                        String freeSpace = "Свободно "
                                + ((Application) viewModel.speechEngine.source).getFilesDir().getUsableSpace() / 1000000000
                                + " ГБ. Модель скачивается один раз (с докачкой), выбранная отмечена.";
                        X0_2 typography = s3.a;
                        j3.b(freeSpace, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                ((r3) composer.k(typography)).l, composer, 0, 0, 65534);
                        composer.Q(224169390);
                        // Import message holder, created once with an empty string. Its only key
                        // is the empty-slot check, so the same holder is kept across passes and
                        // given to the refresh handler.
                        Object rememberedValue = composer.G();
                        if (rememberedValue == empty) {
                            rememberedValue = J.d_2.J("", J.W_2.i);
                            composer.a0(rememberedValue);
                        }
                        W0_2 importMessage = (J.c0_2) rememberedValue;
                        composer.p(false);
                        V.h_2 verticalAlignment = V.b_2.n;
                        // Top row holding the refresh button and, when set, the message. It is
                        // closed by the p(true) after the message.
                        r.f0_2 rowPolicy = r.e0_2.b(r.k_2.a, verticalAlignment, composer, 48);
                        int keyHash = composer.P;
                        J.n0_2 locals = composer.m();
                        V.q_2 materialized = V.a_2.d(composer, modifier);
                        s0.k_2.c.getClass();
                        s0.i_2 constructor = s0.j_2.b;
                        composer.U();
                        if (composer.O) {
                            composer.l(constructor);
                        } else {
                            composer.d0();
                        }
                        J.d_2.Q(s0.j_2.f, composer, rowPolicy);
                        J.d_2.Q(s0.j_2.e, composer, locals);
                        s0.h_2 setKeyHash = s0.j_2.g;
                        if (composer.O || !Intrinsics.areEqual(composer.G(), keyHash)) {
                            ComposeHelpers.updateCompoundKey(keyHash, composer, keyHash, setKeyHash);
                        }
                        J.d_2.Q(s0.j_2.d, composer, materialized);
                        composer.Q(-413326535);
                        boolean changed = composer.h(viewModel);
                        Object rememberedValue2 = composer.G();
                        if (changed || rememberedValue2 == empty) {
                            // Tag 6 receives importMessage, the only link between this handler and
                            // the message shown beside the button.
                            rememberedValue2 = new ActionRunner(viewModel, 6, importMessage);
                            composer.a0(rememberedValue2);
                        }
                        C1.a_2 onClick = (C1.a_2) rememberedValue2;
                        composer.p(false);
                        G.K0_2.h(onClick, null, false, null, null, null, null, null, null, StringResources.refreshListButton,
                                composer, 805306368, 510);
                        composer.Q(-413322271);
                        // The message is emitted only when its text is non-empty, so the initial
                        // empty value shows nothing.
                        if (((String) importMessage.getValue()).length() > 0) {
                            j3.b((String) importMessage.getValue(), null, 0L, 0L, null, null, null, 0L, null, null, 0L,
                                    0, false, 0, 0, null, ((r3) composer.k(typography)).l, composer, 0, 0, 65534);
                        }
                        composer.p(false);
                        composer.p(true);
                        composer.Q(224183360);
                        // Each catalog entry yields one row: a radio, a column with title and
                        // details, then exactly one of delete, a percentage, or download.
                        J.j0_2 modelFiles = viewModel.modelFiles;
                        Iterator iterator = ((List) modelFiles.getValue()).iterator();
                        r.h0_2 rowScope;
                        SpeechEngine speechEngine;
                        // rowScope and speechEngine are assigned before the hasNext test. They are
                        // therefore set even for an empty list and stay usable after the loop for
                        // the extra-file pass.
                        while (true) {
                            boolean hasNext = iterator.hasNext();
                            rowScope = r.h0_2.a;
                            speechEngine = viewModel.speechEngine;
                            if (!hasNext) {
                                break;
                            }
                            ModelFile modelFile = (ModelFile) iterator.next();
                            speechEngine.getClass();
                            Intrinsics.checkNotNullParameter(modelFile, "m");
                            // speechEngine.state is treated as the models folder. The same folder
                            // is listed after this loop to find extra files.
                            File modelsDir = (File) speechEngine.state;
                            String fileName = modelFile.fileName;
                            // File.length() returns 0 for a file that does not exist, so an absent
                            // or zero-byte file counts as not downloaded. Any bytes at the final
                            // name count as downloaded.
                            boolean downloaded = new File(modelsDir, fileName).length() > 0L;
                            r.f0_2 itemRowPolicy = r.e0_2.b(r.k_2.a, verticalAlignment, composer, 48);
                            int itemKeyHash = composer.P;
                            J.n0_2 itemLocals = composer.m();
                            V.q_2 itemModifier = V.a_2.d(composer, modifier);
                            s0.k_2.c.getClass();
                            s0.i_2 itemConstructor = s0.j_2.b;
                            composer.U();
                            if (composer.O) {
                                composer.l(itemConstructor);
                            } else {
                                composer.d0();
                            }
                            s0.h_2 setMeasurePolicy = s0.j_2.f;
                            J.d_2.Q(setMeasurePolicy, composer, itemRowPolicy);
                            s0.h_2 setLocals = s0.j_2.e;
                            J.d_2.Q(setLocals, composer, itemLocals);
                            s0.h_2 setItemKeyHash = s0.j_2.g;
                            if (composer.O || !Intrinsics.areEqual(composer.G(), itemKeyHash)) {
                                ComposeHelpers.updateCompoundKey(itemKeyHash, composer, itemKeyHash, setItemKeyHash);
                            }
                            s0.h_2 setModifier = s0.j_2.d;
                            J.d_2.Q(setModifier, composer, itemModifier);
                            // Catalog rows compare phoneModel with the entry id, while extra-file
                            // rows below compare it with the file name, so phoneModel may match
                            // either form.
                            boolean selected = settings.phoneModel.equals(modelFile.id);
                            composer.Q(-413311084);
                            // Keyed on viewModel, settings and modelFile. A different entry at
                            // this position therefore gets a fresh handler instead of one bound to
                            // the previous entry.
                            boolean changed7 = composer.h(viewModel) | composer.h(settings) | composer.h(modelFile);
                            Object rememberedValue8 = composer.G();
                            if (changed7 || rememberedValue8 == empty) {
                                // Tag 5 marks catalog selection; extra-file selection uses tag 6
                                // with a File instead of a ModelFile.
                                rememberedValue8 = new ActionLambda2(viewModel, settings, modelFile, 5);
                                composer.a0(rememberedValue8);
                            }
                            C1.a_2 onSelect = (C1.a_2) rememberedValue8;
                            composer.p(false);
                            // downloaded is the fourth argument here, while extra-file rows always
                            // pass false in that place.
                            R1_2.a(selected, onSelect, null, downloaded, null, null, composer, 0, 52);
                            V.q_2 weighted = rowScope.a(modifier, true);
                            r.s_2 columnPolicy = r.q_2.a(r.k_2.c, composer, 0);
                            int columnKeyHash = composer.P;
                            J.n0_2 columnLocals = composer.m();
                            V.q_2 columnModifier = V.a_2.d(composer, weighted);
                            // The nested column reuses the row's constructor and setters and is
                            // closed by the p(true) after the details text, before the trailing
                            // control joins the row.
                            composer.U();
                            if (composer.O) {
                                composer.l(itemConstructor);
                            } else {
                                composer.d0();
                            }
                            J.d_2.Q(setMeasurePolicy, composer, columnPolicy);
                            J.d_2.Q(setLocals, composer, columnLocals);
                            if (composer.O || !Intrinsics.areEqual(composer.G(), columnKeyHash)) {
                                ComposeHelpers.updateCompoundKey(columnKeyHash, composer, columnKeyHash, setItemKeyHash);
                            }
                            J.d_2.Q(setModifier, composer, columnModifier);
                            X0_2 itemTypography = s3.a;
                            B0.K_2 titleStyle = ((r3) composer.k(itemTypography)).k;
                            j3.b(modelFile.title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                                    null, titleStyle, composer, 0, 0, 65534);
                            // Joins size, memory and note. For example, sizeGb 1.2 and ramGb 3
                            // give the size, then the memory figure, then the note, separated by
                            // dots.
                            String details = modelFile.sizeGb + " ГБ · память " + modelFile.ramGb
                                    + " ГБ · " + modelFile.note;
                            B0.K_2 detailsStyle = ((r3) composer.k(itemTypography)).l;
                            j3.b(details, null, ((G.c0_2) composer.k(G.e0_2.a)).s, 0L, null, null, null, 0L, null,
                                    null, 0L, 0, false, 0, 0, null, detailsStyle, composer, 0, 0, 65530);
                            composer.p(true);
                            // Partial path formed by ComposeHelpers.appendSuffix from the model
                            // path and ".part". It is used only in the download button label.
                            File partFile = new File(
                                    ComposeHelpers.appendSuffix(new File(modelsDir, fileName).getPath(), ".part"));
                            Progress progress = ((UiState) uiState.getValue()).progress;
                            String percent = null;
                            // Progress is tied to a row by its title rather than by fileName or
                            // id, so catalog entries need distinct titles for the percentage to
                            // land on one row only.
                            boolean downloading = Intrinsics.areEqual(progress != null ? progress.label : null, modelFile.title);
                            // A downloaded file takes precedence over a matching progress label.
                            // The download button shows only when neither condition holds.
                            if (downloaded) {
                                composer.Q(-413291854);
                                composer.Q(-413291244);
                                boolean changed8 = composer.h(viewModel) | composer.h(modelFile);
                                Object rememberedValue9 = composer.G();
                                if (changed8 || rememberedValue9 == empty) {
                                    rememberedValue9 = new ModelActions(viewModel, modelFile, 0);
                                    composer.a0(rememberedValue9);
                                }
                                C1.a_2 onModelAction = (C1.a_2) rememberedValue9;
                                composer.p(false);
                                G.K0_2.h(onModelAction, null, !((UiState) uiState.getValue()).busy, null, null, null,
                                        null, null, null, StringResources.deleteButton, composer, 805306368, 506);
                                composer.p(false);
                            } else if (downloading) {
                                composer.Q(73006781);
                                // Progress is read again here instead of reusing the value from
                                // the title match.
                                Progress current = ((UiState) uiState.getValue()).progress;
                                if (current != null) {
                                    long total = current.total;
                                    // The ratio is scaled by 100 before dividing by total. A total
                                    // of 0 or less yields an ellipsis instead of a division.
                                    percent = total > 0L ? 100 * current.done / total + "%" : "…";
                                }
                                String percentText = String.valueOf(percent);
                                B0.K_2 percentStyle = ((r3) composer.k(itemTypography)).k;
                                j3.b(percentText, androidx.compose.foundation.layout.b_2.j(modifier, 12, 0.0F, 2), 0L,
                                        0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, percentStyle,
                                        composer, 48, 0, 65532);
                                composer.p(false);
                            } else {
                                composer.Q(-413280149);
                                composer.Q(-413279613);
                                boolean changed9 = composer.h(viewModel) | composer.h(modelFile);
                                Object rememberedValue10 = composer.G();
                                if (changed9 || rememberedValue10 == empty) {
                                    rememberedValue10 = new ModelActions(viewModel, modelFile, 1);
                                    composer.a0(rememberedValue10);
                                }
                                C1.a_2 onModelAction = (C1.a_2) rememberedValue10;
                                composer.p(false);
                                // The label is produced by R.f_2.b from TextButtonLabel tag 0 and
                                // partFile, rather than from a fixed string resource as on the
                                // other buttons.
                                G.K0_2.h(onModelAction, null, !((UiState) uiState.getValue()).busy, null, null, null,
                                        null, null, null, R.f_2.b(-37592049, new TextButtonLabel(0, partFile), composer),
                                        composer, 805306368, 506);
                                composer.p(false);
                            }
                            // Closes this catalog entry's row.
                            composer.p(true);
                        }
                        // Closes the Q(224183360) group opened before the catalog loop.
                        composer.p(false);
                        // listFiles returns null when the folder is missing or unreadable. That
                        // case uses q1.t_2.d instead of sorting.
                        File[] files = ((File) speechEngine.state).listFiles(new FileExtensionFilter(0));
                        Iterable sortedFiles = files != null
                                ? q1.k_2.W(files, new FileOrderComparator(0))
                                : q1.t_2.d;
                        // Files in the models folder that are not in the known model list
                        ArrayList<File> extraFiles = new ArrayList<>();
                        // A folder file is skipped as soon as any catalog fileName equals its name
                        // exactly; otherwise it is collected. The catalog is read again for each
                        // file.
                        nextFile:
                        for (Object item : sortedFiles) {
                            File file = (File) item;
                            List knownModels = (List) modelFiles.getValue();
                            // With an empty catalog the inner loop is skipped, so every listed
                            // file is treated as extra.
                            if (knownModels == null || !knownModels.isEmpty()) {
                                Iterator knownIterator = knownModels.iterator();
                                while (knownIterator.hasNext()) {
                                    if (Intrinsics.areEqual(((ModelFile) knownIterator.next()).fileName, file.getName())) {
                                        continue nextFile;
                                    }
                                }
                            }
                            extraFiles.add(file);
                        }
                        composer.Q(224231055);
                        for (File file : extraFiles) {
                            r.f0_2 itemRowPolicy = r.e0_2.b(r.k_2.a, verticalAlignment, composer, 48);
                            int itemKeyHash = composer.P;
                            J.n0_2 itemLocals = composer.m();
                            V.q_2 itemModifier = V.a_2.d(composer, modifier);
                            s0.k_2.c.getClass();
                            s0.i_2 itemConstructor = s0.j_2.b;
                            composer.U();
                            if (composer.O) {
                                composer.l(itemConstructor);
                            } else {
                                composer.d0();
                            }
                            J.d_2.Q(s0.j_2.f, composer, itemRowPolicy);
                            J.d_2.Q(s0.j_2.e, composer, itemLocals);
                            s0.h_2 setItemKeyHash = s0.j_2.g;
                            if (composer.O || !Intrinsics.areEqual(composer.G(), itemKeyHash)) {
                                ComposeHelpers.updateCompoundKey(itemKeyHash, composer, itemKeyHash, setItemKeyHash);
                            }
                            J.d_2.Q(s0.j_2.d, composer, itemModifier);
                            // Shown as selected when phoneModel equals the file name, not an id.
                            boolean selected = settings.phoneModel.equals(file.getName());
                            composer.Q(-413265226);
                            boolean changed10 = composer.h(viewModel) | composer.h(settings) | composer.h(file);
                            Object rememberedValue11 = composer.G();
                            if (changed10 || rememberedValue11 == empty) {
                                rememberedValue11 = new ActionLambda2(viewModel, settings, file, 6);
                                composer.a0(rememberedValue11);
                            }
                            C1.a_2 onSelect = (C1.a_2) rememberedValue11;
                            composer.p(false);
                            R1_2.a(selected, onSelect, null, false, null, null, composer, 0, 60);
                            // Size uses floating division by 1E09, so 1,500,000,000 bytes shows
                            // 1.5, unlike the whole-number free-space line.
                            j3.b(file.getName() + " (" + file.length() / 1E09 + " ГБ)", rowScope.a(modifier, true), 0L,
                                    0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                    ((r3) composer.k(s3.a)).k, composer, 0, 0, 65532);
                            composer.Q(-413258079);
                            boolean changed11 = composer.h(viewModel) | composer.h(file);
                            Object rememberedValue12 = composer.G();
                            if (changed11 || rememberedValue12 == empty) {
                                // Tag 7 receives the File, and the button is enabled only while
                                // busy is false.
                                rememberedValue12 = new ActionRunner(viewModel, 7, file);
                                composer.a0(rememberedValue12);
                            }
                            C1.a_2 onFileAction = (C1.a_2) rememberedValue12;
                            composer.p(false);
                            G.K0_2.h(onFileAction, null, !((UiState) uiState.getValue()).busy, null, null, null, null,
                                    null, null, StringResources.deleteActionButton, composer, 805306368, 506);
                            // Closes this extra file's row.
                            composer.p(true);
                        }
                        composer.p(false);
                        // Contract, result handler and launcher are built in this order because
                        // Z0.b_2.D needs both the contract and the cached onResult.
                        f.b_2 contract = new f.b_2(0);
                        composer.Q(224248247);
                        boolean changed12 = composer.h(viewModel);
                        Object rememberedValue13 = composer.G();
                        if (changed12 || rememberedValue13 == empty) {
                            rememberedValue13 = new SpeechImportHandler(viewModel, 4);
                            composer.a0(rememberedValue13);
                        }
                        C1.c_2 onResult = (C1.c_2) rememberedValue13;
                        composer.p(false);
                        c.e_2 launcher = Z0.b_2.D(contract, onResult, composer, 0);
                        composer.Q(224250862);
                        boolean launcherChanged = composer.h(launcher);
                        Object rememberedValue14 = composer.G();
                        // Keyed on the launcher itself, so a new launcher instance gets a new
                        // click handler.
                        if (launcherChanged || rememberedValue14 == empty) {
                            rememberedValue14 = new MimeTypeLauncher(launcher, 1);
                            composer.a0(rememberedValue14);
                        }
                        C1.a_2 onImport = (C1.a_2) rememberedValue14;
                        composer.p(false);
                        // Import is enabled only while busy is false. After it, mode 1 returns
                        // Unit.
                        G.K0_2.g(onImport, null, !((UiState) uiState.getValue()).busy, null, null, null, null, null,
                                null, StringResources.pickLocalFileButton, composer, 805306368, 506);
                        return unit;
                    }
                    // Reached only on the skip path, where no panel content is emitted.
                    composer.L();
                    return unit;
                }
        }
    }
}
