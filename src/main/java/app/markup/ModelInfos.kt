package app.markup

// ModelInfo под именами, которыми его собирает ModelCatalog (и экран настроек): именованные
// аргументы с умолчаниями и copy. Java-конструктор именованных аргументов не принимает.
fun ModelInfo(
  id: String,
  title: String = "",
  description: String = "",
  contextWindow: Int = 0,
  maxOutputTokens: Int = 0,
  pricingLabel: String = "",
  pricingFree: Boolean = false,
  badges: List<String> = emptyList(),
  owner: String = "",
  recommended: Boolean = false,
  recommendedNote: String = ""
): ModelInfo = ModelInfo(
  id, title, description, contextWindow, maxOutputTokens, pricingLabel, pricingFree,
  ArrayList(badges), owner, recommended, recommendedNote, 0
)

fun ModelInfo.copy(
  contextWindow: Int = this.contextWindow,
  maxOutputTokens: Int = maxOutput,
  pricingLabel: String = price,
  pricingFree: Boolean = free,
  badges: List<String> = tags,
  recommended: Boolean = this.recommended,
  recommendedNote: String = note
): ModelInfo = ModelInfo.copyWith(
  this, contextWindow, maxOutputTokens, pricingLabel, pricingFree, ArrayList(badges),
  recommended, recommendedNote, 0
)
