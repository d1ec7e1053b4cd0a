// Stand-in for the file facade a top-level function reference names as its owner (PisarScreenKt).
package internal;

public final class TopLevelOwner {
}
