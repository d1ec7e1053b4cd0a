// Stand-in for androidx.compose.foundation.layout.PaddingKt under its real name with minified members (the real class cannot take them).
package layout;

public final class PaddingKt extends androidx.compose.foundation.layout.b_2 {
}
