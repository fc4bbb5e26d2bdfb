/*
 * Builds two lazy-list items of settings cards from twenty-one state holders that share one
 * SharedPreferences. invoke reads each state's current value once and pairs it with a write action
 * that holds the shared preferences and that same state. The actions differ by class and by the
 * integer passed to their constructor. Eleven value/action pairs go into a NotificationCardContent
 * added under the key notification_center_media_card. The other ten go into an IslandCardContent
 * added under island_expanded_media_card, after the first card.
 */
package unnamed;

import android.content.SharedPreferences;

import java.lang.invoke.VarHandle;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.MutableIntState;

/**
 * The state handles and preferences are captured by whoever fills these fields; invoke only reads
 * them, so each call rebuilds both cards from what the states hold at that moment.
 */
public final class MediaCardContent implements Function1 {
    public MutableIntState titleState;
    /**
     * The same instance is handed to every write action created in invoke.
     */
    public SharedPreferences preferences;
    public MutableIntState artistState;
    public MutableState playingState;
    public MutableState shuffleState;
    public MutableIntState progressState;
    public MutableState visibleState;
    public MutableIntState weightState;
    public MutableState enabledState;
    public MutableIntState orderState;
    public MutableIntState countState;
    public MutableState marginState;
    public MutableIntState positionState;
    public MutableIntState lengthState;
    public MutableState repeatState;
    public MutableState favoriteState;
    public MutableIntState volumeState;
    public MutableState muteState;
    public MutableIntState speedState;
    public MutableState loopState;
    public MutableIntState trackState;
    public MutableIntState sizeState;

