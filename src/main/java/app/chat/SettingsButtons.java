/*
 * Holds the ButtonContent instances for the settings sections as static fields, created once when
 * the class is first loaded. Labels repeat: VerifySaveButton and VerifySaveConfirmButton both read
 * «Проверить и сохранить», SaveButton and SaveTextButton both read «Сохранить», and
 * UpdateFilledButton matches ButtonContent.UpdateButton, yet every field is a separate object.
 */
package app.chat;

/**
 * Button labels of the settings sections (StringResources wraps each once).
 */
public final class SettingsButtons {
    /**
     * Each instance passes only its own label on, so editing one string here changes only the
     * buttons that use that field.
     */
    public static final ButtonContent StopButton = new ButtonContent("Стоп");
    public static final ButtonContent DeleteButton = new ButtonContent("Удалить");
    public static final ButtonContent PickLocalFileButton = new ButtonContent("Выбрать свой файл .gguf…");
    public static final ButtonContent ImportButton = new ButtonContent("Вставить из буфера");
    public static final ButtonContent FileButton = new ButtonContent("Из файла…");
    public static final ButtonContent SaveButton = new ButtonContent("Сохранить");
    public static final ButtonContent RestoreSampleButton = new ButtonContent("Вернуть образец");
    public static final ButtonContent CheckUpdatesButton = new ButtonContent("Проверить обновления");
    public static final ButtonContent UpdateFilledButton = new ButtonContent("Обновить");
    public static final ButtonContent OpenDebuggerButton = new ButtonContent("Открыть отладчик");
    public static final ButtonContent FindOnlineButton = new ButtonContent("Найти в сети");
    public static final ButtonContent VerifySaveButton = new ButtonContent("Проверить и сохранить");
    public static final ButtonContent SaveWithoutCheckButton = new ButtonContent("Сохранить без проверки");
    public static final ButtonContent VerifySaveConfirmButton = new ButtonContent("Проверить и сохранить");
    public static final ButtonContent SaveTextButton = new ButtonContent("Сохранить");
}
