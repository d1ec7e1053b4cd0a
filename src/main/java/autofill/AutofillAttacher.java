/*
 * Wraps a u_2 view and an f_2 value. It looks up the platform AutofillManager from the view's
 * context and marks the view as important for autofill.
 */
package autofill;

import android.view.View;
import android.view.autofill.AutofillManager;

import W.b_2;
import W.f_2;
import t0.u_2;

public final class AutofillAttacher implements b_2 {
    public final u_2 view;
    public final f_2 clipboardService;
    public final AutofillManager autofillManager;

    public AutofillAttacher(u_2 view, f_2 clipboardService) {
        this.view = view;
        this.clipboardService = clipboardService;
        AutofillManager systemService = view.getContext().getSystemService(AutofillManager.class);
        // If no manager is found, construction fails with IllegalStateException, so a built object
        // never holds a null autofillManager.
        if (systemService == null) {
            throw new IllegalStateException("Autofill service could not be located.");
        }
        this.autofillManager = systemService;
        // The system considers this view for autofill.
        view.setImportantForAutofill(View.IMPORTANT_FOR_AUTOFILL_YES);
    }
}
