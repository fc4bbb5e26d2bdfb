/*
 * Fills an Android Menu with text selection actions taken from the popup data that itemsSupplier
 * returns. Standard entries get platform ids, text classification entries go into the textAssist
 * group, and dividers start a new group for the entries that follow. itemsSupplier must be set
 * before populateMenu runs.
 */
package unnamed

import android.view.Menu
import android.view.MenuItem
import android.view.View

class TextSelectionMenu(private val anchorView: View?) : MenuPopulator {
    var itemsSupplier: MenuContent? = null
    var extraItemsSupplier: MenuContent? = null
    var actionHandler: ActionHandler? = null

    override fun populateMenu(menu: Menu): Boolean {
        // The non-null assertion throws if no supplier is set. Null data returns false before
        // clear, so the existing menu stays as it was.
        val popupData = itemsSupplier!!.invoke() as MenuPopupData? ?: return false

        menu.clear()

        // order grows with each added item and fixes display order. group grows only at dividers
        // and applies only to plain entries.
        var order = 1
        var group = 1

        for (item in popupData.items) {
            when (item) {
                is PlainMenuItem -> {
                    // A key without a platform id uses the current order as its id. For example,
                    // an unknown third item gets id 3.
                    val itemId = when (item.key) {
                        MenuEntry.Cut -> android.R.id.cut
                        MenuEntry.Copy -> android.R.id.copy
                        MenuEntry.Paste -> android.R.id.paste
                        MenuEntry.SelectAll -> android.R.id.selectAll
                        MenuEntry.Autofill -> android.R.id.autofill
                        else -> order
                    }
                    val menuItem = menu.add(group, itemId, order++, item.title)
                    menuItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
                    menuItem.setOnMenuItemClickListener {
                        item.onClick(this@TextSelectionMenu)
                        true
                    }
                }

                is ClickableTextHolder -> {
                    val context = anchorView!!.context
                    val classification = item.classification
                    val actionIndex = item.actionIndex
                    val actionIcon = item.icon
                    // A negative index means the classification's own label and intent are used,
                    // not one of its actions. With a null intent, a click does nothing beyond
                    // being consumed.
                    if (actionIndex < 0) {
                        val menuItem = menu.add(android.R.id.textAssist, android.R.id.textAssist, order++, classification.label)
                        menuItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
                        menuItem.setIcon(actionIcon)
                        menuItem.setOnMenuItemClickListener {
                            classification.intent?.let { context.startActivity(it) }
                            true
                        }
                    } else {
                        // Only action 0 gets the textAssist id and is always shown. Later actions
                        // get id 0 and go to the overflow.
                        val isPrimaryAction = actionIndex == 0
                        val action = classification.actions[actionIndex]
                        val menuItem = menu.add(
                            android.R.id.textAssist,
                            if (isPrimaryAction) android.R.id.textAssist else 0,
                            order++,
                            action.title
                        )
                        menuItem.setShowAsAction(if (isPrimaryAction) MenuItem.SHOW_AS_ACTION_ALWAYS else MenuItem.SHOW_AS_ACTION_NEVER)
                        if (actionIcon != null) {
                            menuItem.setIcon(actionIcon)
                        }
                        menuItem.setOnMenuItemClickListener(RemoteActionMenuListener(action))
                    }
                }

                is MenuDivider -> {
                    // Only later plain entries pick up the new group, because classification
                    // entries always use the textAssist group.
                    group++
                }
            }
        }

        return true
    }
}
