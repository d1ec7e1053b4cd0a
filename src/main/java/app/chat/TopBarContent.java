/*
 * Draws the trailing actions of the chat screen's top app bar. The displayed title is chatTitle()
 * in chat mode and the current dictation title otherwise, and the first four buttons are enabled
 * only when it is non-empty. Each click action is kept in a remembered slot of the composer so
 * that recompositions reuse the same object. Some actions are keyed on the values they capture;
 * the others are created once. The third button and its dropdown are wrapped in a box node emitted
 * by hand, and the dropdown's expanded flag is read from menuShown on each composition.
 */
package app.chat;

import activity.ResultLauncher;
import android.content.Context;
import app.dictation.UiState;
import app.dictation.ChatViewModel;
import app.dictation.FlagToggle;
import kotlin.Unit;
import functions.ComposableLambda;
import functions.Function0;
import helpers.ComposeHelpers;
import kotlin.jvm.internal.Intrinsics;
import lambdas.LambdaFactory;
import layout.BoxLayouts;
import layout.RowScope;
import material.ButtonComposables;
import material.MenuComposables;
import measure.MeasurePolicy;
import node.NodeFactory;
import node.NodeSetter;
import node.NodeSetters;
import node.UiNode;
import runtime.Composer;
import runtime.ComposerDefaults;
import runtime.CompositionLocalMap;
import runtime.EmptyValue;
import runtime.MutableState;
import runtime.Updater;
import ui.Alignments;
import ui.ComposedModifiers;
import ui.Modifier;
import ui.ModifierCompanion;

/**
 * Действия верхней панели чата: кнопки, выпадающее меню и кнопка настроек.
 */
public final class TopBarContent implements ComposableLambda {
    public final ChatViewModel viewModel;
    public final Context context;
    public final t0.e0_2 clipboard;
    public final Function0 onOpenSettings;
    /**
     * Read on every composition for the dropdown's expanded flag, and also handed to the dropdown
     * content as a SnapshotState.
     */
    public final MutableState menuShown;
    public final ResultLauncher docxLauncher;
    public final ResultLauncher mdLauncher;
    public final ResultLauncher txtLauncher;
    /**
     * Not read here; it is passed only to the dropdown content.
     */
    public final MutableState exportBytes;
    public final MutableState clearShown;
    /**
     * Its current value supplies the recording and busy flags that gate the clear button.
     */
    public final MutableState uiState;

    /**
     * Only stores references. Every field is read later in invoke.
     */
    public TopBarContent(ChatViewModel viewModel, Context context, t0.e0_2 clipboard, Function0 onOpenSettings, MutableState menuShown, ResultLauncher docxLauncher, ResultLauncher mdLauncher, ResultLauncher txtLauncher, MutableState exportBytes, MutableState clearShown, MutableState uiState) {
        this.viewModel = viewModel;
        this.context = context;
        this.clipboard = clipboard;
        this.onOpenSettings = onOpenSettings;
        this.menuShown = menuShown;
        this.docxLauncher = docxLauncher;
        this.mdLauncher = mdLauncher;
        this.txtLauncher = txtLauncher;
        this.exportBytes = exportBytes;
        this.clearShown = clearShown;
        this.uiState = uiState;
    }

