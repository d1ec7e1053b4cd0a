/*
 * Diarizes a mono 16 kHz float recording. It slides 10-second windows in 1-second steps and runs
 * the segmentation session in batches, decoding each frame's most likely powerset class into
 * activity for three local speaker slots. It then builds log-mel filterbank features per window,
 * runs the embedding session, and pools its output under each slot's activity mask into one
 * 256-value embedding per slot. assignSpeakers clusters those embeddings globally with
 * agglomerative merging followed by VBx in PLDA space, and maps each window's slots to global
 * speakers. diarize turns the labelled frames into an overlapping and a one-speaker-per-frame list
 * of turns. Each frame's FFT is written into the real and imag arrays held by fbank, so one
 * instance carries scratch state between calls.
 */
package dortalia

import ai.onnxruntime.OnnxTensor
import ai.onnxruntime.OrtEnvironment
import ai.onnxruntime.OrtSession
import linalg.columnSums
import linalg.l2Normalize
import reporting.ProgressCallback
import java.io.IOException
import java.nio.FloatBuffer
import kotlin.math.PI
import kotlin.math.ceil
import kotlin.math.cos
import kotlin.math.exp
import kotlin.math.ln
import kotlin.math.max
import kotlin.math.min
import kotlin.math.round
import kotlin.math.roundToInt
import kotlin.math.sin
import kotlin.math.sqrt

/**
 * Holds both ONNX sessions plus the projection head and PLDA parameters that diarize and
 * assignSpeakers read; close releases only the two sessions and leaves the environment with the
 * caller.
 */