    /**
     * v must be a LazyListScope. Each state is read once, so a card gets a snapshot of the value
     * while its action writes back through the state.
     */
    public Object invoke(Object v) {
        MutableIntState titleState = this.titleState;
        SharedPreferences preferences = this.preferences;
        MutableIntState artistState = this.artistState;
        MutableState playingState = this.playingState;
        MutableState shuffleState = this.shuffleState;
        MutableIntState progressState = this.progressState;
        MutableState visibleState = this.visibleState;
        MutableIntState weightState = this.weightState;
        MutableState enabledState = this.enabledState;
        MutableIntState orderState = this.orderState;
        MutableIntState countState = this.countState;
        MutableState marginState = this.marginState;
        MutableIntState positionState = this.positionState;
        MutableIntState lengthState = this.lengthState;
        MutableState repeatState = this.repeatState;
        MutableState favoriteState = this.favoriteState;
        MutableIntState volumeState = this.volumeState;
        MutableState muteState = this.muteState;
        MutableIntState speedState = this.speedState;
        MutableState loopState = this.loopState;
        MutableIntState trackState = this.trackState;
        MutableIntState sizeState = this.sizeState;
        // host is passed unchanged to both LazyLists.item calls.
        Object host = v;

        // Int states get PrefWriteAction or PreferenceSettingLambda, and boolean states get
        // PreferenceWriteAction or ToggleWriteAction. Constructor numbers never repeat within a
        // class: PrefWriteAction uses 23 to 29, PreferenceWriteAction 23 to 29,
        // PreferenceSettingLambda 0 to 4 and ToggleWriteAction 0 and 1.
        int title = titleState.getIntValue();
        PrefWriteAction titleAction = new PrefWriteAction(23);
        titleAction.prefs = preferences;
        titleAction.settings = titleState;
        // Each fence orders the two field stores before the action becomes reachable through a
        // card, so a reader on another thread sees both fields set.
        VarHandle.storeStoreFence();

        int artist = artistState.getIntValue();
        PrefWriteAction artistAction = new PrefWriteAction(25);
        artistAction.prefs = preferences;
        artistAction.settings = artistState;
        VarHandle.storeStoreFence();

        // getValue returns Object, and the cast unboxes it; it throws if the state holds null or a
        // non-Boolean.
        boolean playing = (Boolean) playingState.getValue();
        PreferenceWriteAction playingAction = new PreferenceWriteAction(23);
        playingAction.preferences = preferences;
        playingAction.state = playingState;
        VarHandle.storeStoreFence();

        boolean shuffle = (Boolean) shuffleState.getValue();
        PreferenceWriteAction shuffleAction = new PreferenceWriteAction(24);
        shuffleAction.preferences = preferences;
        shuffleAction.state = shuffleState;
        VarHandle.storeStoreFence();

        // Construction order does not follow the numbers: progress takes 27 while its neighbours
        // above and below take 25 and 28.
        int progress = progressState.getIntValue();
        PrefWriteAction progressAction = new PrefWriteAction(27);
        progressAction.prefs = preferences;
        progressAction.settings = progressState;
        VarHandle.storeStoreFence();

        boolean visible = (Boolean) visibleState.getValue();
        PreferenceWriteAction visibleAction = new PreferenceWriteAction(25);
        visibleAction.preferences = preferences;
        visibleAction.state = visibleState;
        VarHandle.storeStoreFence();

        int weight = weightState.getIntValue();
        PrefWriteAction weightAction = new PrefWriteAction(28);
        weightAction.prefs = preferences;
        weightAction.settings = weightState;
        VarHandle.storeStoreFence();

        boolean enabled = (Boolean) enabledState.getValue();
        PreferenceWriteAction enabledAction = new PreferenceWriteAction(26);
        enabledAction.preferences = preferences;
        enabledAction.state = enabledState;
        VarHandle.storeStoreFence();

        int order = orderState.getIntValue();
        PrefWriteAction orderAction = new PrefWriteAction(29);
        orderAction.prefs = preferences;
        orderAction.settings = orderState;
        VarHandle.storeStoreFence();

        // count is the only int in the first card written through PreferenceSettingLambda; the
        // other five ints there use PrefWriteAction.
        int count = countState.getIntValue();
        PreferenceSettingLambda countAction = new PreferenceSettingLambda(0);
        countAction.preferences = preferences;
        countAction.owner = countState;
        VarHandle.storeStoreFence();

        boolean margin = (Boolean) marginState.getValue();
        PreferenceWriteAction marginAction = new PreferenceWriteAction(27);
        marginAction.preferences = preferences;
        marginAction.state = marginState;
        VarHandle.storeStoreFence();

        // Each value field is paired with the action built from the same state, for example
        // artistValue with artistAction, even though the fields are assigned in a different order
        // from the reads.
        NotificationCardContent notificationCardContent = new NotificationCardContent();
        notificationCardContent.artistValue = artist;
        notificationCardContent.artistWriteAction = artistAction;
        notificationCardContent.playingValue = playing;
        notificationCardContent.playingWriteAction = playingAction;
        notificationCardContent.shuffleValue = shuffle;
        notificationCardContent.shuffleWriteAction = shuffleAction;
        notificationCardContent.progressValue = progress;
        notificationCardContent.progressWriteAction = progressAction;
        notificationCardContent.titleValue = title;
        notificationCardContent.titleWriteAction = titleAction;
        notificationCardContent.countValue = count;
        notificationCardContent.countSetting = countAction;
        notificationCardContent.marginValue = margin;
        notificationCardContent.marginWriteAction = marginAction;
        notificationCardContent.visibleValue = visible;
        notificationCardContent.visibleWriteAction = visibleAction;
        notificationCardContent.orderValue = order;
        notificationCardContent.orderWriteAction = orderAction;
        notificationCardContent.weightValue = weight;
        notificationCardContent.weightWriteAction = weightAction;
        notificationCardContent.enabledValue = enabled;
        notificationCardContent.enabledWriteAction = enabledAction;

        // A final fence makes every card field visible before the card is wrapped in a composable
        // lambda.
        VarHandle.storeStoreFence();

        // The string is the item's key in the lazy list. 1739312773 is the composable group key,
        // and true marks the lambda as tracked.
        LazyLists.item(host, "notification_center_media_card", ComposableLambdaKt.composableLambdaInstance(1739312773, true, new Composer.Block(notificationCardContent)), 2);

        // In the second card, position, length, volume and speed use PreferenceSettingLambda, mute
        // and loop use ToggleWriteAction, track and size use PrefWriteAction, and repeat and
        // favorite use PreferenceWriteAction.
        int position = positionState.getIntValue();
        PreferenceSettingLambda positionAction = new PreferenceSettingLambda(1);
        positionAction.preferences = preferences;
        positionAction.owner = positionState;
        VarHandle.storeStoreFence();

        int length = lengthState.getIntValue();
        PreferenceSettingLambda lengthAction = new PreferenceSettingLambda(2);
        lengthAction.preferences = preferences;
        lengthAction.owner = lengthState;
        VarHandle.storeStoreFence();

        boolean repeat = (Boolean) repeatState.getValue();
        PreferenceWriteAction repeatAction = new PreferenceWriteAction(28);
        repeatAction.preferences = preferences;
        repeatAction.state = repeatState;
        VarHandle.storeStoreFence();

        boolean favorite = (Boolean) favoriteState.getValue();
        PreferenceWriteAction favoriteAction = new PreferenceWriteAction(29);
        favoriteAction.preferences = preferences;
        favoriteAction.state = favoriteState;
        VarHandle.storeStoreFence();

        int volume = volumeState.getIntValue();
        PreferenceSettingLambda volumeAction = new PreferenceSettingLambda(3);
        volumeAction.preferences = preferences;
        volumeAction.owner = volumeState;
        VarHandle.storeStoreFence();

        // ToggleWriteAction names its state field mutableState rather than state.
        boolean mute = (Boolean) muteState.getValue();
        ToggleWriteAction muteAction = new ToggleWriteAction(0);
        muteAction.preferences = preferences;
        muteAction.mutableState = muteState;
        VarHandle.storeStoreFence();

        int speed = speedState.getIntValue();
        PreferenceSettingLambda speedAction = new PreferenceSettingLambda(4);
        speedAction.preferences = preferences;
        speedAction.owner = speedState;
        VarHandle.storeStoreFence();

        boolean loop = (Boolean) loopState.getValue();
        ToggleWriteAction loopAction = new ToggleWriteAction(1);
        loopAction.preferences = preferences;
        loopAction.mutableState = loopState;
        VarHandle.storeStoreFence();

        // track and size reuse PrefWriteAction numbers 24 and 26, which the first card leaves
        // free.
        int track = trackState.getIntValue();
        PrefWriteAction trackAction = new PrefWriteAction(24);
        trackAction.prefs = preferences;
        trackAction.settings = trackState;
        VarHandle.storeStoreFence();

        int size = sizeState.getIntValue();
        PrefWriteAction sizeAction = new PrefWriteAction(26);
        sizeAction.prefs = preferences;
        sizeAction.settings = sizeState;
        VarHandle.storeStoreFence();

        // IslandCardContent receives the ten remaining pairs. Each field suffix follows its
        // action's class: Setting for PreferenceSettingLambda, Toggle for ToggleWriteAction and
        // WriteAction for the rest.
        IslandCardContent islandCardContent = new IslandCardContent();
        islandCardContent.lengthValue = length;
        islandCardContent.lengthSetting = lengthAction;
        islandCardContent.repeatValue = repeat;
        islandCardContent.repeatWriteAction = repeatAction;
        islandCardContent.favoriteValue = favorite;
        islandCardContent.favoriteWriteAction = favoriteAction;
        islandCardContent.volumeValue = volume;
        islandCardContent.volumeSetting = volumeAction;
        islandCardContent.positionValue = position;
        islandCardContent.positionSetting = positionAction;
        islandCardContent.sizeValue = size;
        islandCardContent.sizeWriteAction = sizeAction;
        islandCardContent.muteValue = mute;
        islandCardContent.muteToggle = muteAction;
        islandCardContent.trackValue = track;
        islandCardContent.trackWriteAction = trackAction;
        islandCardContent.speedValue = speed;
        islandCardContent.speedSetting = speedAction;
        islandCardContent.loopValue = loop;
        islandCardContent.loopToggle = loopAction;

        VarHandle.storeStoreFence();

        // Emitted after the notification card, so it follows it in the list.
        LazyLists.item(host, "island_expanded_media_card", ComposableLambdaKt.composableLambdaInstance(404535816, true, new Composer.Block(islandCardContent)), 2);
        return Unit.INSTANCE;
    }
}
