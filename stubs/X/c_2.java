// Stand-in for androidx.compose.ui.contentcapture.AndroidContentCaptureManager under its minified name.
package X;

public final class c_2 {
}
