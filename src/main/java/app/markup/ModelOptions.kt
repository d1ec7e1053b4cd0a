package app.markup

/** Predictor settings: [predSize] is pred_hidden, [hiddenSize] the number of predictor layers. */
data class ModelOptions(val predSize: Int, val hiddenSize: Int, val options: FeatureConfig)
