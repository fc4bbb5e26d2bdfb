@file:JvmName("HyperIslandPages")

package unnamed

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.jalleria.hyperlyricsenhanced.R
import top.yukonga.miuix.kmp.basic.BasicComponent
import top.yukonga.miuix.kmp.basic.ButtonDefaults
import top.yukonga.miuix.kmp.basic.Card
import top.yukonga.miuix.kmp.basic.Scaffold
import top.yukonga.miuix.kmp.basic.SmallTitle
import top.yukonga.miuix.kmp.basic.Text
import top.yukonga.miuix.kmp.basic.TextButton

/*
 * The Hyper Island pages whose first-commit bodies are missing, in the call shape of the route
 * contents' page calls (IslandSettingsKt.HyperIslandSettingsScreen(0, composer)). Their writes go
 * through PrefsBridge, as the settings program's other pages do.
 */

/**
 * The pure-music keywords (Route.HyperIslandPureMusicKeywords): the keywords the island's
 * pure-music gate reads (IslandPureMusicGate), built-in ones included until they are deleted. The
 * top bar resets them (LambdaWrapper 27) or adds one (HookSettingListener 17); a tap on a keyword
 * edits or deletes it. Every change goes through AppHelpers2.saveKeywordsDefaults.
 */
fun HyperIslandPureMusicKeywordsScreen(changed: Int, av: Composer) {
    val body: @Composable () -> Unit = { PureMusicKeywordsPage() }
    tk.J(-1606458113, body, av).invoke(av, changed)
}

@Composable
private fun PureMusicKeywordsPage() {
    val context = LocalContext.current
    val keywords = remember {
        val prefs = context.getSharedPreferences(PrefsBridge.PREFERENCES_NAME, Context.MODE_PRIVATE)
        mutableStateOf(
            LyricTextUtils2.mergeLyrics(
                prefs.getString("key_hook_island_pure_music_keywords", null),
                prefs.getString("key_hook_island_pure_music_keywords_seen_defaults", null),
            ),
        )
    }
    val save = remember { { key: Any?, value: Any? -> PrefsBridge.putString(key as String, value as String?) } }
    val add = remember { HookSettingListener(17).also { it.onChanged = save; it.state = keywords } }
    val reset = remember { LambdaWrapper(27).also { it.target = save; it.payload = keywords } }
    // The keyword in the dialog: its index, -1 for a new one, null while no dialog shows.
    var editing by remember { mutableStateOf<Int?>(null) }
    var text by remember { mutableStateOf("") }
    Scaffold(topBar = {
        Row(
            Modifier.fillMaxWidth().statusBarsPadding().padding(horizontal = 16.dp, vertical = 12.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(stringResource(R.string.title_island_pure_music_keywords), Modifier.weight(1f), fontSize = 20.sp, fontWeight = FontWeight.Bold)
            TextButton(stringResource(R.string.action_island_pure_music_keywords_reset), { reset.invoke() })
            TextButton(stringResource(R.string.action_island_pure_music_keyword_add), { text = ""; editing = -1 })
        }
    }) { padding ->
        LazyColumn(contentPadding = padding) {
            val index = editing
            if (index != null) item { KeywordEditor(index, text, { text = it }, { editing = null }, { changedList ->
                if (changedList == null) add.invoke(text) else AppHelpers2.saveKeywordsDefaults(save, keywords, changedList)
                editing = null
            }, keywords.value) }
            item { SmallTitle(stringResource(R.string.summary_island_pure_music_keywords)) }
            item {
                Card(Modifier.padding(horizontal = 12.dp)) {
                    keywords.value.forEachIndexed { index, keyword ->
                        BasicComponent(title = keyword, onClick = { text = keyword; editing = index })
                    }
                }
            }
        }
    }
}

/**
 * The keyword being added (index -1) or edited, shown above the list: its text field, then delete
 * (an edited one only), cancel and OK. onSave gets the changed list, or null for a new keyword.
 */
@Composable
private fun KeywordEditor(index: Int, text: String, onText: (String) -> Unit, onClose: () -> Unit, onSave: (List<String>?) -> Unit, keywords: List<String>) {
    Card(Modifier.padding(12.dp), insideMargin = PaddingValues(16.dp)) {
        Text(stringResource(if (index < 0) R.string.action_island_pure_music_keyword_add else R.string.action_island_pure_music_keyword_edit), fontWeight = FontWeight.Bold)
        TextField(text, onText, Modifier.fillMaxWidth().padding(vertical = 12.dp), singleLine = true)
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            if (index >= 0) TextButton(stringResource(R.string.delete), { onSave(keywords.filterIndexed { i, _ -> i != index }) })
            TextButton(stringResource(R.string.cancel), onClose)
            TextButton(stringResource(R.string.confirm), {
                onSave(if (index < 0) null else keywords.toMutableList().also { it[index] = text })
            }, colors = ButtonDefaults.textButtonColorsPrimary())
        }
    }
}
