// Stand-in for Compose's AndroidTextPaint under an invented name: a TextPaint (setTextLocales is Paint's).
package textpaint;

public class TextLocaleTarget extends android.text.TextPaint {
}