    /**
     * This renders, in order: two icon buttons, a box holding the menu button and its dropdown, a
     * fourth icon button and the settings button.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        RowScope $this$TopAppBar = (RowScope) obj;
        Composer composer = (Composer) obj2;
        int $dirty = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter($this$TopAppBar, "$this$TopAppBar");
        // The body runs unless the $dirty bits and composer.getSkipping() both allow a skip; when
        // skipped, no buttons are drawn again.
        if (($dirty & 17) != 16 || !composer.getSkipping()) {
            // The title is used only for enabling buttons. For example, a dictation with an empty
            // title leaves copy, share, menu and clear disabled.
            String chatTitle = this.viewModel.isChatMode() ? this.viewModel.chatTitle() : this.viewModel.currentSession().dictation.title;
            composer.Q(-1125592146);
            // The non-short-circuit | makes all three composer.h calls run every time, so the
            // number of calls does not depend on which value changed.
            boolean copyChanged = composer.h(this.context) | composer.h(this.viewModel) | composer.h(this.clipboard);
            Object rememberedCopy = composer.rememberedValue();
            EmptyValue empty = ComposerDefaults.EMPTY;
            // The action is rebuilt when context, view model or clipboard changes, or when
            // nothing has been remembered yet.
            if (copyChanged || rememberedCopy == empty) {
                rememberedCopy = new ActionLambda2(this.context, this.viewModel, this.clipboard, 2);
                composer.updateRememberedValue(rememberedCopy);
            }
            Function0 copyAction = (Function0) rememberedCopy;
            composer.p(false);
            ButtonComposables.iconButton(copyAction, null, chatTitle.length() > 0, null, null, ComposableLambdas.copyLambda, composer, 196608, 26);
            composer.Q(-1125577147);
            // This action is keyed only on context and view model. A change of clipboard does
            // not rebuild it.
            boolean shareChanged = composer.h(this.context) | composer.h(this.viewModel);
            Object rememberedShare = composer.rememberedValue();
            if (shareChanged || rememberedShare == empty) {
                // ActionRunner gets kind 3 and captures only context and view model.
                rememberedShare = new ActionRunner(this.context, 3, this.viewModel);
                composer.updateRememberedValue(rememberedShare);
            }
            composer.p(false);
            Function0 shareAction = (Function0) rememberedShare;
            ButtonComposables.iconButton(shareAction, null, chatTitle.length() > 0, null, null, ComposableLambdas.sendLambda, composer, 196608, 26);
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            // From here a layout node is emitted by hand. The composer starts a reusable node,
            // creates it or reuses it, then sets the measure policy, composition locals, composite
            // key and modifier, in that order.
            MeasurePolicy measurePolicy = BoxLayouts.measurePolicy(Alignments.TOP_START, false);
            int compoundKey = composer.compoundKeyHash;
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier modifier = ComposedModifiers.materialize(composer, modifierCompanion);
            UiNode.COMPANION.getClass();
            NodeFactory factory = NodeSetters.constructor;
            composer.startReusableNode();
            // On the first composition the node is created from the factory; on later compositions
            // the existing node is reused.
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Updater.set(NodeSetters.setMeasurePolicy, composer, measurePolicy);
            Updater.set(NodeSetters.setLocalMap, composer, localMap);
            NodeSetter setCompositeKeyHash = NodeSetters.setCompositeKeyHash;
            // The composite key hash is written only when inserting or when it differs from the
            // remembered value, so an unchanged key triggers no update.
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), compoundKey)) {
                ComposeHelpers.updateCompositeKey(compoundKey, composer, compoundKey, setCompositeKeyHash);
            }
            Updater.set(NodeSetters.setModifier, composer, modifier);
            composer.Q(-876891802);
            Object rememberedOpen = composer.rememberedValue();
            // Without keys, these FlagToggle actions are created once for this slot and then
            // reused. Kinds 8 and 9 act on menuShown, and kind 10 acts on clearShown.
            if (rememberedOpen == empty) {
                rememberedOpen = new FlagToggle((J.c0_2) this.menuShown, 8);
                composer.updateRememberedValue(rememberedOpen);
            }
            composer.p(false);
            Function0 openMenu = (Function0) rememberedOpen;
            // Third button; a click runs the remembered kind 8 toggle.
            ButtonComposables.iconButton(openMenu, null, chatTitle.length() > 0, null, null, ComposableLambdas.saveFileLambda, composer, 196614, 26);
            // menuShown drives whether the dropdown is expanded, so the dropdown sits in the
            // same box as its menu button.
            boolean menuExpanded = (Boolean) this.menuShown.getValue();
            composer.Q(-876885689);
            Object rememberedDismiss = composer.rememberedValue();
            if (rememberedDismiss == empty) {
                rememberedDismiss = new FlagToggle((J.c0_2) this.menuShown, 9);
                composer.updateRememberedValue(rememberedDismiss);
            }
            composer.p(false);
            Function0 dismissMenu = (Function0) rememberedDismiss;
            // The dropdown content is a NeuronSheetContent built from the view model, the three
            // launchers, the title and the menuShown and exportBytes states, and it is remembered
            // under a fixed key.
            MenuComposables.dropdownMenu(menuExpanded, dismissMenu, null, 0L, null, null, null, 0L, 0.0f, 0.0f, null, LambdaFactory.remember(864159110, new NeuronSheetContent(this.viewModel, this.docxLauncher, chatTitle, this.mdLauncher, this.txtLauncher, (runtime.SnapshotState) this.menuShown, (runtime.SnapshotState) this.exportBytes), composer), composer, 48, 48);
            composer.p(true);
            composer.Q(-1125537819);
            Object rememberedToggle = composer.rememberedValue();
            if (rememberedToggle == empty) {
                rememberedToggle = new FlagToggle((J.c0_2) this.clearShown, 10);
                composer.updateRememberedValue(rememberedToggle);
            }
            composer.p(false);
            // All three conditions must hold. For example, a non-empty title with recording false
            // and busy false enables the button, while busy true alone disables it.
            Function0 showClear = (Function0) rememberedToggle;
            // This button is also disabled while recording or processing. Both flags are read from
            // the current value of uiState.
            ButtonComposables.iconButton(showClear, null, chatTitle.length() > 0 && !((UiState) this.uiState.getValue()).recording && !((UiState) this.uiState.getValue()).busy, null, null, ComposableLambdas.clearLambda, composer, 196614, 26);
            // onOpenSettings is passed directly and is not remembered, unlike the other actions.
            ButtonComposables.iconButton(this.onOpenSettings, null, false, null, null, ComposableLambdas.settingsLambda, composer, 196608, 30);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
