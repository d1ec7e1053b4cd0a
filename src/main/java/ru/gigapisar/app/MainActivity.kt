package ru.gigapisar.app

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import androidx.lifecycle.P_2
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import app.dictation.ActivityInit
import app.dictation.AppContent
import app.dictation.ChatViewModel

// Единственный экран приложения: главный экран, настройки и отладчик рисует AppContent.
class MainActivity : b.k_2() {
    // Фабрика моделей представления (ActivityInit 3), как defaultViewModelProviderFactory.
    @Suppress("UNCHECKED_CAST")
    @JvmField val viewModelFactory: Lazy<P_2> = lazy(ActivityInit(this, 3) as () -> P_2)

    // by viewModels(): хранилище, фабрика и extras — через ActivityInit 1, 0 и 2.
    @Suppress("UNCHECKED_CAST")
    val viewModel: ChatViewModel by ViewModelLazy(ChatViewModel::class, ActivityInit(this, 1) as () -> ViewModelStore,
        ActivityInit(this, 0) as () -> P_2, ActivityInit(this, 2) as () -> CreationExtras)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        instanceCount++
        setContent { AppContent(this, 1).f(J.p_2.wrap(currentComposer), 0) }
    }

    companion object {
        @JvmField var instanceCount = 0
    }
}
