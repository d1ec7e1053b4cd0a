/*
 * Holds one static R.a_2 per piece of screen content, each built once in the static block from a
 * fixed integer, a content object and false. The content objects come from ButtonLabels,
 * SettingsButtons, ActionContent and TextLabelContent. Each of the fourteen ButtonLabels instances
 * is wrapped by exactly one field. Field names do not always match the wrapped content, so check
 * the initializer before reusing a field.
 */
package app.chat;

/**
 * Prebuilt composable content for buttons, fields and labels.
 */
public abstract class StringResources {
    
    public static final R.a_2 settingsMenu;
    
    public static final R.a_2 backAlt;
    
    /**
     * Wraps SettingsButtons.StopButton, not a ButtonLabels instance.
     */
    public static final R.a_2 stopButton;
    
    /**
     * Wraps ButtonLabels.DownloadButton, whose text is "Скачать (213 МБ)". downloadModelButton
     * wraps the separate "Скачать модель (34 МБ)" label.
     */
    public static final R.a_2 downloadButton;
    
    public static final R.a_2 deletePackageButton;
    
    public static final R.a_2 deleteMarkupModelButton;
    
    public static final R.a_2 downloadModelButton;
    
    public static final R.a_2 refreshListButton;
    
    /**
     * Wraps ButtonLabels.DeleteButton, whose text comes from the default branch there.
     * deleteActionButton wraps a separate SettingsButtons instance, so the two can show
     * different text.
     */
    public static final R.a_2 deleteButton;
    
    public static final R.a_2 deleteActionButton;
    
    /**
     * pickLocalFileButton, importButton and fileButton each wrap their own SettingsButtons
     * instance.
     */
    public static final R.a_2 pickLocalFileButton;
    
    public static final R.a_2 pasteJson;
    
    public static final R.a_2 importButton;
    
    public static final R.a_2 fileButton;
    
    public static final R.a_2 systemPrompt;
    
    public static final R.a_2 dictatedText;
    
    public static final R.a_2 selectedText;
    
    /**
     * Wraps ActionContent.CHAT_MODE_LABEL.
     */
    public static final R.a_2 communicationMode;
    
    public static final R.a_2 saveActionButton;
    
    public static final R.a_2 restoreSampleButton;
    
    public static final R.a_2 checkUpdatesButton;
    
    public static final R.a_2 updateFilledButton;
    
    public static final R.a_2 openDebuggerButton;
    
    /**
     * Wraps ActionContent.ADDRESS_LABEL. addressLabel wraps TextLabelContent.ADDRESS instead, so
     * the two may show different content.
     */
    public static final R.a_2 address;
    
    public static final R.a_2 accessKey;
    
    public static final R.a_2 findOnlineButton;
    
    /**
     * verifySaveButton, saveWithoutCheckButton and verifySaveConfirmButton wrap three different
     * SettingsButtons instances.
     */
    public static final R.a_2 verifySaveButton;
    
    /**
     * Wraps ActionContent.MODEL_LABEL, while modelLabel wraps TextLabelContent.MODEL.
     */
    public static final R.a_2 model;
    
    public static final R.a_2 saveWithoutCheckButton;
    
    /**
     * Wraps ActionContent.API_KEY_LABEL, while accessKey wraps ActionContent.ACCESS_KEY_LABEL.
     */
    public static final R.a_2 apiKey;
    
    public static final R.a_2 addressLabel;
    
    public static final R.a_2 verifySaveConfirmButton;
    
    public static final R.a_2 modelLabel;
    
    public static final R.a_2 saveTextButton;
    
    /**
     * Wraps TextLabelContent.NET_QUESTION.
     */
    public static final R.a_2 gridQuestion;
    
    /**
     * Wraps TextLabelContent.EMPTY_CHECK_HINT.
     */
    public static final R.a_2 emptyCheckHint;
    
    /**
     * From testButton to defaultButton, the button fields wrap ButtonLabels 0 to 8 in index order.
     * They skip 3, which downloadButton wraps above.
     */
    public static final R.a_2 testButton;
    
    public static final R.a_2 testModelsButton;
    
    public static final R.a_2 selectButton;
    
    /**
     * Wraps TextLabelContent.QUESTION_HINT, despite the field name.
     */
    public static final R.a_2 selectedModelHint;
    
    public static final R.a_2 askButton;
    
    /**
     * Wraps TextLabelContent.COMMAND.
     */
    public static final R.a_2 neuronCommandLabel;
    
    public static final R.a_2 removeButton;
    
    public static final R.a_2 addButton;
    
    /**
     * Wraps ButtonLabels.SaveButton ("Сохранить"). saveActionButton and saveTextButton wrap
     * SettingsButtons instances instead, so choose by the wrapped content, not by the field
     * name.
     */
    public static final R.a_2 saveButton;
    
    public static final R.a_2 defaultButton;
    
