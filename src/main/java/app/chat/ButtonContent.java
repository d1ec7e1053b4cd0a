/*
 * Keeps one static instance per button, each holding a fixed label that e passes on when the
 * content is composed. e takes three arguments and uses only the second (the composer) and the
 * third (the change flags). Several constants share the same text but are still separate objects,
 * so no two buttons share an instance.
 */
package app.chat;

import G.j3;
import kotlin.Unit;

/**
 * Text content of dialog, sheet and debugger buttons: each instance draws its one label.
 */
public final class ButtonContent implements C1.f_2 {
    /**
     * CancelButton and CancelTextButton both read «Отмена». LaterButton and LaterTextButton, and
     * ClearTextButton and ClearOutlinedButton, repeat labels the same way, yet each is its own
     * instance.
     */
    public static final ButtonContent CancelButton = new ButtonContent("Отмена");
    public static final ButtonContent ImportMediaButton = new ButtonContent("Расшифровать аудио или видео…");
    public static final ButtonContent DownloadButton = new ButtonContent("Скачать");
    public static final ButtonContent LaterButton = new ButtonContent("Позже");
    public static final ButtonContent ClearTextButton = new ButtonContent("Очистить");
    public static final ButtonContent CancelTextButton = new ButtonContent("Отмена");
    public static final ButtonContent UpdateButton = new ButtonContent("Обновить");
    public static final ButtonContent LaterTextButton = new ButtonContent("Позже");
    public static final ButtonContent ExecuteButton = new ButtonContent("Выполнить");
    public static final ButtonContent TakeButton = new ButtonContent("Взять");
    public static final ButtonContent RevertButton = new ButtonContent("Вернуть как было");
    public static final ButtonContent ContinueButton = new ButtonContent("Продолжай");
    public static final ButtonContent AbortButton = new ButtonContent("Остановить");
    public static final ButtonContent CopyButton = new ButtonContent("Копировать");
    public static final ButtonContent ClearOutlinedButton = new ButtonContent("Очистить");

    public final String label;

    /**
     * The label is stored exactly as given and later reaches j3.b as its first argument.
     */
    public ButtonContent(String label) {
        this.label = label;
    }

    @Override
    public final Object e(Object scopeArg, Object composerArg, Object changedArg) {
        J.p_2 composer = (J.p_2) composerArg;
        // Как в ButtonLabels: пропуск, когда ничего не менялось и композитор позволяет.
        if ((((Number) changedArg).intValue() & 17) == 16 && composer.x()) {
            composer.L();
        } else {
            j3.b(this.label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        }
        return Unit.INSTANCE;
    }
}
