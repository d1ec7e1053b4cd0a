/*
 * Supplies the text of the app's buttons through one shared callback type. Its single method e
 * switches on an int fixed at construction. Each branch checks its row scope, then either calls
 * composer.L() or passes one fixed Russian label and the composer to j3.b. The fourteen static
 * instances cover indices 0 to 13, and StringResources fields wrap them. Calls share no state,
 * since index is the only field and it is final.
 */
package app.chat;

import G.j3;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * Text content of the app's buttons; {@link #index} selects which label is shown.
 */
public final class ButtonLabels implements C1.f_2 {
    /**
     * Indices follow declaration order, from TestButton (0) to DeleteButton (13). DeleteButton has
     * no case of its own in e, so it gets the default branch's text.
     */
    public static final ButtonLabels TestButton;
    public static final ButtonLabels TestModelsButton;
    public static final ButtonLabels SelectButton;
    public static final ButtonLabels DownloadButton;
    public static final ButtonLabels AskButton;
    public static final ButtonLabels RemoveButton;
    public static final ButtonLabels AddButton;
    public static final ButtonLabels SaveButton;
    public static final ButtonLabels DefaultButton;
    public static final ButtonLabels DeletePackageButton;
    public static final ButtonLabels DeleteMarkupModelButton;
    public static final ButtonLabels DownloadModelButton;
    public static final ButtonLabels RefreshListButton;
    public static final ButtonLabels DeleteButton;
    
    /**
     * Only the switch in e reads this, and it never changes after construction, so one instance
     * always shows the same label.
     */
    public final int index;
    
    static {
        TestButton = new ButtonLabels(0);
        TestModelsButton = new ButtonLabels(1);
        SelectButton = new ButtonLabels(2);
        DownloadButton = new ButtonLabels(3);
        AskButton = new ButtonLabels(4);
        RemoveButton = new ButtonLabels(5);
        AddButton = new ButtonLabels(6);
        SaveButton = new ButtonLabels(7);
        DefaultButton = new ButtonLabels(8);
        DeletePackageButton = new ButtonLabels(9);
        DeleteMarkupModelButton = new ButtonLabels(10);
        DownloadModelButton = new ButtonLabels(11);
        RefreshListButton = new ButtonLabels(12);
        DeleteButton = new ButtonLabels(13);
    }

    /**
     * The constructor is public and does not check its argument. new ButtonLabels(-1) or new
     * ButtonLabels(99) is accepted and behaves like DeleteButton, because both fall to the default
     * branch.
     */
    public ButtonLabels(final int index) {
        super();
        this.index = index;
    }
    
