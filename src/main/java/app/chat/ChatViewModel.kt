package app.chat

// Под этим именем модель экрана импортируют части из app/dictation.
typealias ChatViewModel = app.dictation.ChatViewModel
