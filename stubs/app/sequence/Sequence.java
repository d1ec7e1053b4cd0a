// Stand-in for kotlin.sequences.Sequence under the package of the library copies in app/sequence.
package app.sequence;

public interface Sequence extends kotlin.sequences.Sequence {
}
