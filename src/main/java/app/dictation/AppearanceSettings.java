/*
 * Holds a theme name, a high-contrast flag and a zoom level as one immutable value. copy derives a
 * changed instance from an existing one, and equals and hashCode compare all three fields, so two
 * settings with the same values are interchangeable.
 */
package app.dictation;

import A.q_2;
import kotlin.jvm.internal.Intrinsics;

public final class AppearanceSettings {
    public final String theme;
    public final boolean highContrast;
    public final int zoom;

    public AppearanceSettings(String theme, boolean highContrast, int zoom) {
        this.theme = theme;
        this.highContrast = highContrast;
        this.zoom = zoom;
    }

    // Mask bits 1, 2 and 4 keep the current theme, highContrast and zoom.
    public static AppearanceSettings copy(AppearanceSettings settings, String theme, boolean highContrast, int zoom, int mask) {
        // Example: mask 5 (bits 1 and 4) with highContrast true keeps the old theme and zoom but
        // sets high contrast to true; mask 0 takes every argument.
        if ((mask & 1) != 0) {
            theme = settings.theme;
        }
        boolean newHighContrast = (mask & 2) != 0 ? settings.highContrast : highContrast;
        int newZoom = (mask & 4) != 0 ? settings.zoom : zoom;
        settings.getClass();
        // Runs after the mask is applied, so a null theme argument passes when bit 1 is set but
        // throws when the argument itself is used.
        Intrinsics.checkNotNullParameter(theme, "theme");
        return new AppearanceSettings(theme, newHighContrast, newZoom);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AppearanceSettings)) {
            return false;
        }
        AppearanceSettings other = (AppearanceSettings) obj;
        if (!Intrinsics.areEqual(this.theme, other.theme)) {
            return false;
        }
        if (this.highContrast != other.highContrast) {
            return false;
        }
        if (this.zoom != other.zoom) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.zoom) + q_2.c(this.theme.hashCode() * 31, 31, this.highContrast);
    }

    @Override
    public final String toString() {
        return "Look(theme=" + this.theme + ", highContrast=" + this.highContrast + ", zoom=" + this.zoom + ")";
    }
}
