/*
 * Copies the locale of each LocaleSource entry, in iteration order, into an Android LocaleList.
 * create wraps that list in a LocaleSpan for styling text, and applySpan sets it straight on a
 * TextLocaleTarget. Both methods use the same collecting steps.
 */
package app.locale;

import localelist.LocaleEntry;
import localelist.LocaleSource;

import textpaint.TextLocaleTarget;

import android.os.LocaleList;
import android.text.style.LocaleSpan;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;

import kotlin.collections.CollectionsKt;

public final class LocaleSpanHelper {
    public static final LocaleSpanHelper INSTANCE = new LocaleSpanHelper();

    public final Object create(LocaleSource localeSource) {
        // The size is only a starting capacity from collectionSizeOrDefault, with 10 as the
        // fallback, so any number of entries still fits.
        ArrayList locales = new ArrayList(CollectionsKt.collectionSizeOrDefault(localeSource, 10));
        Iterator it = localeSource.entries.iterator();
        while (it.hasNext()) {
            locales.add(((LocaleEntry) it.next()).locale);
        }
        Locale[] localeArray = (Locale[]) locales.toArray(new Locale[0]);
        // Entry order is kept, so the first entry becomes the first locale in the list; an empty
        // source gives an empty LocaleList.
        return new LocaleSpan(new LocaleList(localeArray));
    }

    public final void applySpan(TextLocaleTarget textLocaleTarget, LocaleSource localeSource) {
        ArrayList locales = new ArrayList(CollectionsKt.collectionSizeOrDefault(localeSource, 10));
        Iterator it = localeSource.entries.iterator();
        while (it.hasNext()) {
            locales.add(((LocaleEntry) it.next()).locale);
        }
        Locale[] localeArray = (Locale[]) locales.toArray(new Locale[0]);
        textLocaleTarget.setTextLocales(new LocaleList(localeArray));
    }
}
