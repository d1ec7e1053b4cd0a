// Stand-in for kotlinx.coroutines.flow.MutableStateFlow under its minified name: i is compareAndSet.
@file:OptIn(ExperimentalForInheritanceCoroutinesApi::class)

package P1

import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow

interface E<T> : MutableStateFlow<T> {
    fun i(expect: T, update: T): Boolean = compareAndSet(expect, update)
}

fun <T> E(value: T): E<T> = object : E<T>, MutableStateFlow<T> by MutableStateFlow(value) {}
