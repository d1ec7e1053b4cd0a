package app.store

import android.content.SharedPreferences
import app.dictation.HistoryItem
import org.json.JSONArray
import org.json.JSONObject

/** История запросов к мозгу в настройках: не больше 100, закреплённые не вытесняются. */
class HistoryStore(private val prefs: SharedPreferences) {
    var items: List<HistoryItem>
        get() {
            val a = JSONArray(prefs.getString("history", "[]"))
            return List(a.length()) { a.getJSONObject(it).let { o -> HistoryItem(o.getString("text"), o.optBoolean("pinned"), o.optLong("ts")) } }
        }
        set(value) {
            // Список — новые сверху: сверх сотни отбрасываются самые старые незакреплённые.
            var free = 100 - value.count { it.pinned }
            val kept = value.filter { it.pinned || free-- > 0 }
            val a = JSONArray(kept.map { JSONObject().put("text", it.text).put("pinned", it.pinned).put("ts", it.timestamp) })
            prefs.edit().putString("history", a.toString()).apply()
        }
}
