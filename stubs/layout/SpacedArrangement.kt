// Stand-in for androidx.compose.foundation.layout.Arrangement.spacedBy under an invented name.
package layout

class SpacedArrangement(space: Float) : r.h_2(space)
