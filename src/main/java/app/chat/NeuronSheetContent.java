/*
 * Builds two unrelated composables on one class and one set of fields, chosen by kind. The first
 * constructor (kind 0) lays out the brain control sheet: a header with name, status and close
 * button, a row of model choices, a prompt field, an optional history list and a row of undo,
 * continue and cancel buttons. The second constructor (kind 1) emits three menu items. Fields
 * change meaning by kind: sheetCallback, dismissCallback and statusText hold two Function0
 * callbacks and a String in kind 0, but three ResultLaunchers in kind 1. Each callback handed to a
 * child is kept in the composer's remembered slots and is rebuilt only when the values it captures
 * change.
 */
package app.chat;

import app.dictation.ActionDispatcher;
import app.dictation.UiState;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import material.TextFields;
import material.TextViews;
import material.TypeLocals;
import material.TypeStyles;

import runtime.LocalKey;
import runtime.ReadableState;

import java.util.List;

/** Контент нижней панели управления мозгом нейронки (kind 0) и пункты выпадающего меню (kind 1). */
public final class NeuronSheetContent implements functions.Function3 {
    /**
     * Selects the branch in invoke. The constructor used sets it to 0 or 1, and any value other
     * than 0 takes the menu branch.
     */
    public final int kind;
    public final String neuronName;
    /**
     * In kind 0 this is the Function0 passed to the model row, the send handler, the trailing icon
     * and the prompt buttons; in kind 1 it is the launcher for the first menu item.
     */
    public final Object sheetCallback;
    /**
     * In kind 0 this is the close button's Function0; in kind 1 it is the launcher for the second
     * menu item.
     */
    public final Object dismissCallback;
    /**
     * In kind 0 this is the status string appended after "Работает "; in kind 1 it is the launcher
     * for the third menu item. The casts in invoke only hold when kind matches the constructor
     * that filled these fields.
     */
    public final Object statusText;
    /**
     * Read for canUndo, canContinue, busy and progress. It is also passed to the model row, the
     * trailing icon and every menu action.
     */
    public final runtime.SnapshotState uiState;
    /**
     * Holds the prompt text. It is read as the field's value and written through the remembered
     * setter, the send handler and the history list.
     */
    public final runtime.SnapshotState inputText;
    public final app.dictation.ChatViewModel viewModel;

    public NeuronSheetContent(app.dictation.ChatViewModel viewModel, functions.Function0 sheetCallback, functions.Function0 dismissCallback, String neuronName, String statusText, runtime.SnapshotState uiState, runtime.SnapshotState inputText) {
        this.kind = 0;
        this.viewModel = viewModel;
        this.sheetCallback = sheetCallback;
        this.dismissCallback = dismissCallback;
        this.neuronName = neuronName;
        this.statusText = statusText;
        this.uiState = uiState;
        this.inputText = inputText;
    }

    public NeuronSheetContent(app.dictation.ChatViewModel viewModel, activity.ResultLauncher sheetCallback, String neuronName, activity.ResultLauncher dismissCallback, activity.ResultLauncher statusText, runtime.SnapshotState uiState, runtime.SnapshotState inputText) {
        this.kind = 1;
        this.viewModel = viewModel;
        this.sheetCallback = sheetCallback;
        this.neuronName = neuronName;
        this.dismissCallback = dismissCallback;
        this.statusText = statusText;
        this.uiState = uiState;
        this.inputText = inputText;
    }

