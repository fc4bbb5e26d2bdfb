/*
 * Fills a lazy list with the service settings page: seven items in fixed order, each under its own
 * string key. First comes the lyric source and notification type block, then a title and a content
 * block for each of the island, notification and advanced sections. Titles come from shared
 * ComponentBase fields. Each content block is a fresh object filled from this builder's fields and
 * passed through LazyLists.itemContent with a fixed integer and true. notificationType is the one
 * value copied into all four content blocks.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListScope;
import java.lang.invoke.VarHandle;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SettingsPageBuilder implements Function1 {
   public int notificationType;
   public Function1 onNotificationTypeChange;
   public int islandStyle;
   public Function1 onIslandStyleChange;
   public boolean islandIconEnabled;
   public Function1 onIslandIconEnabledChange;
   public boolean islandTextEnabled;
   public Function1 onIslandTextEnabledChange;
   public int islandWidth;
   public Function1 onIslandWidthChange;
   public boolean islandAnimationEnabled;
   public Function1 onIslandAnimationEnabledChange;
   public boolean notificationPersistent;
   public Function1 onNotificationPersistentChange;
   public int notificationStyle;
   public Function1 onNotificationStyleChange;
   public boolean notificationIconEnabled;
   public Function1 onNotificationIconEnabledChange;
   public boolean notificationOngoing;
   public Function1 onNotificationOngoingChange;
   public boolean notificationProgress;
   public Function1 onNotificationProgressChange;
   public int notificationPriority;
   public Function1 onNotificationPriorityChange;
   public boolean notificationSound;
   public Function1 onNotificationSoundChange;
   public int notificationTimeout;
   public Function1 onNotificationTimeoutChange;
   public Function0 primaryAction;
   public Function0 secondaryAction;
   public int lyricSource;
   public Function1 onLyricSourceChange;
   public boolean advancedEnabled;
   public Function1 onAdvancedEnabledChange;

   @Override
   public final Object invoke(Object object) {
      LazyListScope scope = (LazyListScope)object;
      // The scope and all eighteen callback and action fields are null-checked with getClass
      // before any item is added. A missing callback therefore throws NullPointerException and
      // leaves the list untouched rather than half-built.
      scope.getClass();
      this.onNotificationTypeChange.getClass();
      this.onIslandStyleChange.getClass();
      this.onIslandIconEnabledChange.getClass();
      this.onIslandTextEnabledChange.getClass();
      this.onIslandWidthChange.getClass();
      this.onIslandAnimationEnabledChange.getClass();
      this.onNotificationPersistentChange.getClass();
      this.onNotificationStyleChange.getClass();
      this.onNotificationIconEnabledChange.getClass();
      this.onNotificationOngoingChange.getClass();
      this.onNotificationProgressChange.getClass();
      this.onNotificationPriorityChange.getClass();
      this.onNotificationSoundChange.getClass();
      this.onNotificationTimeoutChange.getClass();
      this.primaryAction.getClass();
      this.secondaryAction.getClass();
      this.onLyricSourceChange.getClass();
      this.onAdvancedEnabledChange.getClass();
      // Uses variant 0 of IslandContent; only the lyric source and notification type pairs are
      // copied into it.
      IslandContent sourceContent = new IslandContent(0);
      sourceContent.lyricSource = this.lyricSource;
      sourceContent.onLyricSourceChange = this.onLyricSourceChange;
      sourceContent.notificationType = this.notificationType;
      sourceContent.onNotificationTypeChange = this.onNotificationTypeChange;
      // The fence orders the copied field stores before the content is wrapped in ComposableLambda and handed
      // to the scope.
      VarHandle.storeStoreFence();
      // The string keys must stay unique within the list, because LazyList rejects duplicate keys.
      // The trailing 2 is the same on all seven calls.
      LazyLists.item(scope, "service_lyric_source_and_notification_type", LazyLists.itemContent(-1657330376, true, sourceContent), 2);
      LazyLists.item(scope, "island_settings_title", ComponentBase.islandSettingsTitle, 2);
      // Field names differ from the source names here: style takes notificationType, index takes
      // islandStyle, toggled takes islandTextEnabled and selected takes islandIconEnabled. enabled
      // takes islandAnimationEnabled with onReset as its listener, and count takes islandWidth
      // with onDismiss as its listener. Edit both sides together.
      SettingsSectionLambda3 islandContent = new SettingsSectionLambda3(0);
      islandContent.style = this.notificationType;
      islandContent.index = this.islandStyle;
      islandContent.onChange = this.onIslandStyleChange;
      islandContent.toggled = this.islandTextEnabled;
      islandContent.onToggle = this.onIslandTextEnabledChange;
      islandContent.selected = this.islandIconEnabled;
      islandContent.onSelect = this.onIslandIconEnabledChange;
      islandContent.enabled = this.islandAnimationEnabled;
      islandContent.onReset = this.onIslandAnimationEnabledChange;
      islandContent.count = this.islandWidth;
      islandContent.onDismiss = this.onIslandWidthChange;
      VarHandle.storeStoreFence();
      LazyLists.item(scope, "island_settings_content", LazyLists.itemContent(1457758976, true, islandContent), 2);
      LazyLists.item(scope, "notification_settings_title", ComponentBase.notificationSettingsTitle, 2);
      // All eight notification settings are copied as value and listener pairs alongside
      // notificationType. The order of these assignments does not matter, as long as all of them
      // come before the fence.
      NotificationSettingsContent notificationContent = new NotificationSettingsContent(0);
      notificationContent.notificationType = this.notificationType;
      notificationContent.notificationStyle = this.notificationStyle;
      notificationContent.onNotificationStyleChange = this.onNotificationStyleChange;
      notificationContent.notificationIconEnabled = this.notificationIconEnabled;
      notificationContent.onNotificationIconEnabledChange = this.onNotificationIconEnabledChange;
      notificationContent.notificationProgress = this.notificationProgress;
      notificationContent.onNotificationProgressChange = this.onNotificationProgressChange;
      notificationContent.notificationTimeout = this.notificationTimeout;
      notificationContent.onNotificationTimeoutChange = this.onNotificationTimeoutChange;
      notificationContent.notificationSound = this.notificationSound;
      notificationContent.onNotificationSoundChange = this.onNotificationSoundChange;
      notificationContent.notificationOngoing = this.notificationOngoing;
      notificationContent.onNotificationOngoingChange = this.onNotificationOngoingChange;
      notificationContent.notificationPriority = this.notificationPriority;
      notificationContent.onNotificationPriorityChange = this.onNotificationPriorityChange;
      notificationContent.notificationPersistent = this.notificationPersistent;
      notificationContent.onNotificationPersistentChange = this.onNotificationPersistentChange;
      VarHandle.storeStoreFence();
      LazyLists.item(scope, "notification_settings_content", LazyLists.itemContent(597066430, true, notificationContent), 2);
      LazyLists.item(scope, "advanced_features_title", ComponentBase.advancedFeaturesTitle, 2);
      // primaryAction becomes onAutostartClick and secondaryAction becomes onBatteryClick. mode
      // receives notificationType, and checked and onChange carry the advanced toggle.
      SettingsScreenContent3 advancedContent = new SettingsScreenContent3(0);
      advancedContent.onAutostartClick = this.primaryAction;
      advancedContent.onBatteryClick = this.secondaryAction;
      advancedContent.mode = this.notificationType;
      advancedContent.checked = this.advancedEnabled;
      advancedContent.onChange = this.onAdvancedEnabledChange;
      VarHandle.storeStoreFence();
      LazyLists.item(scope, "advanced_features_content", LazyLists.itemContent(-263626116, true, advancedContent), 2);
      // Each invoke adds all seven items again with new content objects, so field changes show up
      // the next time this builder runs against a scope.
      return Unit.INSTANCE;
   }
}
