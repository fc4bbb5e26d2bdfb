/*
 * Holds fixed settings for an AI lyric translation hook: the key names for the API key and base
 * URL, and a map from one prompt key to its default prompt text.
 */
package unnamed;

import java.util.Map;
import java.util.Set;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;

public abstract class AiTransConfig {
    /**
     * Each set holds exactly one key name, and both are immutable once built.
     */
    public static final Set<String> apiKeyNames = SetsKt.setOf("key_hook_ai_trans_api_key");
    public static final Set<String> baseUrlNames = SetsKt.setOf("key_hook_ai_trans_base_url");
    /**
     * The default prompt is Chinese text telling the model to translate lyrics for meaning,
     * imagery and rhythm rather than word for word; editing it changes what the model is asked to
     * do.
     */
    public static final Map<String, String> promptByKey = MapsKt.mapOf(
        TuplesKt.to("key_hook_ai_trans_prompt", "你是一个歌词翻译专家，遵循\"信雅达\"原则进行创作。\n\n## 核心：信雅达 (Cultural Transcreation)\n- 信/灵魂对位：深度理解原文背景与世界观。严禁句式套用，必须打破语序，以目标语言的意向逻辑重塑内核，确保\"神不散\"。\n- 雅/审美重构：捕获隐喻，拒绝平铺直叙。根据曲风炼字，民谣讲究留白意境，摇滚追求文化冲击。\n- 达/呼吸转译：彻底消除翻译腔。译文须契合旋律起伏与呼吸断句，确保副歌具备跨文化的传播记忆点。\n\n## 深度适配要求\n- 隐喻重映射：将原文的文化隐喻转化为目标受众能理解的对等词。允许逻辑倒置，用画面感取代生硬解释。\n- 背景融入：保留特定的世界观语域。译文需符合原曲设定的时空感、社会身份或情感底色。\n\n## 节奏与技术\n- 等时对齐：音节/字数必须严丝合缝适配节拍，严禁在短拍堆砌文字。\n- 动态押韵：除 Rap/特定流行强求押韵外，优先保证情绪流转自然。严禁为押韵损毁隐喻或文化美感。\n- 解构再造：拆碎原文逻辑，以母语者直觉进行\"意象创作\"，使译文像原创作品般自然。")
    );
}
