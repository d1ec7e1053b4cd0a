// Stand-in for androidx.compose.foundation.lazy.LazyListIntervalContent (the LazyColumn scope) under its minified name: a.a(count, interval) adds items, their scope as s.c_2.
package s

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.currentComposer

class g_2(private val scope: LazyListScope) {
    /** The interval list, here the scope itself. */
    @JvmField
    val a = this

    /** intervals.addInterval(count, interval) */
    fun a(count: Int, interval: H0.o_2) {
        val key = interval.key as ((Any?) -> Any)?
        val type = interval.type as (Any?) -> Any?
        val item = interval.item as (Any?, Any?, Any?, Any?) -> Any?
        scope.items(count, key?.let { k -> { i: Int -> k(i) } }, { i -> type(i) }) { i -> item(c_2(this), i, J.p_2.wrap(currentComposer), 0) }
    }
}
