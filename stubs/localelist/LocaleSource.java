// Stand-in for androidx.compose.ui.text.intl.LocaleList under an invented name: its locales as entries.
package localelist;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class LocaleSource implements Iterable<LocaleEntry> {
    /**
     * Stays public and mutable after construction, while the library's LocaleList is read-only.
     */
    public final List<LocaleEntry> entries = new ArrayList<>();

    public LocaleSource(androidx.compose.ui.text.intl.LocaleList list) {
        for (androidx.compose.ui.text.intl.Locale locale : list) {
            entries.add(new LocaleEntry(locale));
        }
    }

    @Override
    public Iterator<LocaleEntry> iterator() { return entries.iterator(); }
}
