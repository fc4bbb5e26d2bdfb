/*
 * Replaces a host ImageView's native music-wave animation with bars driven by live audio. Views
 * reported through onLottieBound become candidates, and those tagged "musicWave" are bound while
 * the mode preference is nonzero and music is not muted: the native animation is paused, the image
 * is hidden and a RhythmDrawable is added to the view's overlay. A supervisor runs on the main
 * thread once a second and starts or stops an Engine, based on whether a bound view is visible,
 * the screen is interactive and the feature is enabled. The Engine's Visualizer turns FFT data
 * into per-bar levels in the shared targets array, which is guarded by its own lock. A
 * Choreographer callback smooths those targets and redraws each visible drawable.
 */
package com.jalleria.hyperlyricsenhanced.root.island

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.SharedPreferences
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.LinearGradient
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import android.graphics.drawable.Drawable
import android.media.AudioManager
import android.media.audiofx.Visualizer
import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import android.os.PowerManager
import android.os.SystemClock
import android.view.Choreographer
import android.view.View
import android.widget.ImageView
import com.jalleria.hyperlyricsenhanced.root.island.IslandRealRhythmGeometry.BAR_COUNT
import com.jalleria.hyperlyricsenhanced.root.island.IslandRealRhythmGeometry.CENTER_X
import com.jalleria.hyperlyricsenhanced.root.island.IslandRealRhythmGeometry.height
import com.jalleria.hyperlyricsenhanced.root.utils.HookLogger
import java.io.IOException
import java.util.WeakHashMap
import kotlin.math.max
import kotlin.math.min
import unnamed.EnvelopeValues
import unnamed.RhythmPreset
import unnamed.RhythmTuningDefaults
import unnamed.CallbackRunnable2

internal object IslandRealRhythm {
    private const val TAG = "IslandRealRhythm"

    /**
     * Zero means there was no previous frame, so doFrame assumes 16.67 ms. It is reset whenever
     * frames stop, so the first frame after a pause does not see a huge gap.
     */
    private var lastFrameNanos = 0L
    private val mainHandler = Handler(Looper.getMainLooper())
    /**
     * Every view seen by onLottieBound, mapped to its pic name. Weak keys let views that were
     * dropped disappear without an explicit removal, which is also how the supervisor eventually
     * finds both maps empty.
     */
    private val candidates = WeakHashMap<ImageView, String>()
    private val bindings = WeakHashMap<ImageView, Binding>()
    /**
     * Latest analyzer output per bar. publishTargets writes it from the Visualizer callback and
     * doFrame copies it, always inside synchronized(targets). stopEngine zero-fills it so the bars
     * fall back.
     */
    private val targets = FloatArray(BAR_COUNT)
    private val smoother = IslandRealRhythmSmoother()

    private var prefs: SharedPreferences? = null
    private var engine: Engine? = null
    private var muted = false
    private var muteReceiverContext: Context? = null
    /**
     * Set after a Visualizer start failure so supervise does not retry every second. Only refresh
     * and onLottieBound clear it.
     */
    private var startFailed = false
    private var firstTakeoverLogged = false
    /**
     * supervising and framing stop the supervisor and the frame callback from being posted twice.
     */
    private var supervising = false
    private var framing = false
    /**
     * Written on the main thread by updateTuning, and read by the analyzer inside the Visualizer
     * callback as well as by the smoother.
     */
    @Volatile
    var tuning: IslandRealRhythmTuning = IslandRealRhythmTuning.DEFAULT
        private set

    private const val SUPERVISE_INTERVAL_MS = 1000L

