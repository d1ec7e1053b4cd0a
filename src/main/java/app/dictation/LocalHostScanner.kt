package app.dictation

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.async
import java.net.NetworkInterface

// Перебирает подсети устройства и ищет в них сервер, отвечающий на /health.
class LocalHostScanner(private val viewModel: ChatViewModel, private val token: String) {
    /** Ищет по локальным подсетям устройства серверы, отвечающие на /health. */
    suspend fun scan(): List<String> = coroutineScope {
        // Собираем адреса этого устройства и берём только локальные адреса с точками (IPv4).
        val localAddrs = NetworkInterface.getNetworkInterfaces().toList()
            .flatMap { it.inetAddresses.toList() }
            .filter { it.isSiteLocalAddress && it.hostAddress?.contains('.') == true }
            .mapNotNull { it.hostAddress }
        // Отрезаем последний октет — получаем префиксы подсетей без повторов.
        val subnets = localAddrs.map { it.substringBeforeLast('.') }.distinct()
        val found = mutableListOf<String>()
        for (prefix in subnets) {
            // Все адреса подсети проверяются параллельно.
            val checks = (1..254).map { host ->
                async(Dispatchers.IO) { HostHealthCheck(prefix, host, viewModel, token).check() }
            }
            found.addAll(checks.awaitAll().filterNotNull())
        }
        found
    }
}
