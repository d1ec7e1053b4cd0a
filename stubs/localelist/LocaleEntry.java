// Stand-in for androidx.compose.ui.text.intl.Locale under an invented name: locale is its platform (java.util) locale.
package localelist;

public final class LocaleEntry {
    public final java.util.Locale locale;

    public LocaleEntry(androidx.compose.ui.text.intl.Locale locale) { this.locale = java.util.Locale.forLanguageTag(locale.toLanguageTag()); }
}
