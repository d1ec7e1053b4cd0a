// Stand-in for androidx.compose.foundation.layout.SizeKt under its real name with minified members (the real class cannot take them).
package layout;

public final class SizeKt extends androidx.compose.foundation.layout.c_2 {
}