    /**
     * scopeArg must be an r.g0 and composerArg a J.p_2, or the cast throws ClassCastException
     * before j3.b is reached. changedArg is read through Number, so any boxed numeric type works,
     * whereas ActionLambda casts to Integer.
     */
    @Override
    public final Object e(final Object scopeArg, final Object composerArg, final Object changedArg) {
        // Each label skips drawing when nothing changed and the composer allows skipping.
        switch (this.index) {
            // Serves index 13 and every index not listed below, showing "Удалить" with a
            // TextButton receiver name.
            default: {
                final r.g0 rowScope = (r.g0)scopeArg;
                final J.p_2 composer = (J.p_2)composerArg;
                // Unboxed once per call and used only for the mask test below.
                final int changed = ((Number)changedArg).intValue();
                // Throws when rowScope is null. The string only names the receiver in the error
                // message; it varies by branch (TextButton, Button or OutlinedButton) while the
                // check stays the same.
                Intrinsics.checkNotNullParameter(rowScope, "$this$TextButton");
                // For changed 0x10 or 0x12, the mask gives 0x10, so composer.L() runs and j3.b is
                // skipped if composer.x() returns true. For 0x11 the mask gives 0x11 and for 0 it
                // gives 0; both reach j3.b without calling composer.x().
                if ((changed & 0x11) == 0x10 && composer.x()) {
                    composer.L();
                }
                else {
                    // Every branch passes these same trailing arguments (nulls, zeros, false,
                    // composer, 6, 0, 131070) and differs only in the string. A new label should
                    // copy this call and change only the text.
                    j3.b("Удалить", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                // Both paths return Unit, so a caller sees the same result whether or not j3.b
                // ran.
                return Unit.INSTANCE;
            }
            // RefreshListButton, index 12, with a TextButton receiver name.
            case 12: {
                final r.g0 rowScope = (r.g0)scopeArg;
                final J.p_2 composer = (J.p_2)composerArg;
                final int changed = ((Number)changedArg).intValue();
                Intrinsics.checkNotNullParameter(rowScope, "$this$TextButton");
                if ((changed & 0x11) == 0x10 && composer.x()) {
                    composer.L();
                }
                else {
                    j3.b("Обновить список с сайта", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            // DownloadModelButton, index 11, with a Button receiver name. The size in its text is
            // a literal, and no value in this code feeds it.
            case 11: {
                final r.g0 rowScope = (r.g0)scopeArg;
                final J.p_2 composer = (J.p_2)composerArg;
                final int changed = ((Number)changedArg).intValue();
                Intrinsics.checkNotNullParameter(rowScope, "$this$Button");
                if ((changed & 0x11) == 0x10 && composer.x()) {
                    composer.L();
                }
                else {
                    j3.b("Скачать модель (34 МБ)", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            // DeleteMarkupModelButton, index 10, with an OutlinedButton receiver name.
            case 10: {
                final r.g0 rowScope = (r.g0)scopeArg;
                final J.p_2 composer = (J.p_2)composerArg;
                final int changed = ((Number)changedArg).intValue();
                Intrinsics.checkNotNullParameter(rowScope, "$this$OutlinedButton");
                if ((changed & 0x11) == 0x10 && composer.x()) {
                    composer.L();
                }
                else {
                    j3.b("Удалить модель разметки", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            // DeletePackageButton, index 9, with an OutlinedButton receiver name;
            // StringResources.deletePackageButton wraps it.
            case 9: {
                final r.g0 rowScope = (r.g0)scopeArg;
                final J.p_2 composer = (J.p_2)composerArg;
                final int changed = ((Number)changedArg).intValue();
                Intrinsics.checkNotNullParameter(rowScope, "$this$OutlinedButton");
                if ((changed & 0x11) == 0x10 && composer.x()) {
                    composer.L();
                }
                else {
                    j3.b("Удалить пакет", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            // DefaultButton, index 8, with a TextButton receiver name.
            case 8: {
                final r.g0 rowScope = (r.g0)scopeArg;
                final J.p_2 composer = (J.p_2)composerArg;
                final int changed = ((Number)changedArg).intValue();
                Intrinsics.checkNotNullParameter(rowScope, "$this$TextButton");
                if ((changed & 0x11) == 0x10 && composer.x()) {
                    composer.L();
                }
                else {
                    j3.b("По умолчанию", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            // SaveButton, index 7, with a Button receiver name; StringResources.saveButton wraps
            // this instance.
            case 7: {
                final r.g0 rowScope = (r.g0)scopeArg;
                final J.p_2 composer = (J.p_2)composerArg;
                final int changed = ((Number)changedArg).intValue();
                Intrinsics.checkNotNullParameter(rowScope, "$this$Button");
                if ((changed & 0x11) == 0x10 && composer.x()) {
                    composer.L();
                }
                else {
                    j3.b("Сохранить", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            // AddButton, index 6, with an OutlinedButton receiver name.
            case 6: {
                final r.g0 rowScope = (r.g0)scopeArg;
                final J.p_2 composer = (J.p_2)composerArg;
                final int changed = ((Number)changedArg).intValue();
                Intrinsics.checkNotNullParameter(rowScope, "$this$OutlinedButton");
                if ((changed & 0x11) == 0x10 && composer.x()) {
                    composer.L();
                }
                else {
                    j3.b("Добавить", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            // RemoveButton, index 5, with a TextButton receiver name.
            case 5: {
                final r.g0 rowScope = (r.g0)scopeArg;
                final J.p_2 composer = (J.p_2)composerArg;
                final int changed = ((Number)changedArg).intValue();
                Intrinsics.checkNotNullParameter(rowScope, "$this$TextButton");
                if ((changed & 0x11) == 0x10 && composer.x()) {
                    composer.L();
                }
                else {
                    j3.b("Убрать", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            // AskButton, index 4, with an OutlinedButton receiver name.
            case 4: {
                final r.g0 rowScope = (r.g0)scopeArg;
                final J.p_2 composer = (J.p_2)composerArg;
                final int changed = ((Number)changedArg).intValue();
                Intrinsics.checkNotNullParameter(rowScope, "$this$OutlinedButton");
                if ((changed & 0x11) == 0x10 && composer.x()) {
                    composer.L();
                }
                else {
                    j3.b("Спросить", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            // DownloadButton, index 3, with a Button receiver name. As with index 11, the size
            // shown is fixed text.
            case 3: {
                final r.g0 rowScope = (r.g0)scopeArg;
                final J.p_2 composer = (J.p_2)composerArg;
                final int changed = ((Number)changedArg).intValue();
                Intrinsics.checkNotNullParameter(rowScope, "$this$Button");
                if ((changed & 0x11) == 0x10 && composer.x()) {
                    composer.L();
                }
                else {
                    j3.b("Скачать (213 МБ)", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            // SelectButton, index 2, with a TextButton receiver name.
            case 2: {
                final r.g0 rowScope = (r.g0)scopeArg;
                final J.p_2 composer = (J.p_2)composerArg;
                final int changed = ((Number)changedArg).intValue();
                Intrinsics.checkNotNullParameter(rowScope, "$this$TextButton");
                if ((changed & 0x11) == 0x10 && composer.x()) {
                    composer.L();
                }
                else {
                    j3.b("Выбрать", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            // TestModelsButton, index 1, with an OutlinedButton receiver name.
            case 1: {
                final r.g0 rowScope = (r.g0)scopeArg;
                final J.p_2 composer = (J.p_2)composerArg;
                final int changed = ((Number)changedArg).intValue();
                Intrinsics.checkNotNullParameter(rowScope, "$this$OutlinedButton");
                if ((changed & 0x11) == 0x10 && composer.x()) {
                    composer.L();
                }
                else {
                    j3.b("Тест по моделям", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            // TestButton, index 0, the first declared instance, also with an OutlinedButton
            // receiver name.
            case 0: {
                final r.g0 rowScope = (r.g0)scopeArg;
                final J.p_2 composer = (J.p_2)composerArg;
                final int changed = ((Number)changedArg).intValue();
                Intrinsics.checkNotNullParameter(rowScope, "$this$OutlinedButton");
                if ((changed & 0x11) == 0x10 && composer.x()) {
                    composer.L();
                }
                else {
                    j3.b("Тест", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
