/*
 * Calls launcher.K with a MIME-type list chosen by variant: audio and video for 0, any type for 1,
 * and otherwise JSON, any text or any type, so the default list also admits every type.
 */
package app.chat;

import kotlin.Unit;

public final class MimeTypeLauncher implements C1.a_2 {
    // selects the set of MIME types passed to the launcher
    public final int variant;
    public final c.e_2 launcher;

    public MimeTypeLauncher(c.e_2 activityLauncher, int i) {
        this.variant = i;
        this.launcher = activityLauncher;
    }

    @Override
    public final Object b() {
        switch (this.variant) {
            case 0:
                this.launcher.K(new String[]{"audio/*", "video/*"});
                return Unit.INSTANCE;
            case 1:
                this.launcher.K(new String[]{"*/*"});
                return Unit.INSTANCE;
            default:
                this.launcher.K(new String[]{"application/json", "text/*", "*/*"});
                return Unit.INSTANCE;
        }
    }
}