    static {
        // Runs once, when StringResources is first initialized. Reading ButtonLabels,
        // SettingsButtons, ActionContent or TextLabelContent fields here triggers their own static
        // initialization if it has not run yet.
        settingsMenu = new R.a_2(-2020031142, (Object)ActionContent.SETTINGS_TITLE, false);
        backAlt = new R.a_2(315390683, (Object)ActionContent.SECONDARY_BACK_ICON, false);
        stopButton = new R.a_2(1811326266, (Object)SettingsButtons.StopButton, false);
        // The first argument differs on every line here, and nothing in this code derives it, so
        // keep it with its field when moving or copying lines.
        downloadButton = new R.a_2(-1746353687, (Object)ButtonLabels.DownloadButton, false);
        deletePackageButton = new R.a_2(1333834356, (Object)ButtonLabels.DeletePackageButton, false);
        deleteMarkupModelButton = new R.a_2(-564726096, (Object)ButtonLabels.DeleteMarkupModelButton, false);
        downloadModelButton = new R.a_2(-496186313, (Object)ButtonLabels.DownloadModelButton, false);
        refreshListButton = new R.a_2(427006281, (Object)ButtonLabels.RefreshListButton, false);
        deleteButton = new R.a_2(-1444982266, (Object)ButtonLabels.DeleteButton, false);
        deleteActionButton = new R.a_2(-282454942, (Object)SettingsButtons.DeleteButton, false);
        pickLocalFileButton = new R.a_2(-244863398, (Object)SettingsButtons.PickLocalFileButton, false);
        pasteJson = new R.a_2(-1937516321, (Object)ActionContent.PASTE_JSON_LABEL, false);
        importButton = new R.a_2(1408306969, (Object)SettingsButtons.ImportButton, false);
        fileButton = new R.a_2(-1728422117, (Object)SettingsButtons.FileButton, false);
        systemPrompt = new R.a_2(-540544583, (Object)ActionContent.SYSTEM_PROMPT_LABEL, false);
        dictatedText = new R.a_2(1789891248, (Object)ActionContent.DICTATED_LABEL, false);
        selectedText = new R.a_2(1395487409, (Object)ActionContent.SELECTED_TEXT_LABEL, false);
        communicationMode = new R.a_2(1001083570, (Object)ActionContent.CHAT_MODE_LABEL, false);
        saveActionButton = new R.a_2(-14759821, (Object)SettingsButtons.SaveButton, false);
        restoreSampleButton = new R.a_2(315216629, (Object)SettingsButtons.RestoreSampleButton, false);
        checkUpdatesButton = new R.a_2(-654673869, (Object)SettingsButtons.CheckUpdatesButton, false);
        updateFilledButton = new R.a_2(1683186956, (Object)SettingsButtons.UpdateFilledButton, false);
        openDebuggerButton = new R.a_2(335624457, (Object)SettingsButtons.OpenDebuggerButton, false);
        address = new R.a_2(834294860, (Object)ActionContent.ADDRESS_LABEL, false);
        accessKey = new R.a_2(289401091, (Object)ActionContent.ACCESS_KEY_LABEL, false);
        findOnlineButton = new R.a_2(-58921437, (Object)SettingsButtons.FindOnlineButton, false);
        verifySaveButton = new R.a_2(1494973830, (Object)SettingsButtons.VerifySaveButton, false);
        model = new R.a_2(-1644805308, (Object)ActionContent.MODEL_LABEL, false);
        saveWithoutCheckButton = new R.a_2(-1465453566, (Object)SettingsButtons.SaveWithoutCheckButton, false);
        apiKey = new R.a_2(1572517210, (Object)ActionContent.API_KEY_LABEL, false);
        addressLabel = new R.a_2(164372419, (Object)TextLabelContent.ADDRESS, false);
        verifySaveConfirmButton = new R.a_2(-825727036, (Object)SettingsButtons.VerifySaveConfirmButton, false);
        modelLabel = new R.a_2(-317348571, (Object)TextLabelContent.MODEL, false);
        saveTextButton = new R.a_2(1676575169, (Object)SettingsButtons.SaveTextButton, false);
        gridQuestion = new R.a_2(1939069952, (Object)TextLabelContent.NET_QUESTION, false);
        emptyCheckHint = new R.a_2(-36950771, (Object)TextLabelContent.EMPTY_CHECK_HINT, false);
        testButton = new R.a_2(-142735812, (Object)ButtonLabels.TestButton, false);
        testModelsButton = new R.a_2(1072865587, (Object)ButtonLabels.TestModelsButton, false);
        selectButton = new R.a_2(420615196, (Object)ButtonLabels.SelectButton, false);
        selectedModelHint = new R.a_2(-1021429974, (Object)TextLabelContent.QUESTION_HINT, false);
        askButton = new R.a_2(-2126257022, (Object)ButtonLabels.AskButton, false);
        neuronCommandLabel = new R.a_2(-386531930, (Object)TextLabelContent.COMMAND, false);
        removeButton = new R.a_2(705873269, (Object)ButtonLabels.RemoveButton, false);
        addButton = new R.a_2(776935585, (Object)ButtonLabels.AddButton, false);
        saveButton = new R.a_2(879225827, (Object)ButtonLabels.SaveButton, false);
        defaultButton = new R.a_2(-1897835338, (Object)ButtonLabels.DefaultButton, false);
    }
}
