/*
 * Wraps two one-argument callbacks as function references, chosen by the constructor: with a
 * Context it shares a recorded file through a chooser, and with a text input node it maps a
 * matrix's values to screen coordinates in place. The name and signature strings only feed the
 * reference's metadata; invoke does not read them.
 */
package app.chat;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.core.content.FileProvider;

import java.io.File;

import kotlin.Unit;
import functions.Function1;
import graphics.Matrix;
import internal.FunctionReference;
import internal.TopLevelOwner;
import kotlin.jvm.internal.Intrinsics;
import layout.Coordinates;
import textinput.TextInputNode;

public final class ShareAction extends FunctionReference implements Function1 {
    public final int mode;
    public final Object target;

    public ShareAction(Context context) {
        super(1, TopLevelOwner.class, "share", "PisarScreen$share(Landroid/content/Context;Ljava/io/File;)V", 0);
        this.mode = 0;
        this.target = context;
    }

    public ShareAction(TextInputNode node) {
        super(1, TopLevelOwner.class, "localToScreen", "startInput$localToScreen(Landroidx/compose/foundation/text/input/internal/LegacyPlatformTextInputServiceAdapter$LegacyPlatformTextInputNode;[F)V", 0);
        this.mode = 1;
        this.target = node;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                File file = (File) obj;
                Intrinsics.checkNotNullParameter(file, "p0");
                Context context = (Context) this.target;
                // The authority is the package name plus '.files'; FileProvider throws if the file
                // lies outside the paths configured for that authority.
                Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".files", file);
                Intent intent = new Intent("android.intent.action.SEND");
                // Content is labelled as WAV audio and passed as a stream URI, so receiving apps
                // read it through the provider.
                intent.setType("audio/wav");
                intent.putExtra("android.intent.extra.STREAM", uri);
                // grant read access to the shared file
                intent.addFlags(1);
                context.startActivity(Intent.createChooser(intent, "Отправить запись"));
                break;
            default:
                float[] values = ((Matrix) obj).values;
                Coordinates coordinates = (Coordinates) ((TextInputNode) this.target).layoutCoordinatesState.getValue();
                // Null or detached coordinates leave the values unchanged; only attached ones
                // transform the array in place.
                if (coordinates != null) {
                    if (!coordinates.isAttached()) {
                        coordinates = null;
                    }
                    if (coordinates != null) {
                        coordinates.transformToScreen(values);
                    }
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