    @Override
    public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0: {
                layout.ColumnReceiver scope = (layout.ColumnReceiver) receiver;
                runtime.UiComposer composer = (runtime.UiComposer) composerArg;
                int changed = ((Number) changedArg).intValue();
                // Throws if the receiver is null, reporting it under the bottom-sheet lambda's
                // receiver name.
                Intrinsics.checkNotNullParameter(scope, "$this$ModalBottomSheet");
                // The sheet is rebuilt unless the changed flags masked with 17 equal exactly 16
                // and the composer may skip. For example, 16 can skip, while 17 or 0 always
                // recompose.
                if ((changed & 17) != 16 || !composer.isSkipping()) {
                    ui.ModifierRoot root = ui.ModifierRoot.INSTANCE;
                    ui.UiModifier sheetModifier = ui.ModifierFactory.composed(androidx.compose.foundation.layout.b_2.l(androidx.compose.foundation.layout.b_2.j(root,
                            16, 0.0F, 2), 0.0F, 0.0F, 0.0F, 24, 7), new layout.ComposedFactory(3, 3));
                    layout.VerticalArrangement top = layout.Arrangements.top;
                    // The outer column's measure policy, locals and key hash are read before
                    // startNode and then applied to the node it emits.
                    layout.ColumnPolicy columnPolicy = layout.ColumnLayout.policy(top, composer, 0);
                    int columnHash = composer.keyHash;
                    runtime.LocalsMap columnLocals = composer.currentLocals();
                    ui.UiModifier columnModifier = ui.ModifierFactory.materialize(composer, sheetModifier);
                    node.UiNode.Companion.getClass();
                    node.NodeFactory factory = node.UiNodeOps.create;
                    // Every layout node here follows the same steps: create a node when the
                    // composer is inserting, otherwise reuse the existing one, then set the
                    // measure policy, locals, key hash and modifier. The key hash is written only
                    // on insert or when the remembered value differs, so it is not rewritten on
                    // every recomposition.
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.reuseNode();
                    }
                    node.NodeSetter setPolicy = node.UiNodeOps.setMeasurePolicy;
                    runtime.NodeUpdater.set(setPolicy, composer, columnPolicy);
                    node.NodeSetter setLocals = node.UiNodeOps.setLocals;
                    runtime.NodeUpdater.set(setLocals, composer, columnLocals);
                    node.NodeSetter setKeyHash = node.UiNodeOps.setKeyHash;
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), columnHash)) {
                        util.ComposeHelpers.updateCompositeKeyHash(columnHash, composer, columnHash, setKeyHash);
                    }
                    node.NodeSetter setModifier = node.UiNodeOps.setModifier;
                    runtime.NodeUpdater.set(setModifier, composer, columnModifier);
                    ui.VerticalAlignment centerVertically = ui.Alignments.centerVertically;
                    // The header row centers its children vertically and holds the weighted title
                    // column followed by the close button.
                    layout.RowPolicy headerPolicy = layout.RowLayout.policy(layout.Arrangements.start, centerVertically, composer, 48);
                    int headerHash = composer.keyHash;
                    runtime.LocalsMap headerLocals = composer.currentLocals();
                    ui.UiModifier headerModifier = ui.ModifierFactory.materialize(composer, root);
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.reuseNode();
                    }
                    runtime.NodeUpdater.set(setPolicy, composer, headerPolicy);
                    runtime.NodeUpdater.set(setLocals, composer, headerLocals);
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), headerHash)) {
                        util.ComposeHelpers.updateCompositeKeyHash(headerHash, composer, headerHash, setKeyHash);
                    }
                    runtime.NodeUpdater.set(setModifier, composer, headerModifier);
                    // The weighted title column takes the width left over beside the close button
                    // in the row.
                    ui.UiModifier weighted = layout.RowScopeImpl.INSTANCE.weight(root, true);
                    layout.ColumnPolicy titlePolicy = layout.ColumnLayout.policy(top, composer, 0);
                    int titleHash = composer.keyHash;
                    runtime.LocalsMap titleLocals = composer.currentLocals();
                    ui.UiModifier titleModifier = ui.ModifierFactory.materialize(composer, weighted);
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.reuseNode();
                    }
                    runtime.NodeUpdater.set(setPolicy, composer, titlePolicy);
                    runtime.NodeUpdater.set(setLocals, composer, titleLocals);
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), titleHash)) {
                        util.ComposeHelpers.updateCompositeKeyHash(titleHash, composer, titleHash, setKeyHash);
                    }
                    runtime.NodeUpdater.set(setModifier, composer, titleModifier);
                    // For example, a neuronName of "X" gives the title "Мозг: X".
                    String title = "Мозг: " + this.neuronName;
                    LocalKey typographyKey = TypeLocals.LOCAL_STYLES;
                    TextViews.text(title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null,
                            ((TypeStyles) composer.consume(typographyKey)).title, composer, 0, 3120, 55294);
                    // The status is cast from the Object field; in kind 0 the constructor stored a
                    // String there.
                    String status = "Работает " + (String) this.statusText;
                    style.TextAppearance captionStyle = ((TypeStyles) composer.consume(typographyKey)).caption;
                    TextViews.text(status, null, ((material.ColorPalette) composer.consume(material.ColorLocals.LOCAL_PALETTE)).muted, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                            0, 0, null, captionStyle, composer, 0, 0, 65530);
                    // Closes the title column node. The end(true) after the close button then
                    // closes the header row, so these calls must stay in the reverse order of the
                    // startNode calls.
                    composer.end(true);
                    lambdas.ComposableBlock closeIcon = ComposableLambdas.brainSettingsLambda;
                    // The close button runs dismissCallback taken straight from the field, with no
                    // remembered wrapper.
                    material.Controls.iconButton((functions.Function0) dismissCallback, null, false, null, null, closeIcon, composer, 196608, 30);
                    composer.end(true);
                    runtime.SnapshotState state = this.uiState;
                    app.dictation.ChatViewModel model = this.viewModel;
                    functions.Function0 onSheetAction = (functions.Function0) sheetCallback;
                    // The model choices are a flow row spaced by 6. Its content is a remembered
                    // ModelRowsContent carrying the model, the sheet callback and the UI state.
                    layout.FlowRowLayout.flowRow(null, new layout.SpacedArrangement(6), null, 0, 0, null,
                            lambdas.ComposableBlocks.remember(-1075131770, new ModelRowsContent(model, onSheetAction, state), composer), composer, 1572912);
                    float spacing = 8;
                    // A divider separates the model choices from the prompt field.
                    material.Controls.divider(androidx.compose.foundation.layout.b_2.j(root, 0.0F, spacing, 1), 0.0F, 0L, composer, 6, 6);
                    runtime.SnapshotState textState = inputText;
                    String value = (String) textState.getValue();
                    ui.UiModifier fieldModifier = androidx.compose.foundation.layout.c_2.c(root, 1.0F);
                    input.KeyboardSettings keyboardSettings = new input.KeyboardSettings(2, 119);
                    // The send handler lives in its own group and is rebuilt only when the model
                    // instance or the sheet callback changes. Otherwise the keyboard callbacks
                    // receive the same object on every recomposition.
                    composer.startGroup(-119443522);
                    boolean sendChanged = composer.changedInstance(model) | composer.changed(onSheetAction);
                    Object sendAction = composer.rememberedValue();
                    runtime.EmptyValue empty = runtime.ComposerDefaults.EMPTY;
                    if (sendChanged || sendAction == empty) {
                        sendAction = new ScreenEventHandler(textState, model, onSheetAction, 1);
                        composer.updateRememberedValue(sendAction);
                    }
                    functions.Function1 onSend = (functions.Function1) sendAction;
                    composer.end(false);
                    // The keyboard action of the prompt field goes through onSend, the remembered
                    // ScreenEventHandler.
                    input.KeyboardCallbacks keyboardCallbacks = new input.KeyboardCallbacks(61, onSend);
                    composer.startGroup(-119452359);
                    Object updater = composer.rememberedValue();
                    // The value setter captures only textState and is created once, on first
                    // composition, because only the EMPTY check keys it.
                    if (updater == empty) {
                        updater = new StateSetter(textState, 0);
                        composer.updateRememberedValue(updater);
                    }
                    functions.Function1 onValueChange = (functions.Function1) updater;
                    composer.end(false);
                    lambdas.ComposableBlock label = ComposableLambdas.customPromptLambda;
                    // The trailing icon is a remembered ScreenContentLambda capturing the model,
                    // the sheet callback, the text state and the UI state.
                    lambdas.ComposableBlock trailingIcon = lambdas.ComposableBlocks.remember(-351517160, new ScreenContentLambda(model, onSheetAction, textState, state), composer);
                    ReadableState stateValue = state;
                    TextFields.outlinedField(value, onValueChange, fieldModifier, false, false, null, label, null, null, trailingIcon, null, null, null, false, null,
                            keyboardSettings, keyboardCallbacks, false, 0, 0, null, null, null, composer, 806879664, 196608, 0, 8289720);
                    // The history block sits in its own group, so the slot layout stays consistent
                    // whether the block is emitted or not. The matching end(false) follows after
                    // the if.
                    composer.startGroup(-119434228);
                    // History appears only when the model's history list is non-empty; an empty
                    // list emits just the empty group.
                    if (!((List) model.history.getValue()).isEmpty()) {
                        // The heading places the current history size between two fixed pieces.
                        // For example, a size of 5 goes between "История (" and " из 100; …".
                        String historyTitle = util.ComposeHelpers.concatNumber("История (",
                                ((List) model.history.getValue()).size(),
                                " из 100; 📌 не вытесняется)");
                        style.TextAppearance labelStyle = ((TypeStyles) composer.consume(typographyKey)).label;
                        TextViews.text(historyTitle, androidx.compose.foundation.layout.b_2.l(root, 0.0F, spacing, 0.0F, 4, 5), 0L, 0L, null,
                                null, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle, composer, 48, 0, 65532);
                        ui.UiModifier listModifier = androidx.compose.foundation.layout.c_2.f(root, 0.0F, 220, 1);
                        // The list builder is rebuilt when the model instance changes. It also
                        // captures textState, which lets history entries reach the prompt text.
                        composer.startGroup(-119424756);
                        boolean modelChanged = composer.changedInstance(model);
                        Object historyContent = composer.rememberedValue();
                        if (modelChanged || historyContent == empty) {
                            historyContent = new LazyColumnBuilder(model, textState);
                            composer.updateRememberedValue(historyContent);
                        }
                        functions.Function1 listContent = (functions.Function1) historyContent;
                        composer.end(false);
                        lists.LazyLists.lazyColumn(listModifier, null, null, false, null, null, null, false, listContent, composer, 6, 254);
                    }
                    composer.end(false);
                    // A second divider comes before the row of action buttons.
                    material.Controls.divider(androidx.compose.foundation.layout.b_2.j(root, 0.0F, spacing, 1), 0.0F, 0L, composer, 6, 6);
                    // A flow row: a button that does not fit beside the others goes to the next line.
                    androidx.compose.ui.layout.MeasurePolicy buttonsPolicy = androidx.compose.foundation.layout.FlowLayoutKt.rowMeasurementHelper(new layout.SpacedArrangement(spacing), new layout.SpacedArrangement(spacing), Integer.MAX_VALUE, composer, 0);
                    // The buttons row emits its node with the same steps as the column and header
                    // above.
                    int buttonsHash = composer.keyHash;
                    runtime.LocalsMap buttonsLocals = composer.currentLocals();
                    ui.UiModifier buttonsModifier = ui.ModifierFactory.materialize(composer, root);
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.reuseNode();
                    }
                    runtime.NodeUpdater.set(setPolicy, composer, buttonsPolicy);
                    runtime.NodeUpdater.set(setLocals, composer, buttonsLocals);
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), buttonsHash)) {
                        util.ComposeHelpers.updateCompositeKeyHash(buttonsHash, composer, buttonsHash, setKeyHash);
                    }
                    runtime.NodeUpdater.set(setModifier, composer, buttonsModifier);
                    // The undo button's action is PromptActions variant 0, remembered against the
                    // model and the callback. It is enabled by canUndo from the current UI state.
                    composer.startGroup(-953309919);
                    boolean primaryChanged = composer.changedInstance(model) | composer.changed(onSheetAction);
                    Object primary = composer.rememberedValue();
                    if (primaryChanged || primary == empty) {
                        primary = new PromptActions(model, onSheetAction, 0);
                        composer.updateRememberedValue(primary);
                    }
                    functions.Function0 onPrimary = (functions.Function0) primary;
                    composer.end(false);
                    material.Controls.button(onPrimary, null, ((UiState) stateValue.getValue()).canUndo, null, null, null, null, null, null, ComposableLambdas.revertButtonLambda, composer,
                            805306368, 506);
                    // The continue button uses PromptActions variant 1 and is enabled only when
                    // canContinue is true and busy is false, so it cannot fire while work is
                    // running.
                    composer.startGroup(-953306134);
                    boolean secondaryChanged = composer.changedInstance(model) | composer.changed(onSheetAction);
                    Object secondary = composer.rememberedValue();
                    if (secondaryChanged || secondary == empty) {
                        secondary = new PromptActions(model, onSheetAction, 1);
                        composer.updateRememberedValue(secondary);
                    }
                    functions.Function0 onSecondary = (functions.Function0) secondary;
                    composer.end(false);
                    material.Controls.button(onSecondary, null, ((UiState) stateValue.getValue()).canContinue && !((UiState) stateValue.getValue()).busy, null, null,
                            null, null, null, null, ComposableLambdas.continueButtonLambda, composer, 805306368, 506);
                    // This group is opened whether or not the cancel button is emitted, keeping
                    // the group structure stable as busy and progress change.
                    composer.startGroup(-953302512);
                    // Третья кнопка видна, пока идёт работа и результата ещё нет
                    if (((UiState) stateValue.getValue()).busy && ((UiState) stateValue.getValue()).progress == null) {
                        // The cancel action is an ActionDispatcher variant 3 on the model,
                        // remembered per model instance.
                        composer.startGroup(-953300643);
                        boolean cancelChanged = composer.changedInstance(model);
                        Object cancel = composer.rememberedValue();
                        if (cancelChanged || cancel == empty) {
                            cancel = new ActionDispatcher(model, 3);
                            composer.updateRememberedValue(cancel);
                        }
                        functions.Function0 onCancel = (functions.Function0) cancel;
                        composer.end(false);
                        material.Controls.button(onCancel, null, false, null, null, null, null, null, null, ComposableLambdas.abortButtonLambda, composer, 805306368, 510);
                    }
                    // Closes the conditional group; the two end(true) calls then close the buttons
                    // row and the outer column, in that order.
                    composer.end(false);
                    composer.end(true);
                    composer.end(true);
                } else {
                    // When skipping, the whole sheet subtree from the last composition stays as it
                    // was.
                    composer.skipGroup();
                }
                break;
            }
            default: {
                layout.ColumnReceiver scope = (layout.ColumnReceiver) receiver;
                runtime.UiComposer composer = (runtime.UiComposer) composerArg;
                int changed = ((Number) changedArg).intValue();
                // Throws on a null receiver, reported under the dropdown-menu lambda's receiver
                // name.
                Intrinsics.checkNotNullParameter(scope, "$this$DropdownMenu");
                // Uses the same 17/16 skip rule as the sheet branch.
                if ((changed & 17) != 16 || !composer.isSkipping()) {
                    lambdas.ComposableBlock firstLabel = ComposableLambdas.wordFormatLambda;
                    // The first item's action is an ExportAction variant 0 built from the model,
                    // the first launcher, the UI state and the text state. It is rebuilt when the
                    // model or the launcher instance changes.
                    composer.startGroup(688965712);
                    app.dictation.ChatViewModel model = this.viewModel;
                    boolean modelChanged = composer.changedInstance(model);
                    activity.ResultLauncher firstLauncher = (activity.ResultLauncher) sheetCallback;
                    boolean firstChanged = modelChanged | composer.changedInstance(firstLauncher);
                    Object first = composer.rememberedValue();
                    runtime.EmptyValue empty = runtime.ComposerDefaults.EMPTY;
                    runtime.SnapshotState textState = inputText;
                    runtime.SnapshotState state = this.uiState;
                    if (firstChanged || first == empty) {
                        ExportAction firstAction = new ExportAction(model, firstLauncher, state, textState, 0);
                        composer.updateRememberedValue(firstAction);
                        first = firstAction;
                    }
                    functions.Function0 onFirst = (functions.Function0) first;
                    composer.end(false);
                    material.Menus.menuItem(firstLabel, onFirst, null, null, null, false, null, null, null, composer, 6);
                    lambdas.ComposableBlock secondLabel = ComposableLambdas.markdownFormatLambda;
                    // The second item's ExportAction gets the neuron name instead of the model,
                    // with variant 2. It is therefore keyed on the name's equality through changed
                    // and on the second launcher's identity through changedInstance.
                    composer.startGroup(688971727);
                    String name = this.neuronName;
                    boolean nameChanged = composer.changed(name);
                    activity.ResultLauncher secondLauncher = (activity.ResultLauncher) dismissCallback;
                    boolean secondChanged = nameChanged | composer.changedInstance(secondLauncher);
                    Object second = composer.rememberedValue();
                    if (secondChanged || second == empty) {
                        second = new ExportAction(name, secondLauncher, state, textState, 2);
                        composer.updateRememberedValue(second);
                    }
                    functions.Function0 onSecond = (functions.Function0) second;
                    composer.end(false);
                    material.Menus.menuItem(secondLabel, onSecond, null, null, null, false, null, null, null, composer, 6);
                    lambdas.ComposableBlock thirdLabel = ComposableLambdas.textFormatLambda;
                    // The third item pairs the third launcher with variant 1, so the variants run
                    // 0, 2, 1 down the menu rather than in item order.
                    composer.startGroup(688977659);
                    boolean modelChangedAgain = composer.changedInstance(model);
                    activity.ResultLauncher thirdLauncher = (activity.ResultLauncher) this.statusText;
                    boolean thirdChanged = composer.changedInstance(thirdLauncher) | modelChangedAgain;
                    Object third = composer.rememberedValue();
                    if (thirdChanged || third == empty) {
                        // The assignment inside the call both stores the new action and leaves it
                        // in third for the cast below.
                        composer.updateRememberedValue(third = new ExportAction(model, thirdLauncher, state, textState, 1));
                    }
                    functions.Function0 onThird = (functions.Function0) third;
                    composer.end(false);
                    material.Menus.menuItem(thirdLabel, onThird, null, null, null, false, null, null, null, composer, 6);
                } else {
                    composer.skipGroup();
                }
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
