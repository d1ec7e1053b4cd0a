/*
 * Holds prebuilt R.a_2 instances, each pairing a fixed integer with one content object from
 * ActionContent or ButtonContent and passing false as the third argument. The fields are static
 * final, so each one is built once when the class is initialised and the same instance goes to
 * every caller. RecordingItemContent, for one, passes sendRecordLambda and deleteRecordLambda as
 * the content of its row buttons. The class is abstract and has no instance members, so it is used
 * only through its static fields.
 */
package app.chat;

public abstract class ComposableLambdas {
    /**
     * Each first argument differs from every other one in this class and in ComposableSingletons,
     * so a new entry should get its own number rather than a copied one.
     */
    public static final R.a_2 appNameLambda = new R.a_2(1233326310, ActionContent.APP_TITLE, false);

    public static final R.a_2 copyLambda = new R.a_2(-1055508488, ActionContent.COPY_ICON, false);

    public static final R.a_2 sendLambda = new R.a_2(480314159, ActionContent.SEND_ICON, false);

    public static final R.a_2 saveFileLambda = new R.a_2(91941822, ActionContent.SAVE_TO_FILE_ICON, false);

    /**
     * The three format fields pair the DOCX, MARKDOWN and TXT labels, while most fields around
     * them carry icons or titles.
     */
    public static final R.a_2 wordFormatLambda = new R.a_2(-865346634, ActionContent.DOCX_LABEL, false);

    public static final R.a_2 markdownFormatLambda = new R.a_2(-1366279393, ActionContent.MARKDOWN_LABEL, false);

    public static final R.a_2 textFormatLambda = new R.a_2(-1838276802, ActionContent.TXT_LABEL, false);

    public static final R.a_2 clearLambda = new R.a_2(-1671168976, ActionContent.CLEAR_ICON, false);

    public static final R.a_2 settingsLambda = new R.a_2(472315185, ActionContent.SETTINGS_ICON, false);

    /**
     * From here on, ButtonContent constants are mixed in with ActionContent ones, and both kinds
     * go through the same constructor with the same false flag.
     */
    public static final R.a_2 cancelButtonLambda = new R.a_2(324977090, ButtonContent.CancelButton, false);

    public static final R.a_2 importMediaButtonLambda = new R.a_2(-603251412, ButtonContent.ImportMediaButton, false);

    public static final R.a_2 downloadButtonLambda = new R.a_2(-2020561764, ButtonContent.DownloadButton, false);

    public static final R.a_2 laterButtonLambda = new R.a_2(431929818, ButtonContent.LaterButton, false);

    public static final R.a_2 speechPackageLambda = new R.a_2(2089369205, ActionContent.SPEECH_PACK_TITLE, false);

    public static final R.a_2 downloadPromptLambda = new R.a_2(-979352300, ActionContent.SPEECH_PACK_PROMPT, false);

    public static final R.a_2 clearTextButtonLambda = new R.a_2(59148243, ButtonContent.ClearTextButton, false);

    public static final R.a_2 cancelTextButtonLambda = new R.a_2(-1033486959, ButtonContent.CancelTextButton, false);

    public static final R.a_2 updateButtonLambda = new R.a_2(-565381723, ButtonContent.UpdateButton, false);

    public static final R.a_2 laterTextButtonLambda = new R.a_2(-2068480029, ButtonContent.LaterTextButton, false);

    public static final R.a_2 updateLambda = new R.a_2(-1131447042, ActionContent.UPDATE_TITLE, false);

    public static final R.a_2 brainSettingsLambda = new R.a_2(-816009822, ActionContent.BRAIN_SETTINGS_ICON, false);

    public static final R.a_2 customPromptLambda = new R.a_2(-507128517, ActionContent.CUSTOM_PROMPT_LABEL, false);

    public static final R.a_2 executeButtonLambda = new R.a_2(-590679621, ButtonContent.ExecuteButton, false);

    public static final R.a_2 takeButtonLambda = new R.a_2(1417836882, ButtonContent.TakeButton, false);

    public static final R.a_2 deleteHistoryLambda = new R.a_2(1895274793, ActionContent.DELETE_FROM_HISTORY_ICON, false);

    public static final R.a_2 revertButtonLambda = new R.a_2(-1839048658, ButtonContent.RevertButton, false);

    public static final R.a_2 continueButtonLambda = new R.a_2(-1043583515, ButtonContent.ContinueButton, false);

    public static final R.a_2 abortButtonLambda = new R.a_2(510577673, ButtonContent.AbortButton, false);

    /**
     * RecordingItemContent uses this field and the next as the content of each recording row's
     * send and delete buttons.
     */
    public static final R.a_2 sendRecordLambda = new R.a_2(-555123008, ActionContent.SEND_RECORDING_ICON, false);

    public static final R.a_2 deleteRecordLambda = new R.a_2(152341097, ActionContent.DELETE_RECORDING_ICON, false);

    /**
     * The last entry carries the question placeholder rather than an icon, label or button.
     */
    public static final R.a_2 questionLambda = new R.a_2(-1413608724, ActionContent.QUESTION_PLACEHOLDER, false);
}
