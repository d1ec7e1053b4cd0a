package app.markup

/** Predictor settings: [predSize] is pred_hidden, [layers] the number of predictor layers. */
data class ModelOptions(val predSize: Int, val layers: Int, val options: FeatureConfig)