    private val muteReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) = updateMuted(context)
    }

    /**
     * Reschedules itself while any candidate or binding remains. Once both are empty it clears
     * supervising, so ensureSupervising can start it again later.
     */
    private val supervisor = object : Runnable {
        override fun run() {
            supervise()
            if (candidates.isNotEmpty() || bindings.isNotEmpty()) {
                mainHandler.postDelayed(this, SUPERVISE_INTERVAL_MS)
            } else {
                supervising = false
            }
        }
    }

    private val frameCallback = object : Choreographer.FrameCallback {
        override fun doFrame(frameTimeNanos: Long) {
            framing = false
            // For example, frame times of 1_000_000_000 and 1_016_670_000 ns give dt = 16.67 ms.
            val dt = if (lastFrameNanos == 0L) 16.67f else ((frameTimeNanos - lastFrameNanos) / 1e6f)
            lastFrameNanos = frameTimeNanos
            // Copying under the lock lets the analyzer keep publishing while the smoother works on
            // a stable snapshot.
            val target = synchronized(targets) { targets.copyOf() }
            val wantMoreFrames = smoother.step(target, dt, tuning)
            val colors = IslandMusicWaveColorHooker.currentWaveColors()
            var visible = false
            for ((view, binding) in bindings) {
                // Every binding receives the new levels and colors, but only attached, shown views
                // are invalidated.
                binding.drawable.update(smoother.levels, colors)
                if (view.isAttachedToWindow && view.isShown) {
                    visible = true
                    binding.drawable.invalidateSelf()
                }
            }
            // 仅当有可见视图且仍在采集或平滑未收敛时继续请求下一帧。
            if (visible && (engine != null || wantMoreFrames)) startFrames() else lastFrameNanos = 0L
        }
    }

    /**
     * Callable from any thread; views that are not ImageViews are ignored.
     */
    fun onLottieBound(view: View, pic: String?, sharedPrefs: SharedPreferences?) {
        val imageView = view as? ImageView ?: return
        runOnMain { onLottieBoundMain(sharedPrefs, imageView, pic) }
    }

    fun refresh(sharedPrefs: SharedPreferences?) {
        runOnMain { refreshFromPrefs(sharedPrefs) }
    }

    fun releaseForReload() {
        val release = { releaseForReloadNow() }
        if (Looper.myLooper() == Looper.getMainLooper()) release()
        else mainHandler.post(release)
    }

    /**
     * A null prefs keeps the previously stored instance. Candidates are re-evaluated from a
     * snapshot of the keys because evaluate can bind or unbind views.
     */
    private fun refreshFromPrefs(prefs: SharedPreferences?) {
        if (prefs != null) this.prefs = prefs
        updateTuning()
        // Clearing the failure flag lets the next supervise tick retry the engine after a settings
        // change.
        startFailed = false
        candidates.keys.toList().forEach { evaluate(it) }
        ensureSupervising()
    }

    private fun onLottieBoundMain(prefs: SharedPreferences?, view: ImageView, pic: String?) {
        if (prefs != null) this.prefs = prefs
        updateTuning()
        // A null pic is stored as "", which never equals "musicWave", so the view stays a
        // candidate but is not bound.
        candidates[view] = pic ?: ""
        startFailed = false
        ensureMuteReceiver(view.context)
        evaluate(view)
        ensureSupervising()
    }

    /**
     * Posts the first delayed tick and also runs supervise at once, so the engine and frames start
     * without a one-second wait.
     */
    private fun ensureSupervising() {
        if (supervising) return
        if (candidates.isEmpty()) return
        supervising = true
        mainHandler.postDelayed(supervisor, SUPERVISE_INTERVAL_MS)
        supervise()
    }

    private fun supervise() {
        // Prefers the receiver's application context and falls back to the first candidate's
        // context.
        val context = muteReceiverContext ?: candidates.keys.firstOrNull()?.context
        context?.let(::updateMuted)
        val hasVisible = bindings.keys.any { it.isAttachedToWindow && it.isShown }
        val owner = bindings.keys.firstOrNull()
        val powerManager = owner?.context?.getSystemService(PowerManager::class.java)
        // A missing PowerManager counts as interactive.
        val interactive = powerManager?.isInteractive != false

        // 只有存在可见视图、屏幕未熄灭且功能开启时才运行 Visualizer。
        val shouldRun = hasVisible && interactive && isEnabled()
        // After a failed start the engine stays off until startFailed is cleared.
        if (shouldRun && engine == null && !startFailed) startEngine()
        else if (!shouldRun && engine != null) stopEngine()
        // Frames are requested even when the engine is off, so the smoother can animate the bars
        // toward the zeroed targets.
        if (hasVisible) startFrames()
    }

    /**
     * Binding needs all three conditions. Muting or disabling therefore unbinds the view and
     * restores the native animation.
     */
    private fun evaluate(view: ImageView) {
        if (isEnabled() && !muted && candidates[view] == "musicWave") bind(view)
        else if (bindings.containsKey(view)) unbind(view)
    }

    private fun bind(view: ImageView) {
        // When the view is already bound, it is paused and hidden again. wasAnimating is ORed, so
        // once true it stays true until unbind.
        bindings[view]?.let {
            it.wasAnimating = it.wasAnimating || isAnimating(view)
            view.pauseNative()
            view.imageAlpha = 0
            return
        }
        // Whether the view is animating is captured before pauseNative, so unbind resumes only an
        // animation that was playing.
        val binding = Binding(view, RhythmDrawable(view), isAnimating(view))
        bindings[view] = binding
        view.pauseNative()
        view.imageAlpha = 0
        // The bounds start from the current size, and the layout listener keeps them in step
        // afterwards.
        binding.drawable.setBounds(0, 0, view.width, view.height)
        view.overlay.add(binding.drawable)
        view.addOnLayoutChangeListener(binding.layoutListener)
        startFrames()
    }

    /**
     * Reverses bind. When the last binding is removed the Visualizer is stopped, because nothing
     * shows its output.
     */
    private fun unbind(view: ImageView) {
        val binding = bindings.remove(view) ?: return
        view.removeOnLayoutChangeListener(binding.layoutListener)
        view.overlay.remove(binding.drawable)
        view.imageAlpha = 255
        if (binding.wasAnimating) view.resumeNative()
        view.invalidate()
        if (bindings.isEmpty()) stopEngine()
    }

    private fun runOnMain(action: () -> Unit) {
        // Runs inline on the main thread; any other thread posts the action to mainHandler.
        if (Looper.myLooper() == Looper.getMainLooper()) action() else mainHandler.post(CallbackRunnable2(6).also { it.action = action })
    }

    /** Runs [action] that [runOnMain] posted, on the main thread. */
    @JvmStatic
    fun runOnMainAction(action: () -> Unit) = action()

    private fun releaseForReloadNow() {
        // Unbinding each view first restores its alpha and native animation before the maps are
        // cleared. The unregister call is wrapped because it throws if the receiver is not
        // registered.
        bindings.keys.toList().forEach(::unbind)
        bindings.clear()
        candidates.clear()
        muteReceiverContext?.let { context ->
            runCatching { context.unregisterReceiver(muteReceiver) }
        }
        muteReceiverContext = null
        muted = false
        stopEngine()
        mainHandler.removeCallbacks(supervisor)
        supervising = false
        stopFrames()
    }

    private fun isEnabled(): Boolean {
        // Modes 1 and 2 enable the feature. mode() maps missing prefs, and stored values outside
        // 0..2 such as 3 or -1, to 0.
        return mode() != 0
    }

    private fun mode(): Int {
        val sharedPrefs = prefs ?: return 0
        val mode = IslandRuntimePreferenceReader.getInt(
            sharedPrefs,
            "key_hook_island_music_wave_real_rhythm_mode",
            0
        )
        return if (mode in 0..2) {
            mode
        } else {
            0
        }
    }

    private fun ensureMuteReceiver(viewContext: Context) {
        // Registration happens once until releaseForReloadNow, on the application context. If it
        // fails, muteReceiverContext stays null and the next bound view tries again. updateMuted
        // runs in both cases so the initial mute state is read.
        if (muteReceiverContext != null) return
        val context = viewContext.applicationContext ?: viewContext
        runCatching {
            context.registerReceiver(
                muteReceiver,
                IntentFilter().apply {
                    addAction(STREAM_MUTE_CHANGED_ACTION)
                    addAction(VOLUME_CHANGED_ACTION)
                },
                Context.RECEIVER_EXPORTED
            )
            muteReceiverContext = context
        }.onFailure {
            HookLogger.w(TAG, "静音监听注册失败: ${it.javaClass.simpleName}", null)
        }
        updateMuted(context)
    }

    /**
     * The view counts as muted when the music stream is muted or its volume is 0; an exception
     * counts as not muted. An unchanged state returns early, while a change re-evaluates every
     * candidate.
     */
    private fun updateMuted(context: Context) {
        val audio = context.getSystemService(AudioManager::class.java) ?: return
        val next = runCatching {
            audio.isStreamMute(AudioManager.STREAM_MUSIC) || audio.getStreamVolume(AudioManager.STREAM_MUSIC) == 0
        }.getOrDefault(false)
        if (next == muted) return
        muted = next
        candidates.keys.toList().forEach(::evaluate)
        ensureSupervising()
    }

    /**
     * Looks up isAnimating on the view's runtime class by reflection. A missing method, or any
     * result other than Boolean true, gives false.
     */
    private fun isAnimating(view: ImageView): Boolean =
        runCatching { view.javaClass.getMethod("isAnimating").invoke(view) == true }
            .getOrDefault(false)

    /**
     * Failures are only logged; the view stays hidden by imageAlpha either way.
     */
    private fun ImageView.pauseNative() {
        runCatching { javaClass.getMethod("pauseAnimation").invoke(this) }
            .onFailure { HookLogger.w(TAG, "暂停原生律动失败: ${it.javaClass.simpleName}", null) }
    }

    private fun ImageView.resumeNative() {
        runCatching { javaClass.getMethod("resumeAnimation").invoke(this) }
            .onFailure { HookLogger.w(TAG, "恢复原生律动失败: ${it.javaClass.simpleName}", null) }
    }

    private fun startEngine() {
        val next = Engine()
        // The field is assigned before start, so the identity check in reportEngineFailure matches
        // this engine.
        engine = next
        next.start(IslandRealRhythmCallback(0).also { it.owner = next } as (Throwable) -> Unit)
    }

    /** The engine's start-failure callback: hands the failure to the main thread. */
    @JvmStatic
    fun onEngineStartFailed(failed: Engine, error: Throwable): Any {
        mainHandler.post(IslandRealRhythmTask(0).also { it.engine = failed; it.payload = error })
        return Unit
    }

    @JvmStatic
    fun reportEngineFailure(failed: Engine, cause: Throwable) {
        // A failure from an engine that has already been stopped or replaced is ignored, so it
        // cannot clear a newer engine or set startFailed.
        if (engine !== failed) return
        engine = null
        startFailed = true
        HookLogger.e(TAG, "真实律动 Visualizer 启动失败", cause)
    }

    private fun stopEngine() {
        val current = engine ?: return
        // The field is cleared first. The Visualizer itself is released later on the engine's own
        // thread.
        engine = null
        current.release()
        synchronized(targets) { targets.fill(0f) }
    }

    private fun startFrames() {
        // Without bindings there is nothing to draw, so no frame is requested.
        if (framing || bindings.isEmpty()) return
        framing = true
        Choreographer.getInstance().postFrameCallback(frameCallback)
    }

    private fun stopFrames() {
        if (!framing) return
        framing = false
        Choreographer.getInstance().removeFrameCallback(frameCallback)
        lastFrameNanos = 0L
        // Called only from releaseForReloadNow. Resetting the smoother makes the next session
        // start from zero.
        smoother.reset()
    }

    private fun updateTuning() {
        val sharedPrefs = prefs ?: return
        fun value(preset: RhythmPreset) = IslandRuntimePreferenceReader.getInt(
            sharedPrefs,
            preset.key,
            preset.defaultValue
        )
        // Mode 2 reads each custom value and coerces it into its preset's range. Modes 0 and 1 use
        // the defaults.
        val values = when (mode()) {
            2 -> EnvelopeValues(
                RhythmTuningDefaults.REAL_RHYTHM_ENVELOPE.coerce(value(RhythmTuningDefaults.REAL_RHYTHM_ENVELOPE)),
                RhythmTuningDefaults.REAL_RHYTHM_STATS_WINDOW.coerce(value(RhythmTuningDefaults.REAL_RHYTHM_STATS_WINDOW)),
                RhythmTuningDefaults.REAL_RHYTHM_DEVIATION.coerce(value(RhythmTuningDefaults.REAL_RHYTHM_DEVIATION)),
                RhythmTuningDefaults.REAL_RHYTHM_HOLD.coerce(value(RhythmTuningDefaults.REAL_RHYTHM_HOLD)),
                RhythmTuningDefaults.REAL_RHYTHM_UP.coerce(value(RhythmTuningDefaults.REAL_RHYTHM_UP)),
                RhythmTuningDefaults.REAL_RHYTHM_DOWN.coerce(value(RhythmTuningDefaults.REAL_RHYTHM_DOWN)),
                IslandRuntimePreferenceReader.getBoolean(
                    sharedPrefs,
                    "key_hook_island_music_wave_real_rhythm_weak_band",
                    true
                )
            )
            else -> RhythmTuningDefaults.REAL_RHYTHM_DEFAULT_VALUES
        }
        // A new tuning is built only when the values compare unequal, so an unchanged preference
        // set keeps the current instance.
        if (values != tuning.values) tuning = IslandRealRhythmTuning(values)
    }

    class Binding(
        val view: ImageView,
        val drawable: RhythmDrawable,
        var wasAnimating: Boolean
    ) {
        val layoutListener = IslandLayoutChangeListener(1).also { it.target = this }

        companion object {
            @JvmStatic
            fun onLayoutChanged(binding: Binding, layoutView: View, left: Int, top: Int, right: Int, bottom: Int,
                                oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
                // 叠加层绘制区域跟随宿主 View 的尺寸。
                binding.drawable.setBounds(0, 0, layoutView.width, layoutView.height)
            }
        }
    }

    /**
     * Draws BAR_COUNT rounded bars laid out in a 66-unit design square that is scaled to the
     * content width.
     */
    class RhythmDrawable(private val view: ImageView) : Drawable() {
        private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        private val levels = FloatArray(BAR_COUNT)
        private var shader: LinearGradient? = null
        private var topColor = 0
        private var bottomColor = 0
        private val content = RectF()
        private val bar = RectF()
        private val shaderMatrix = Matrix()

        fun update(source: FloatArray, colors: Pair<Int, Int>?) {
            // Copies the whole source array into levels. The gradient is rebuilt only when a color
            // changes, and null colors mean white to white.
            source.copyInto(levels)
            val nextTop = colors?.first ?: Color.WHITE
            val nextBottom = colors?.second ?: Color.WHITE
            if (shader == null || nextTop != topColor || nextBottom != bottomColor) {
                topColor = nextTop
                bottomColor = nextBottom
                // The unit-height gradient is stretched per bar through its local matrix in draw.
                shader = LinearGradient(0f, 0f, 0f, 1f, topColor, bottomColor, Shader.TileMode.CLAMP)
            }
        }

        override fun draw(canvas: Canvas) {
            val gradient = shader ?: return
            if (!resolveContent()) return
            // For example, 132 px of content gives scale 2, a radius of 5.4 px and a bar center 66
            // px below content.top. The width alone sets the scale.
            val scale = content.width() / 66f
            val radius = 2.6999998f * scale
            paint.shader = gradient
            repeat(BAR_COUNT) { index ->
                val centerX = content.left + CENTER_X[index] * scale
                val centerY = content.top + 33f * scale
                val half = height(levels[index]) / 2f * scale
                bar.set(centerX - radius, centerY - half, centerX + radius, centerY + half)
                // top and bottom exclude the rounded caps. coerceAtLeast keeps the gradient scale
                // nonzero when a bar is no taller than its caps.
                val top = bar.top + radius
                val bottom = bar.bottom - radius
                // 渐变按单根柱子的直线段高度拉伸。
                shaderMatrix.setScale(
                    1f,
                    (bottom - top).coerceAtLeast(0.01f)
                )
                // The translate comes after the scale, so the 0..1 gradient first takes the bar's
                // straight-section height and then starts at its top.
                shaderMatrix.postTranslate(0f, top)
                // The single shader is re-pointed before each bar is drawn, so every bar gets its
                // own gradient span.
                gradient.setLocalMatrix(shaderMatrix)
                canvas.drawRoundRect(bar, radius, radius, paint)
            }
        }

        /**
         * Maps the image's bounds through imageMatrix and offsets them by padding, matching where
         * the ImageView draws its content. Without a drawable it uses the padded view area.
         * Returns false when the area is empty.
         */
        private fun resolveContent(): Boolean {
            val dr = view.drawable
            if (dr != null && !dr.bounds.isEmpty) {
                content.set(dr.bounds)
                view.imageMatrix.mapRect(content)
                content.offset(view.paddingLeft.toFloat(), view.paddingTop.toFloat())
            } else {
                content.set(
                    view.paddingLeft.toFloat(),
                    view.paddingTop.toFloat(),
                    (view.width - view.paddingRight).toFloat(),
                    (view.height - view.paddingBottom).toFloat()
                )
            }
            return content.width() > 0f && content.height() > 0f
        }

        override fun setAlpha(alpha: Int) { paint.alpha = alpha }
        override fun setColorFilter(colorFilter: ColorFilter?) { paint.colorFilter = colorFilter }
        @Deprecated("Deprecated in Java")
        override fun getOpacity(): Int = android.graphics.PixelFormat.TRANSLUCENT
    }

    /** 在独立 HandlerThread 上创建、启用和释放 Visualizer。 */
    class Engine {
        /**
         * Each engine starts its own thread, and that thread is quit after a release or a failure,
         * so an Engine cannot be restarted.
         */
        private val thread = HandlerThread("HLE-RealRhythm").apply { start() }
        private val handler = Handler(thread.looper)
        private var visualizer: Visualizer? = null

        private val stats = DebugStats()

        fun start(onFailure: (Throwable) -> Unit) {
            handler.post(IslandRealRhythmTask(1).also { it.engine = this; it.payload = onFailure })
        }

        companion object {
            @JvmStatic
            fun startVisualizer(engine: Engine, onFailure: (Throwable) -> Unit) = with(engine) {
                var vis: Visualizer? = null
                try {
                    vis = Visualizer(0)
                    val captureSizeRange = Visualizer.getCaptureSizeRange()
                    vis.setCaptureSize(CAPTURE_SIZE.coerceIn(captureSizeRange[0], captureSizeRange[1]))
                    val analyzer = IslandRealRhythmAnalyzer()
                    val levels = FloatArray(BAR_COUNT)

                    vis.setDataCaptureListener(object : Visualizer.OnDataCaptureListener {
                        override fun onWaveFormDataCapture(v: Visualizer?, w: ByteArray?, s: Int) {}
                        override fun onFftDataCapture(v: Visualizer?, fft: ByteArray?, samplingRate: Int) {
                            // Frames without FFT data are skipped, so the previous targets stay in
                            // place.
                            if (fft == null) {
                                return
                            }
                            // The analyzer and the levels buffer are reused for every capture.
                            // publishTargets copies the result under the targets lock.
                            analyzer.analyze(fft, samplingRate, levels, tuning)
                            publishTargets(levels)
                        }
                    }, Visualizer.getMaxCaptureRate(), false, true)

                    // A nonzero status is turned into an exception by error, so it takes the same
                    // cleanup path as a constructor failure.
                    val enabledCode = vis.setEnabled(true)
                    if (enabledCode != 0) {
                        error("setEnabled 返回 $enabledCode")
                    }
                    // The Visualizer is stored only after it was enabled successfully.
                    visualizer = vis
                } catch (t: Throwable) {
                    // Releases a partly built Visualizer, quits the thread and reports the error
                    // through onFailure.
                    runCatching { vis?.release() }
                    thread.quitSafely()
                    onFailure(t)
                }
            }

            @JvmStatic
            fun releaseEngine(engine: Engine) {
                // Disable and release are wrapped separately, so a failing disable still releases.
                // quitSafely lets tasks already posted finish first.
                engine.visualizer?.let { vis ->
                    runCatching { vis.setEnabled(false) }
                    runCatching { vis.release() }
                }
                engine.visualizer = null
                engine.thread.quitSafely()
            }
        }

        fun release() {
            // Posting to the engine's handler keeps Visualizer access on its own thread, and the
            // release runs after any pending start.
            handler.post(IslandTransitionTask(2).also { it.target = this })
        }
    }

    private fun publishTargets(levels: FloatArray) {
        synchronized(targets) {
            levels.copyInto(targets)
        }
    }

    /**
     * Accumulates, per bar, the dB range, the level minimum, mean and maximum, and a count of NaN
     * values over windows of about 2 seconds. It also logs the raw dB rows in batches of 20.
     */
    class DebugStats {
        private val count = BAR_COUNT
        private val minDb = FloatArray(count)
        private val maxDb = FloatArray(count)
        private val levelSum = FloatArray(count)
        private val levelMin = FloatArray(count)
        private val levelMax = FloatArray(count)
        private val silent = IntArray(count)
        private var frames = 0
        private var windowStart = 0L

        private val raw = StringBuilder()
        private var rawFrames = 0

        init { clear() }

        private fun clear() {
            // These sentinels let the first real value replace them. levelMin starts at 1 and
            // levelMax at 0, so levels are taken to lie in 0..1.
            minDb.fill(Float.POSITIVE_INFINITY)
            maxDb.fill(Float.NEGATIVE_INFINITY)
            levelSum.fill(0f)
            levelMin.fill(1f)
            levelMax.fill(0f)
            silent.fill(0)
            frames = 0
            windowStart = 0L
        }

        @Throws(IOException::class)
        fun add(db: FloatArray, levels: FloatArray) {
            // Each call appends one dB row followed by ';'. After 20 rows the buffer is logged and
            // emptied.
            raw.append(db.joinToString(transform = IslandTransitionCallback(0) as (Float) -> String)).append(';')
            rawFrames += 1
            if (rawFrames >= 20) {
                HookLogger.i(TAG, "[raw] $raw")
                raw.setLength(0)
                rawFrames = 0
            }
            val now = SystemClock.elapsedRealtime()
            // windowStart 0 marks a new window that opens on this frame.
            if (windowStart == 0L) windowStart = now
            frames += 1
            repeat(count) { i ->
                val value = db[i]
                // A NaN counts as silent and is left out of the dB range, but the bar's level is
                // still counted.
                if (value.isNaN()) silent[i] += 1 else {
                    minDb[i] = min(minDb[i], value)
                    maxDb[i] = max(maxDb[i], value)
                }
                levelSum[i] += levels[i]
                levelMin[i] = min(levelMin[i], levels[i])
                levelMax[i] = max(levelMax[i], levels[i])
            }
            // The window closes on the first frame at least 2000 ms after it opened; the line is
            // logged and every counter is cleared.
            if (now - windowStart < 2_000L) return
            val line = (0 until count).joinToString(" ", transform = IslandRealRhythmCallback(1).also { it.owner = this } as (Int) -> String)
            HookLogger.i(TAG, "[stats] frames=$frames $line")
            clear()
        }

        companion object {
            @JvmStatic
            fun formatBar(stats: DebugStats, i: Int): String = with(stats) {
                "b$i[db=${"%.1f".format(minDb[i])}..${"%.1f".format(maxDb[i])}" +
                    " lv=${"%.2f".format(levelMin[i])}/${"%.2f".format(levelSum[i] / frames)}" +
                    "/${"%.2f".format(levelMax[i])} silent=${silent[i]}]"
            }

            @JvmStatic
            fun formatDb(value: Float): String =
                if (value.isNaN()) "-" else "%.1f".format(value)
        }
    }

    /**
     * The requested capture size, clamped to the device range in startVisualizer.
     */
    private const val CAPTURE_SIZE = 512
    /**
     * These are the volume and mute broadcast actions the mute receiver listens for.
     */
    private const val STREAM_MUTE_CHANGED_ACTION = "android.media.STREAM_MUTE_CHANGED_ACTION"
    private const val VOLUME_CHANGED_ACTION = "android.media.VOLUME_CHANGED_ACTION"
}
