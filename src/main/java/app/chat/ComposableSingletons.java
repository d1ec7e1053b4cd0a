/*
 * Three more shared, prebuilt R.a_2 instances for the back icon and the copy and clear buttons,
 * built once at class initialisation.
 */
package app.chat;

public abstract class ComposableSingletons {
    public static final R.a_2 backLambda = new R.a_2(-107000800, ActionContent.BACK_ICON, false);

    public static final R.a_2 copyButtonLambda = new R.a_2(765943481, ButtonContent.CopyButton, false);

    public static final R.a_2 clearOutlinedButtonLambda = new R.a_2(-1197439970, ButtonContent.ClearOutlinedButton, false);
}