class SpeakerDiarizer(
    val environment: OrtEnvironment,
    val segmentationSession: OrtSession,
    val embeddingSession: OrtSession,
    val projectionWeights: Array<DoubleArray>,
    val projectionBias: DoubleArray,
    val pldaModel: PldaTransform,
) : AutoCloseable {

    /**
     * Supplies frame length, shift, analysis window, FFT size, the reusable real/imag arrays and
     * the mel filter matrix that the feature loop in diarize reads.
     */
    val fbank = FeatureExtractor()
    /**
     * Each model is fed a single tensor under the first input name its session reports.
     */
    val segmentationInputName: String = segmentationSession.inputNames.first()
    val embeddingInputName: String = embeddingSession.inputNames.first()

    // глобальные спикеры: агломеративная кластеризация эмбеддингов, уточнение VBx в пространстве PLDA,
    // затем для каждого окна лучшее сопоставление локальных слотов с глобальными спикерами
    fun assignSpeakers(embeddings: Array<Array<DoubleArray>>, segmentations: Array<Array<FloatArray>>): Array<IntArray> {
        // embeddings is indexed [window][slot] and segmentations [window][frame][slot] with 0/1
        // values; the result holds, per window, three global speaker indices or INACTIVE_SPEAKER,
        // one per local slot.
        val windowCount = segmentations.size

        // для обучения берутся слоты, которые говорили без перекрытий хотя бы 20% кадров окна
        val trainEmbeddings = ArrayList<DoubleArray>()
        // Only slots heard alone long enough are used to build speaker models; other slots are
        // still scored against the resulting centroids further down.
        for (w in 0 until windowCount) {
            val cleanFrames = DoubleArray(3)
            for (frame in 0 until FRAME_COUNT) {
                val values = segmentations[w][frame]
                // Values come from POWERSET_LABELS rows, so a sum of exactly 1 means one slot is
                // active and the frame has no overlap.
                if (values[0] + values[1] + values[2] == 1.0f) {
                    for (s in 0 until 3) cleanFrames[s] += values[s]
                }
            }
            for (s in 0 until 3) {
                // MIN_TRAIN_FRAMES is 117.8, so a slot needs at least 118 clean frames.
                if (cleanFrames[s] >= MIN_TRAIN_FRAMES) {
                    val embedding = embeddings[w][s]
                    if (embedding.none { it.isNaN() }) trainEmbeddings.add(embedding)
                }
            }
        }

        val labels = Array(windowCount) { IntArray(3) }
        // With zero or one usable embedding there is nothing to cluster, so every slot of every
        // window gets speaker 0; diarize later clears windows that have no activity.
        if (trainEmbeddings.size < 2) return labels

        // Unit-length copies for the agglomerative step; a zero vector is divided by 1 and stays
        // zero.
        val normalized = trainEmbeddings.map { v ->
            var squares = 0.0
            for (x in v) squares = x * x + squares
            val norm = sqrt(squares)
            val divisor = if (norm == 0.0) 1.0 else norm
            DoubleArray(v.size) { v[it] / divisor }
        }

        // агломеративная кластеризация центроидов, пока квадрат расстояния не превысит порог
        val size = normalized.size
        // The 0 and 1 branches cannot be reached after the early return above; the else branch
        // does the work.
        val initialLabels: IntArray = when (size) {
            0 -> IntArray(0)
            1 -> IntArray(1)
            else -> {
                val dim = normalized[0].size
                val centroids = ArrayList<DoubleArray>()
                val counts = ArrayList<Int>()
                val members = ArrayList<IntArray>()
                for (i in 0 until size) {
                    centroids.add(normalized[i].copyOf())
                    counts.add(1)
                    members.add(intArrayOf(i))
                }
                // Ids index the parallel centroids/counts/members lists; every merge appends a new
                // entry, so ids of merged clusters grow past size and old entries stay in the
                // lists unused.
                var active = (0 until size).toMutableList()
                // Every pass scans all active pairs for the closest centroids, so n embeddings
                // cost about n³ distance evaluations overall.
                while (active.size > 1) {
                    var first = -1
                    var second = -1
                    var bestDistance = Double.POSITIVE_INFINITY
                    for (x in 0 until active.size) {
                        for (y in x + 1 until active.size) {
                            val left = centroids[active[x]]
                            val right = centroids[active[y]]
                            var distance = 0.0
                            for (k in 0 until dim) {
                                val diff = left[k] - right[k]
                                distance = diff * diff + distance
                            }
                            // The strict comparison keeps the first pair found when distances tie.
                            if (distance < bestDistance) {
                                first = active[x]
                                second = active[y]
                                bestDistance = distance
                            }
                        }
                    }
                    // For two unit vectors the squared distance is 2 − 2·cos, so 0.36 means cosine
                    // 0.82; merged centroids are no longer unit length, so the cutoff is applied
                    // to their raw squared distance.
                    if (bestDistance > 0.36) break
                    val firstWeight = counts[first].toDouble()
                    val secondWeight = counts[second].toDouble()
                    // Count-weighted mean, e.g. centroids a and b with counts 3 and 1 give (3a +
                    // b) / 4, the same as averaging all four members.
                    centroids.add(DoubleArray(dim) { k ->
                        (centroids[first][k] * firstWeight + centroids[second][k] * secondWeight) / (firstWeight + secondWeight)
                    })
                    counts.add(counts[first] + counts[second])
                    members.add(members[first] + members[second])
                    // Removes both merged ids and appends the new cluster's id.
                    active = (active.filter { it != first && it != second } + (centroids.size - 1)).toMutableList()
                }
                val result = IntArray(size)
                // Cluster numbers follow the order of the active list, so the labels are
                // contiguous from 0.
                active.forEachIndexed { cluster, id ->
                    for (member in members[id]) result[member] = cluster
                }
                result
            }
        }

        // x-vector -> LDA -> PLDA
        val plda = pldaModel
        val lda = plda.lda
        val ldaDim = lda[0].size
        val xvecMean = plda.xvecMean
        // After l2Normalize each vector is rescaled to length sqrt(dim), the same scaling ldaScale
        // applies in LDA space.
        val inputScale = sqrt(xvecMean.size.toDouble())
        val ldaScale = sqrt(ldaDim.toDouble())
        val pldaTransform = plda.pldaTransform
        val pldaDim = min(PLDA_DIM, pldaTransform.size)
        val features = trainEmbeddings.map { x ->
            val centered = DoubleArray(x.size) { x[it] - xvecMean[it] }
            val scaled = l2Normalize(centered)
            for (k in scaled.indices) scaled[k] *= inputScale
            // Computes scaled · lda, so lda must have one row per embedding value and one column
            // per LDA dimension; the LDA mean is subtracted afterwards.
            val projected = DoubleArray(ldaDim) { column ->
                var sum = 0.0
                for (row in scaled.indices) sum = lda[row][column] * scaled[row] + sum
                sum - plda.ldaMean[column]
            }
            val rescaled = l2Normalize(projected)
            for (k in rescaled.indices) rescaled[k] *= ldaScale
            val shifted = DoubleArray(rescaled.size) { rescaled[it] - plda.pldaMean[it] }
            // Projects onto the first pldaDim rows of pldaTransform, at most PLDA_DIM values per
            // embedding.
            DoubleArray(pldaDim) { row ->
                val basis = pldaTransform[row]
                var sum = 0.0
                for (k in shifted.indices) sum = shifted[k] * basis[k] + sum
                sum
            }
        }
        // copyOf with a smaller size truncates, so phi keeps the same number of dimensions as the
        // features.
        val phi = plda.pldaPsi.copyOf(min(PLDA_DIM, plda.pldaPsi.size))

        // начальные вероятности принадлежности: softmax от меток агломеративной кластеризации
        val initialClusters = max(1, (initialLabels.maxOrNull() ?: 0) + 1)
        val initialGamma = Array(initialLabels.size) { i ->
            val logits = DoubleArray(initialClusters)
            // Logit 7 for the assigned cluster and 0 elsewhere; with two clusters softmax gives
            // e⁷/(e⁷+1) ≈ 0.9991 and 0.0009, and with a single cluster exactly 1.
            logits[initialLabels[i]] = 7.0
            val maxLogit = logits.max()
            val exps = DoubleArray(initialClusters) { exp(logits[it] - maxLogit) }
            val total = exps.sum()
            DoubleArray(initialClusters) { exps[it] / total }
        }

        // вариационный байесовский вывод (VBx)
        val embeddingCount = features.size
        val dim = phi.size
        val clusterCount = initialGamma[0].size
        val gamma = Array(embeddingCount) { initialGamma[it].copyOf() }
        val initialSums = columnSums(gamma, clusterCount)
        val initialTotal = initialSums.sum()
        // Cluster priors start proportional to the summed soft assignments.
        var pi = DoubleArray(clusterCount) { initialSums[it] / initialTotal }
        // Negative eigenvalues are clamped to 0 before the square root so rho stays finite.
        val sqrtPhi = DoubleArray(dim) { sqrt(max(phi[it], 0.0)) }
        val log2Pi = ln(2.0 * PI)
        // Per-embedding term −½(D·ln 2π + ‖x‖²), independent of cluster, computed once.
        val constantLogLik = DoubleArray(embeddingCount) { n ->
            var squares = 0.0
            for (k in 0 until dim) squares = features[n][k] * features[n][k] + squares
            (dim * log2Pi + squares) * -0.5
        }
        // rho is each feature scaled per dimension by sqrt(phi); the cluster means alpha live in
        // this scaled space.
        val rho = Array(embeddingCount) { n -> DoubleArray(dim) { features[n][it] * sqrtPhi[it] } }
        val alpha = Array(clusterCount) { DoubleArray(dim) }
        val invL = Array(clusterCount) { DoubleArray(dim) }
        val logP = DoubleArray(clusterCount)
        var previousElbo = Double.NEGATIVE_INFINITY
        // Each pass updates every cluster's posterior mean and diagonal variance from the current
        // responsibilities, recomputes responsibilities and priors, and accumulates the ELBO to
        // test convergence.
        for (iteration in 0 until VBX_MAX_ITERATIONS) {
            val gammaSums = columnSums(gamma, clusterCount)
            for (c in 0 until clusterCount) {
                // Diagonal posterior variance; e.g. a cluster with total responsibility 10 on a
                // dimension with phi 2 gets 1 / (0.0875·20 + 1) ≈ 0.364, shrinking as the cluster
                // gains weight.
                for (k in 0 until dim) invL[c][k] = 1.0 / (VBX_FA_OVER_FB * gammaSums[c] * phi[k] + 1.0)
                val weighted = DoubleArray(dim)
                for (n in 0 until embeddingCount) {
                    val g = gamma[n][c]
                    if (g != 0.0) {
                        val r = rho[n]
                        for (k in 0 until dim) weighted[k] = r[k] * g + weighted[k]
                    }
                }
                // Posterior mean: responsibility-weighted sum of rho, scaled by the variance and
                // VBX_FA_OVER_FB.
                for (k in 0 until dim) alpha[c][k] = invL[c][k] * VBX_FA_OVER_FB * weighted[k]
            }
            // Expected squared-norm term per cluster, including posterior variance, used in every
            // log-likelihood below.
            val traces = DoubleArray(clusterCount) { c ->
                var sum = 0.0
                for (k in 0 until dim) {
                    val a = alpha[c][k]
                    sum = (a * a + invL[c][k]) * phi[k] + sum
                }
                sum
            }
            var elbo = 0.0
            for (n in 0 until embeddingCount) {
                var maxValue = Double.NEGATIVE_INFINITY
                for (c in 0 until clusterCount) {
                    var dot = 0.0
                    for (k in 0 until dim) dot = rho[n][k] * alpha[c][k] + dot
                    // VBX_FA scales the whole per-frame log-likelihood.
                    val logLik = (dot - traces[c] * 0.5 + constantLogLik[n]) * VBX_FA
                    // The 1e-8 keeps ln finite when a cluster's prior has fallen to 0.
                    val value = ln(pi[c] + 1e-8) + logLik
                    logP[c] = value
                    if (value > maxValue) maxValue = value
                }
                var expSum = 0.0
                for (c in 0 until clusterCount) expSum = exp(logP[c] - maxValue) + expSum
                // Log-sum-exp around the largest value avoids underflow; the sum is also this
                // embedding's ELBO contribution.
                val logSum = ln(expSum) + maxValue
                elbo += logSum
                // Normalized responsibilities overwrite gamma in place; the next pass reads them.
                for (c in 0 until clusterCount) gamma[n][c] = exp(logP[c] - logSum)
            }
            val sums = columnSums(gamma, clusterCount)
            val total = sums.sum()
            pi = DoubleArray(clusterCount) { sums[it] / total }
            for (c in 0 until clusterCount) {
                for (k in 0 until dim) {
                    val l = invL[c][k]
                    val a = alpha[c][k]
                    // Adds the KL penalty of each cluster's posterior against its prior, weighted
                    // by VBX_FB_HALF.
                    elbo = (ln(l) - l - a * a + 1) * VBX_FB_HALF + elbo
                }
            }
            // The first pass always continues; afterwards the loop stops once the ELBO gains less
            // than 1e-4, which also stops it when the ELBO falls, and in any case after
            // VBX_MAX_ITERATIONS passes.
            if (iteration > 0 && elbo - previousElbo < 1e-4) break
            previousElbo = elbo
        }

        // центроиды оставшихся кластеров в исходном пространстве эмбеддингов
        val kept = pi.indices.filter { pi[it] > 1e-7 }.ifEmpty { listOf(0) }
        val centroidCount = kept.size
        val centers = Array(centroidCount) { DoubleArray(EMBEDDING_SIZE) }
        val weights = DoubleArray(kept.size)
        // Centroids are responsibility-weighted means of the raw training embeddings, not of the
        // PLDA features, so they can be compared with any slot embedding.
        for (n in 0 until trainEmbeddings.size) {
            kept.forEachIndexed { c, cluster ->
                val g = gamma[n][cluster]
                weights[c] += g
                for (k in 0 until EMBEDDING_SIZE) centers[c][k] = trainEmbeddings[n][k] * g + centers[c][k]
            }
        }
        for (c in 0 until centroidCount) {
            // A centroid with zero weight stays a zero vector and later scores the neutral value 1
            // against every slot.
            if (weights[c] != 0.0) {
                for (k in 0 until EMBEDDING_SIZE) centers[c][k] /= weights[c]
            }
        }

        // сходство каждого слота окна с каждым центроидом (2 - косинусное расстояние)
        val scores = Array(windowCount) { w ->
            Array(3) { s ->
                DoubleArray(centroidCount) { c ->
                    val embedding = embeddings[w][s]
                    // Score is 2 minus cosine distance, i.e. 1 + cosine, ranging from 0 for
                    // opposite vectors to 2 for identical directions.
                    val center = centers[c]
                    var embeddingSquares = 0.0
                    var dot = 0.0
                    var centerSquares = 0.0
                    for (k in embedding.indices) {
                        val e = embedding[k]
                        val m = center[k]
                        dot = e * m + dot
                        embeddingSquares = e * e + embeddingSquares
                        centerSquares = m * m + centerSquares
                    }
                    // A zero embedding or centroid has no direction, so it gets distance 1 (score
                    // 1).
                    val distance = if (embeddingSquares == 0.0 || centerSquares == 0.0) {
                        1.0
                    } else {
                        1 - dot / (sqrt(centerSquares) * sqrt(embeddingSquares))
                    }
                    2.0 - distance
                }
            }
        }
        // The lowest score anywhere is kept so silent windows can be pushed below every real
        // score.
        var minScore = Double.POSITIVE_INFINITY
        for (w in 0 until windowCount) {
            for (row in scores[w]) {
                for (value in row) {
                    if (value < minScore) minScore = value
                }
            }
        }

        // для каждого окна перебираем назначения слотов разным кластерам с максимальной суммой
        for (w in 0 until windowCount) {
            // Silent windows get a flat table one below the global minimum, so no real score
            // prefers them; diarize clears their labels afterwards anyway.
            if (!DortaliaUtils.hasActivity(segmentations[w])) {
                for (row in scores[w]) row.fill(minScore - 1.0)
            }
            val soft = scores[w]
            val count = soft[0].size
            var best = intArrayOf(INACTIVE_SPEAKER, INACTIVE_SPEAKER, INACTIVE_SPEAKER)
            if (count != 0) {
                var bestScore = Double.NEGATIVE_INFINITY
                // Tries every assignment of three distinct clusters to the three slots; with fewer
                // than three centroids no triple exists and the cases below choose the labels.
                for (a in 0 until count) {
                    for (b in 0 until count) {
                        if (b == a) continue
                        for (c in 0 until count) {
                            if (c == a || c == b) continue
                            val score = soft[0][a] + soft[1][b] + soft[2][c]
                            if (score > bestScore) {
                                best = intArrayOf(a, b, c)
                                bestScore = score
                            }
                        }
                    }
                }
                // With one cluster only the slot scoring highest against it gets speaker 0; a tie
                // keeps the earlier slot, and the other slots are inactive.
                if (count == 1) {
                    var bestValue = soft[0][0]
                    var bestSlot = 0
                    for (s in 1 until 3) {
                        val value = soft[s][0]
                        if (value > bestValue) {
                            bestSlot = s
                            bestValue = value
                        }
                    }
                    best = intArrayOf(INACTIVE_SPEAKER, INACTIVE_SPEAKER, INACTIVE_SPEAKER)
                    best[bestSlot] = 0
                } else if (count == 2) {
                    // With two clusters each assignment gives both clusters to two different slots
                    // and leaves the third inactive; only active slots add to the score.
                    var bestPairScore = Double.NEGATIVE_INFINITY
                    val assignments = listOf(
                        intArrayOf(0, 1, INACTIVE_SPEAKER),
                        intArrayOf(0, INACTIVE_SPEAKER, 1),
                        intArrayOf(INACTIVE_SPEAKER, 0, 1),
                        intArrayOf(1, 0, INACTIVE_SPEAKER),
                        intArrayOf(1, INACTIVE_SPEAKER, 0),
                        intArrayOf(INACTIVE_SPEAKER, 1, 0),
                    )
                    for (assignment in assignments) {
                        var score = 0.0
                        for (s in 0 until 3) {
                            val cluster = assignment[s]
                            if (cluster != INACTIVE_SPEAKER) score += soft[s][cluster]
                        }
                        if (score > bestPairScore) {
                            best = assignment
                            bestPairScore = score
                        }
                    }
                }
            }
            labels[w] = best
        }
        return labels
    }

    // взвешенные по маске спикера среднее и стандартное отклонение выхода сети, затем линейная проекция в эмбеддинг
    fun projectStatistics(
        flat: FloatArray, batchIndex: Int, frameCount: Int, activity: Array<DoubleArray>,
    ): Array<DoubleArray> {
        // Maps each network output frame onto a segmentation frame by index scaling; e.g. 200
        // output frames give scale 2.945, so output frame 100 reads segmentation frame 294. The
        // method returns three embeddings, one per local slot, from flat laid out as
        // [batch][channel][frame].
        val timeIndices = if (frameCount == FRAME_COUNT)
            IntArray(frameCount) { it }
        else {
            val scale = FRAME_COUNT.toFloat() / frameCount
            IntArray(frameCount) { min((it * scale).toInt(), FRAME_COUNT - 1) }
        }
        // Assumes each batch item holds EMBEDDING_CHANNELS × frameCount floats in flat.
        val batchOffset = batchIndex * EMBEDDING_CHANNELS * frameCount

        return Array(3) { speaker ->
            val weights = DoubleArray(frameCount) { activity[speaker][timeIndices[it]] }
            var weightSum = 0.0
            var weightSquared = 0.0
            for (t in 0 until frameCount) {
                weightSum += weights[t]
                weightSquared = weights[t] * weights[t] + weightSquared
            }
            // Keeps the divisions finite when a slot has no active frames; its mean then comes out
            // 0.
            weightSum += 1e-8
            val stats = DoubleArray(2 * EMBEDDING_CHANNELS)
            for (channel in 0 until EMBEDDING_CHANNELS) {
                val channelBase = channel * frameCount + batchOffset
                var weightedSum = 0.0
                var weightedSquares = 0.0
                for (t in 0 until frameCount) {
                    val value = flat[channelBase + t].toDouble()
                    weightedSum = value * weights[t] + weightedSum
                    weightedSquares = value * value * weights[t] + weightedSquares
                }
                val mean = weightedSum / weightSum
                // Expands Σw(x − m)² as W·m² − 2m·Σwx + Σwx², subtracting back the 1e-8 added to
                // W; the denominator W − Σw²/W corrects for bias, so with 0/1 weights and 100
                // active frames it is about 99.
                val variance = max(0.0, (weightSum - 1e-8) * (mean * mean) + (weightedSquares - 2 * mean * weightedSum)) /
                    (weightSum - weightSquared / weightSum + 1e-8)
                stats[channel] = mean
                stats[EMBEDDING_CHANNELS + channel] = sqrt(max(variance, 0.0))
            }
            val projected = DoubleArray(EMBEDDING_SIZE)
            // Linear head: each output value is a bias plus the dot product of one weight row with
            // the 2·EMBEDDING_CHANNELS pooled statistics.
            for (i in 0 until EMBEDDING_SIZE) {
                var sum = projectionBias[i]
                val weightRow = projectionWeights[i]
                for (c in 0 until 2 * EMBEDDING_CHANNELS) sum += stats[c] * weightRow[c]
                projected[i] = sum
            }
            projected
        }
    }

    /**
     * pcm is read as samples at SAMPLE_RATE; progress is reported after every batch of each stage,
     * and a recording without any detected speech returns an empty result with zero speakers
     * without running the embedding model.
     */
    @Throws(IOException::class)
    fun diarize(pcm: FloatArray, progress: ProgressCallback): DortaliaResult {
        val sampleRate = SAMPLE_RATE.toDouble()
        // One step is 16000 samples at the fixed rate.
        val stepSamples = (STEP_SECONDS * sampleRate).roundToInt()

        // скользящее окно по всей записи с сегментацией
        val segmentStarts: List<Int> = run {
            // E.g. 25.5 s (408000 samples) gives (408000 − 160000) / 16000 + 1 = 16 full windows
            // starting at 0 through 15 s; the remainder 8000 is positive, so a 17th window starts
            // at 16 s and runs past the end. Audio shorter than one window gets a single window at
            // 0.
            val fullWindows = if (pcm.size >= SEGMENT_SAMPLES)
                (pcm.size - SEGMENT_SAMPLES) / stepSamples + 1
            else 0
            val hasTail = pcm.size < SEGMENT_SAMPLES ||
                (pcm.size - SEGMENT_SAMPLES) % stepSamples > 0
            List(fullWindows) { it * stepSamples } +
                if (hasTail) listOf(fullWindows * stepSamples) else emptyList()
        }

        // пакетная сегментация: распаковываем powerset в [кадр][спикер] со значениями 0/1
        val segmentations: Array<Array<FloatArray>>
        run {
            // Filled batch by batch below; every entry is replaced before being read.
            segmentations = Array(segmentStarts.size) { emptyArray() }
            var done = 0
            while (done < segmentStarts.size) {
                val batch = min(BATCH, segmentStarts.size - done)
                val input = FloatArray(batch * SEGMENT_SAMPLES)
                for (b in 0 until batch) {
                    val start = segmentStarts[done + b]
                    val end = min(start + SEGMENT_SAMPLES, pcm.size)
                    // The input array starts zeroed, so windows reaching past the end of the audio
                    // are padded with silence.
                    if (end > start) System.arraycopy(pcm, start, input, b * SEGMENT_SAMPLES, end - start)
                }
                // Input shape is [batch, 1, samples]; the offsets below read the first output as
                // row-major [batch, FRAME_COUNT, POWERSET_CLASSES].
                OnnxTensor.createTensor(environment, FloatBuffer.wrap(input), longArrayOf(batch.toLong(), 1L, SEGMENT_SAMPLES.toLong())).use { audioTensor ->
                    segmentationSession.run(mapOf(segmentationInputName to audioTensor)).use { results ->
                        val logProbs = (results[0] as OnnxTensor).floatBuffer
                        for (b in 0 until batch) {
                            segmentations[done + b] = Array(FRAME_COUNT) { frame ->
                                val offset = (b * FRAME_COUNT + frame) * POWERSET_CLASSES
                                // Argmax over the classes, keeping the lower index on ties; each
                                // frame gets its own copy of the decoded row instead of sharing a
                                // POWERSET_LABELS row.
                                var best = 0
                                var bestValue = logProbs.get(offset)
                                for (j in 1 until POWERSET_CLASSES) {
                                    val v = logProbs.get(offset + j)
                                    if (v > bestValue) { bestValue = v; best = j }
                                }
                                POWERSET_LABELS[best].copyOf()
                            }
                        }
                    }
                }
                done += batch
                progress.report("сегментация", done, segmentStarts.size)
            }
        }

        // число одновременно активных спикеров в каждом кадре каждого окна
        val perSpeakerActivity = Array(segmentStarts.size) { window ->
            Array(FRAME_COUNT) { frame ->
                val values = segmentations[window][frame]
                // Per-frame count of active slots, wrapped as a one-value row for
                // DortaliaUtils.aggregate.
                doubleArrayOf((values[0] + values[1] + values[2]).toDouble())
            }
        }
        val aggregated = DortaliaUtils.aggregate(perSpeakerActivity, false)
        val framePops = aggregated.mapTo(ArrayList(aggregated.size)) {
            // The aggregated counts are rounded to whole numbers of speakers per frame; binarize
            // uses them below.
            round(it[0]).toInt()
        }.toIntArray()

        // No frame has any speaker, so clustering and turn building are skipped.
        if ((framePops.maxOrNull() ?: 0) == 0) {
            return DortaliaResult(emptyList<Turn>(), emptyList<Turn>(), 0)
        }

        // маски для пулинга эмбеддингов: кадры без перекрытий, если у спикера их достаточно, иначе все его кадры
        val minSpeakerFrames = ceil(MIN_SPEAKER_FRAMES).toInt()
        val embeddingActivity = Array(segmentStarts.size) { window ->
            // число кадров без перекрытий на спикера
            val speakerCounts = DoubleArray(3)
            val clean = Array(FRAME_COUNT) { frame ->
                val values = segmentations[window][frame]
                // Values are 0/1, so a sum below 2 means at most one slot is active; overlapped
                // frames become all zeros in the clean mask.
                if (values[0] + values[1] + values[2] < 2) {
                    for (s in 0 until 3) speakerCounts[s] += values[s]
                    values
                } else FloatArray(3)
            }
            Array(3) { speaker ->
                val active = speakerCounts[speaker] > minSpeakerFrames
                DoubleArray(FRAME_COUNT) { frame ->
                    (if (active) clean[frame][speaker] else segmentations[window][frame][speaker]).toDouble()
                }
            }
        }

        // пакетное извлечение эмбеддингов
        val windowEmbeddings = Array(segmentStarts.size) { emptyArray<DoubleArray>() }
        // Number of batches rounded up, used only for progress reporting.
        val embeddingBatches = (segmentStarts.size + BATCH - 1) / BATCH
        var embeddingDone = 0
        var embeddingBatch = 0
        while (embeddingDone < segmentStarts.size) {
            val batch = min(BATCH, segmentStarts.size - embeddingDone)

            // для каждого окна вырезаем звук и считаем fbank с вычитанием среднего по окну
            val features = Array(batch) { b ->
                val start = ((embeddingDone + b) * STEP_SECONDS * sampleRate).roundToInt()
                val end = ((embeddingDone + b) * STEP_SECONDS + SEGMENT_SECONDS) * sampleRate
                val window = FloatArray(end.roundToInt() - start)
                val hi = min(end.roundToInt(), pcm.size)
                if (start < pcm.size && hi > start) System.arraycopy(pcm, start, window, 0, hi - start)
                // A window shorter than one analysis frame yields no feature rows; its grid rows
                // below stay zero.
                if (window.size < fbank.frameLength) return@Array emptyArray<FloatArray>()
                // Number of whole frames that fit: 1 + (L − frameLength) / frameShift for a window
                // of L samples.
                val frameCount = 1 + (window.size - fbank.frameLength) / fbank.frameShift
                val frames = Array(frameCount) { DoubleArray(NUM_MEL_BINS) }
                val mean = DoubleArray(NUM_MEL_BINS)
                val frameBuffer = DoubleArray(fbank.frameLength)
                for (t in 0 until frameCount) {
                    val offset = t * fbank.frameShift
                    var frameMean = 0.0
                    for (i in 0 until fbank.frameLength) {
                        // Samples are scaled to the 16-bit integer range before analysis.
                        frameBuffer[i] = window[offset + i].toDouble() * 32768.0
                        frameMean += frameBuffer[i]
                    }
                    frameMean /= fbank.frameLength
                    // Removes each frame's mean, then applies pre-emphasis; starting previous at
                    // the first sample makes the first output 0.03 times that sample, and the
                    // result is multiplied by the analysis window.
                    var previous = frameBuffer[0] - frameMean
                    for (i in 0 until fbank.frameLength) {
                        val current = frameBuffer[i] - frameMean
                        frameBuffer[i] = (current - PREEMPHASIS * previous) * fbank.window[i]
                        previous = current
                    }

                    // быстрое преобразование Фурье: на входе кадр сигнала во времени, на выходе - чистые частота
                    // дальше по частоте считаем мощность в каждом из 80 mel-диапазонов
                    val frameSize = fbank.fftSize
                    val realPart = fbank.real
                    val imagPart = fbank.imag
                    // The frame is zero-padded to fftSize; the transform below runs over the whole
                    // real array, so its length must be a power of two for this radix-2 scheme.
                    for (i in 0 until frameSize) {
                        realPart[i] = if (i < fbank.frameLength) frameBuffer[i] else 0.0
                        imagPart[i] = 0.0
                    }
                    val fftLength = realPart.size
                    run {
                        // In-place bit-reversal reordering: for 8 points index 1 (001) swaps with
                        // 4 (100) and 3 (011) with 6 (110); the i < j test swaps each pair only
                        // once.
                        var j = 0
                        for (i in 1 until fftLength) {
                            var bit = fftLength shr 1
                            while (j and bit != 0) { j = j xor bit; bit = bit shr 1 }
                            j = j xor bit
                            if (i < j) {
                                val re = realPart[i]; realPart[i] = realPart[j]; realPart[j] = re
                                val im = imagPart[i]; imagPart[i] = imagPart[j]; imagPart[j] = im
                            }
                        }
                    }
                    // Iterative butterflies on blocks of length 2, 4, 8 and so on; the twiddle
                    // factor is advanced by a rotation recurrence instead of calling cos and sin
                    // for every k. The positive angle gives the conjugate spectrum of a real
                    // input, which leaves the power unchanged.
                    var len = 2
                    while (len <= fftLength) {
                        val angle = 2.0 * PI / len
                        val cosStep = cos(angle)
                        val sinStep = sin(angle)
                        val half = len / 2
                        var blockStart = 0
                        while (blockStart < fftLength) {
                            var wCos = 1.0
                            var wSin = 0.0
                            for (k in 0 until half) {
                                val even = blockStart + k
                                val odd = even + half
                                val tRe = realPart[odd] * wCos - imagPart[odd] * wSin
                                val tIm = realPart[odd] * wSin + imagPart[odd] * wCos
                                val eRe = realPart[even]
                                val eIm = imagPart[even]
                                realPart[even] = eRe + tRe
                                imagPart[even] = eIm + tIm
                                realPart[odd] = eRe - tRe
                                imagPart[odd] = eIm - tIm
                                val nextCos = wCos * cosStep - wSin * sinStep
                                wSin = wSin * cosStep + wCos * sinStep
                                wCos = nextCos
                            }
                            blockStart += len
                        }
                        len = len shl 1
                    }

                    val destination = frames[t]
                    // Power over bins 0 to fftSize/2 inclusive, weighted by melFilters indexed
                    // [bin][mel], so the filter matrix needs fftSize/2 + 1 rows.
                    for (mel in 0 until NUM_MEL_BINS) {
                        var energy = 0.0
                        for (k in 0..(frameSize / 2)) {
                            val re = realPart[k]; val im = imagPart[k]
                            energy += (re * re + im * im) * fbank.melFilters[k][mel]
                        }
                        // The floor keeps the logarithm finite for silent frames.
                        destination[mel] = ln(max(energy, 1.1920929e-7))
                        mean[mel] += destination[mel]
                    }
                }
                // Subtracts the per-window mean of each mel band from every frame.
                for (mel in 0 until NUM_MEL_BINS) mean[mel] /= frameCount
                Array(frameCount) { t ->
                    FloatArray(NUM_MEL_BINS) { mel -> (frames[t][mel] - mean[mel]).toFloat() }
                }
            }

            // эмбеддинг спикера - fbank раскладывается в сетку [батч, фреймы, 80],
            // более короткие окна дополняются нулями
            val maxFrames = max(1, features.maxOf { it.size })
            val grid = FloatArray(batch * maxFrames * NUM_MEL_BINS)
            for (b in 0 until batch) {
                for (t in features[b].indices) {
                    System.arraycopy(features[b][t], 0, grid, (b * maxFrames + t) * NUM_MEL_BINS, NUM_MEL_BINS)
                }
            }
            // Input shape is [batch, frames, NUM_MEL_BINS]; rows beyond a window's own frames stay
            // zero.
            OnnxTensor.createTensor(environment, FloatBuffer.wrap(grid), longArrayOf(batch.toLong(), maxFrames.toLong(), NUM_MEL_BINS.toLong())).use { fbankTensor ->
                embeddingSession.run(mapOf(embeddingInputName to fbankTensor)).use { results ->
                    val tensor = results[0] as OnnxTensor
                    val shape = tensor.info.shape
                    // Any output other than four dimensions stops diarize with
                    // IllegalArgumentException.
                    require(shape.size == 4) {
                        "embedding.onnx: неожиданная форма выхода ${shape.joinToString(", ")}"
                    }
                    // The last output dimension is taken as the number of time frames passed to
                    // projectStatistics.
                    val outputFrames = shape[3].toInt()
                    val buffer = tensor.floatBuffer
                    val flat = FloatArray(buffer.remaining())
                    buffer.get(flat)
                    for (b in 0 until batch) {
                        windowEmbeddings[embeddingDone + b] = projectStatistics(
                            flat, b, outputFrames, embeddingActivity[embeddingDone + b],
                        )
                    }
                }
            }
            embeddingDone += batch
            embeddingBatch += 1
            progress.report("отпечатки", embeddingBatch, embeddingBatches)
        }

        // глобальная кластеризация
        // эмбеддинги по окнам -> локальные метки -> глобальные спикеры
        val globalSpeakerLabels = assignSpeakers(windowEmbeddings, segmentations)

        // в окнах без речи все слоты спикеров неактивны
        for (w in globalSpeakerLabels.indices) {
            // Overrides whatever assignSpeakers chose for silent windows, including the all-zero
            // labels of its early return.
            if (!DortaliaUtils.hasActivity(segmentations[w])) {
                globalSpeakerLabels[w] = intArrayOf(INACTIVE_SPEAKER, INACTIVE_SPEAKER, INACTIVE_SPEAKER)
            }
        }

        // Frame-level speaker activity from the local segmentation, the global labels and the
        // per-frame speaker counts is converted into turns.
        val turns = DortaliaUtils.toTurns(DortaliaUtils.binarize(segmentations, globalSpeakerLabels, framePops))

        // второй вариант: не больше одного спикера на кадр, реплики без перекрытий
        val dialogPops = IntArray(framePops.size) { min(framePops[it], 1) }
        val dialogTurns = DortaliaUtils.toTurns(DortaliaUtils.binarize(segmentations, globalSpeakerLabels, dialogPops))

        // Global ids in the overlapping turns are renumbered densely in ascending order, e.g. ids
        // {0, 2, 5} become {0, 1, 2}.
        val speakersInTurns = turns.mapTo(ArrayList(turns.size)) { it.speaker }.toSet().sorted()
        val remap = LinkedHashMap<Int, Int>(maxOf(speakersInTurns.size, 16)).also { rename ->
            speakersInTurns.forEachIndexed { index, speaker -> rename[speaker] = index }
        }

        // Both lists use the same renaming so speaker numbers agree between them; the speaker
        // count comes from the overlapping turns before short turns are merged.
        return DortaliaResult(
            DortaliaUtils.mergeShortTurns(relabelSegments(remap, turns)),
            DortaliaUtils.mergeShortTurns(relabelSegments(remap, dialogTurns)),
            speakersInTurns.size,
        )
    }

    /**
     * Each session is closed; the environment passed in is not.
     */
    override fun close() {
        segmentationSession.close()
        embeddingSession.close()
    }

    companion object {
        // активность трёх слотов спикеров для каждого класса powerset
        @JvmField
        val POWERSET_LABELS = arrayOf(
            floatArrayOf(0.0f, 0.0f, 0.0f),
            floatArrayOf(1.0f, 0.0f, 0.0f),
            floatArrayOf(0.0f, 1.0f, 0.0f),
            floatArrayOf(0.0f, 0.0f, 1.0f),
            floatArrayOf(1.0f, 1.0f, 0.0f),
            floatArrayOf(1.0f, 0.0f, 1.0f),
            floatArrayOf(0.0f, 1.0f, 1.0f),
        )

        /**
         * File names the models are loaded from; MODEL_SIZES below uses the same names as keys.
         */
        @JvmField
        val MODEL_FILES = listOf(
            "segmentation.onnx",
            "embedding.onnx",
            "embedding_head.npz",
            "plda.npz",
            "xvec_transform.npz",
        )

        // размеры файлов моделей в байтах
        @JvmField
        val MODEL_SIZES = mapOf(
            "segmentation.onnx" to 5916318L,
            "embedding.onnx" to 21292849L,
            "embedding_head.npz" to 5244410L,
            "plda.npz" to 133852L,
            "xvec_transform.npz" to 134376L,
        )

        /**
         * SEGMENT_SAMPLES must equal SEGMENT_SECONDS × SAMPLE_RATE: segmentation windows are cut
         * by sample count while embedding windows are cut by seconds.
         */
        private const val SAMPLE_RATE = 16000
        private const val STEP_SECONDS = 1.0
        private const val SEGMENT_SECONDS = 10.0
        private const val SEGMENT_SAMPLES = 160000
        /**
         * Frames the segmentation model emits per window; the frame-index mapping in
         * projectStatistics and the training threshold depend on it.
         */
        private const val FRAME_COUNT = 589
        /**
         * Must match both the rows of POWERSET_LABELS and the model's last output dimension; no
         * class activates all three slots, so a frame has at most two speakers.
         */
        private const val POWERSET_CLASSES = 7
        private const val BATCH = 16
        private const val NUM_MEL_BINS = 80
        private const val PREEMPHASIS = 0.97
        private const val MIN_SPEAKER_FRAMES = 1.4725
        // 20% кадров окна
        private const val MIN_TRAIN_FRAMES = 117.80000000000001
        /**
         * The pooled statistics hold 2 × 2560 = 5120 values, so every projectionWeights row must
         * have that many columns.
         */
        private const val EMBEDDING_CHANNELS = 2560
        private const val EMBEDDING_SIZE = 256
        /**
         * Upper bound on PLDA dimensions; smaller transforms use all their rows.
         */
        private const val PLDA_DIM = 128
        private const val VBX_MAX_ITERATIONS = 20
        /**
         * The three values are linked: 0.07 / (2 × 0.4) = 0.0875, so changing one means
         * recomputing VBX_FA_OVER_FB.
         */
        private const val VBX_FA = 0.07
        private const val VBX_FA_OVER_FB = 0.08750000000000001
        private const val VBX_FB_HALF = 0.4
        /**
         * Negative so it can never collide with a cluster index, which starts at 0.
         */
        private const val INACTIVE_SPEAKER = -2

        /**
         * Copies each turn with its speaker replaced through remap; speakers missing from the map
         * keep their original id.
         */
        fun relabelSegments(remap: LinkedHashMap<Int, Int>, turns: List<Turn>): ArrayList<Turn> =
            turns.mapTo(ArrayList(turns.size)) { Turn.copy(it, 0.0, 0.0, remap[it.speaker] ?: it.speaker, 3) }
    }
}
