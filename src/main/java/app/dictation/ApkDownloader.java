/*
 * Runs as a two-argument coroutine body. i makes a fresh copy bound to the new continuation and
 * keeps the first argument as scope. f then runs k, and if k does not throw it returns the fixed
 * success text. k works in a set order: clear old files, download, hash the whole file in 64 KiB
 * reads, compare, then build a content URI and start the installer. Every failure leaves k as an
 * exception, so no error string is ever returned.
 */
package app.dictation;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;

import androidx.core.content.FileProvider;

import app.download.Downloader;
import app.markup.BuildInfo;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.security.MessageDigest;
import java.util.Arrays;
import kotlin.jvm.internal.Intrinsics;
import kotlin.io.CloseableKt;
import kotlin.Unit;

// Скачивает APK обновления, сверяет его SHA-256 с ожидаемой суммой
// и открывает системный установщик.
public final class ApkDownloader extends v1.i_2 implements C1.e_2 {
    public Object scope;
    public final File file;
    public final ChatViewModel viewModel;
    public final BuildInfo buildInfo;
    public final Application application;

    public ApkDownloader(File file, ChatViewModel viewModel, BuildInfo buildInfo, Application application, t1.c_2 continuation) {
        super(2, continuation);
        this.file = file;
        this.viewModel = viewModel;
        this.buildInfo = buildInfo;
        this.application = application;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        ((ApkDownloader) i((C1.e_2) obj, (t1.c_2) obj2)).k(Unit.INSTANCE);
        return "Скачано и проверено — подтвердите установку";
    }

    @Override
    public final t1.c_2 i(Object obj, t1.c_2 continuation) {
        BuildInfo buildInfo = this.buildInfo;
        Application application = this.application;
        ApkDownloader apkDownloader = new ApkDownloader(this.file, this.viewModel, buildInfo, application, continuation);
        apkDownloader.scope = obj;
        return apkDownloader;
    }

    @Override
    public final Object k(Object obj) {
        try {
            q1.x_2.M(obj);
            C1.e_2 scope = (C1.e_2) this.scope;
            File file = this.file;
            // Removes any earlier APK and its .part sibling first, so nothing left from a previous
            // attempt is present when the download starts.
            file.delete();
            new File(file.getPath() + ".part").delete();
            Downloader.download("https://updates.example/downloads/dictation.apk", file, viewModel.stopRequested, scope);
            MessageDigest messageDigest = MessageDigest.getInstance("SHA-256");
            FileInputStream fileInputStream = new FileInputStream(file);
            try {
                byte[] buffer = new byte[65536];
                while (true) {
                    int read = fileInputStream.read(buffer);
                    if (read < 0) {
                        break;
                    }
                    messageDigest.update(buffer, 0, read);
                }
            } catch (Throwable e) {
                try {
                    throw e;
                } finally {
                    CloseableKt.closeFinally(fileInputStream, e);
                }
            }
            CloseableKt.closeFinally(fileInputStream, null);
            byte[] digest = messageDigest.digest();
            // шестнадцатеричная запись суммы
            StringBuilder sb = new StringBuilder();
            sb.append((CharSequence) "");
            // Each byte becomes two lowercase hex digits, and the appended prefix, separator and
            // suffix are empty strings. Byte 0x0a gives "0a" and byte -1 gives "ff", so the
            // 32-byte SHA-256 digest yields 64 characters.
            int length = digest.length;
            int i = 0;
            int count = 0;
            while (i < length) {
                byte b = digest[i];
                i++;
                count++;
                if (count > 1) {
                    sb.append((CharSequence) "");
                }
                sb.append((CharSequence) String.format("%02x", Arrays.copyOf(new Object[]{Byte.valueOf(b)}, 1)));
            }
            sb.append((CharSequence) "");
            String hex = sb.toString();
            // This is exact string equality, so buildInfo.sha256 must be lowercase hex with no
            // separators, and a null expected value also fails. On a mismatch the downloaded file
            // is deleted before the IOException.
            if (!Intrinsics.areEqual(hex, buildInfo.sha256)) {
                file.delete();
                throw new IOException("файл не совпал с контрольной суммой — обновление отменено");
            }
            Application application = this.application;
            // The authority is the package name plus ".files", and it must match a FileProvider
            // declared for that authority whose paths cover this file. Otherwise getUriForFile
            // throws.
            Uri uri = FileProvider.getUriForFile(application, application.getPackageName() + ".files", file);
            // NEW_TASK is needed because the activity is started from an Application context. The
            // read-grant flag lets the installer open the content URI.
            application.startActivity(new Intent(Intent.ACTION_VIEW).setDataAndType(uri, "application/vnd.android.package-archive").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION));
            return "Скачано и проверено — подтвердите установку";
        } catch (Throwable thrown) {
            // Rethrows whatever k caught unchanged, including checked exceptions such as the
            // IOException above.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The unchecked cast to T lets any Throwable be thrown without being declared or wrapped. The
     * method never returns normally.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
