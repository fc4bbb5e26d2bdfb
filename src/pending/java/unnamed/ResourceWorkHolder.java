/*
 * A holder whose three untyped fields, store, source and value, take different roles depending on
 * the constructor and methods used; each method casts them to the types it needs. Int kind 10 sets
 * up per-thread storage: value for the main thread, an AtomicReference to a ThreadValueMap for
 * other threads, and source as a lock. The Context and TypedArray constructor serves loadFont and
 * recycleArray. Other methods treat store as a WorkDatabase for worktag rows, value as a
 * LayoutNode whose params are read and written, or the fields as inputs to snap-offset or encode
 * work.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.database.Cursor;
import android.graphics.Typeface;
import android.util.Log;
import android.util.TypedValue;

import androidx.work.impl.WorkDatabase;
import androidx.work.impl.WorkDatabase_Impl;

import java.io.IOException;
import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.StringFormat;

import org.xmlpull.v1.XmlPullParserException;

public final class ResourceWorkHolder implements FloatMathOp, MutationPolicy {

    public Object store;
    public Object source;
    public Object value;

    public ResourceWorkHolder(int handlerManager) {
        switch (handlerManager) {
            case 10:
                // The per-thread map starts as ComponentBase.EMPTY_MAP, and the fresh object in
                // source is the lock that setValue holds while changing it.
                final var atomicRef = new AtomicReference<ThreadValueMap>(ComponentBase.EMPTY_MAP);
                store = atomicRef;

                Object obj = new Object();
                source = obj;
                return;

            case 4:
                this.store = new KeyedCache();
                return;
            default:
                // Any kind other than 4 or 10 fills all three fields with int arrays of length 10.
                store = new int[10];
                source = new int[10];
                value = new int[10];
                return;
        }

    }

    @Override
    public float combine(float remainingOffset, float cancelDistance) {
        return 0.0F;
    }

    // Picks the anchor to settle on and returns its distance from the current offset.
    @Override
    public float computeSnapOffset(float remainingOffset) {
        // store carries the current offset and the anchor scope; source maps a spacing to a
        // distance, and value supplies the fling threshold.
        ScrollOffsetHolder soh = (ScrollOffsetHolder) this.store;
        float desiredDisplacement = soh.getOffset();
        Object scope = soh.getScopeValue();
        Function1 oh = (Function1) this.source;
        ThresholdSupplier ooh = (ThresholdSupplier) this.value;

        // A NaN offset is reported and gives a snap distance of 0.
        if (Float.isNaN(desiredDisplacement)) {
            Logger4.reportError("The offset provided to computeTarget must not be NaN.");
            return 0.0f;
        } else {
            // A remainingOffset of 0, or NaN, counts as no fling; otherwise its sign gives the
            // direction.
            boolean hasFlungDirectionally = Math.abs(remainingOffset) > 0f;
            boolean isFlingingForward = hasFlungDirectionally && remainingOffset > 0f;

            Object target;
            // With no fling, the closest anchor to the offset wins.
            if (!hasFlungDirectionally) {
                target = ((SnapAnchorFinder) scope).closestAnchor(desiredDisplacement);
                target.getClass();
            } else if (Math.abs(remainingOffset) >= Math.abs(((Number) ooh.invoke()).floatValue())) {
                target = ((SnapAnchorFinder) scope).nextAnchor(desiredDisplacement, isFlingingForward);
                target.getClass();
            } else {
                // A weaker fling compares the anchors on either side of the offset and scales
                // their spacing through source into layoutSize.
                SnapAnchorFinder density = (SnapAnchorFinder) scope;
                target = density.nextAnchor(desiredDisplacement, false);
                target.getClass();
                float positionOfCurrentLayout = density.positionOf(target);
                Object nextTarget = density.nextAnchor(desiredDisplacement, true);
                nextTarget.getClass();
                float positionOfNextLayout = density.positionOf(nextTarget);
                float layoutSize = Math.abs(((Number)
                        oh.invoke(Math.abs(positionOfCurrentLayout - positionOfNextLayout))
                ).floatValue());
                // Measures the distance from the offset to the anchor behind the fling. For
                // example, with anchors at 0 and 100, an offset of 60, a forward fling and a
                // layoutSize of 50, the distance is 60 and reaches 50, so the forward anchor is
                // chosen and 40 is returned. At an offset of 30, 30 falls short, so anchor 0 is
                // kept and -30 is returned.
                boolean isFlingSufficientToReachSecondToLastLayout =
                        Math.abs((isFlingingForward ? positionOfCurrentLayout : positionOfNextLayout)
                                - desiredDisplacement) >= layoutSize;

                // Reaching layoutSize settles on the anchor in the fling direction; falling short
                // settles on the anchor opposite to it.
                if (isFlingSufficientToReachSecondToLastLayout) {
                    if (isFlingingForward) {
                        target = nextTarget;
                    }
                } else if (isFlingSufficientToReachSecondToLastLayout) {
                    Logger4.reportUnreachable();
                    return 0.0f;
                } else {
                    if (!isFlingingForward) {
                        target = nextTarget;
                    }
                }
            }
            soh.state.getClass();
            // The result is signed: the target anchor's position minus the current offset.
            return ((SnapAnchorFinder) soh.getScopeValue()).positionOf(target) - desiredDisplacement;
        }
    }

    /**
     * The main thread reads value directly. Other threads look up their id in the current map
     * snapshot without locking, and a thread that never stored a value gets null.
     */
    public Object getValue() {
        long threadId = ThreadIds.current();
        if (threadId == MainThreadId.value) {
            return this.value;
        }
        ThreadValueMap map = (ThreadValueMap) ((AtomicReference) this.store).get();
        int index = map.indexOf(threadId);
        if (index < 0) {
            return null;
        } else {
            return map.values[index];
        }
    }

    @Override
    public Object encode(Object params) {
        // The format held in value encodes params with the strategy in source, and the resulting
        // string is passed on with the ContentType in store.
        FontStore fs = (FontStore) this.value;
        ContentType tok = (ContentType) this.store;
        SerializationStrategy serializationStrategy = (SerializationStrategy) this.source;
        String string = ((StringFormat) fs.format).encodeToString(serializationStrategy, params);
        string.getClass();
        return NodeInvalidator.toBody(string, tok);
    }

    /**
     * This accessor and the get and set pairs below all go through the params of the LayoutNode in
     * value, reading params afresh on every call.
     */
    public DrawContext getInterpolator() {
        DrawContextImpl dci = ((LayoutNode) this.value).params;
        return dci.interpolator;
    }

    public DensityScope2 getLoader() {
        DrawContextImpl dci = ((LayoutNode) this.value).params;
        return dci.loader;
    }

    public Typeface loadFont(
            int resId,
            int style,
            EditableText callback
    ) {

        // resId is an index into the TypedArray in source; a result of 0 means no resource is set,
        // and null is returned without calling the callback.
        int resourceId = ((TypedArray) this.source).getResourceId(resId, 0);
        if (resourceId != 0) {
            // A single TypedValue is created on first use and kept in value for later calls.
            if (((TypedValue) this.value) == null) {
                this.value = new TypedValue();
            }
            Context context = (Context) this.store;
            TypedValue typedValue = (TypedValue) this.value;
            ThreadLocal threadLocal = ResourcesCompatCache.TYPED_VALUE;
            // A restricted context yields null, and the callback is not called.
            if (context.isRestricted()) {
                return null;
            } else {
                Resources resources = context.getResources();
                resources.getValue(resourceId, typedValue, true);
                CharSequence charSequence = typedValue.string;
                // Anything that does not resolve to a string path is not a font file, so
                // NotFoundException is thrown.
                if (charSequence == null) {
                    throw new Resources.NotFoundException("Resource \"" + resources.getResourceName(resourceId) + "\" (" + Integer.toHexString(resourceId) + ") is not a Font: " + String.valueOf(typedValue));
                } else {
                    String string = charSequence.toString();
                    // Only paths under res/ are loaded; others report failure code -3.
                    if (!string.startsWith("res/")) {
                        callback.onFailed(-3);
                        return null;
                    } else {
                        int assetCookie = typedValue.assetCookie;
                        // The cache key covers resources, id, path, asset cookie and style, so a
                        // hit skips loading and reports the cached typeface straight away.
                        Typeface typeface = (Typeface) TypefaceCompatLoader.cache.get(TypefaceCompatLoader.cacheKey(resources, resourceId, string, assetCookie, style));
                        if (typeface != null) {
                            callback.onLoaded(typeface);
                            return typeface;
                        } else {
                            Typeface typeFontFamily;
                            try {
                                // The extension check ignores case: a .xml path is parsed as a
                                // font family, and any other path is loaded as a single font file.
                                if (string.toLowerCase().endsWith(".xml")) {
                                    FontFamilyEntry fontFamily = AppHelpers2.parseFontFamily(resources.getXml(resourceId), resources);
                                    if (fontFamily == null) {
                                        Log.e("ResourcesCompat", "Failed to find font-family tag");
                                        callback.onFailed(-3);
                                        return null;
                                    }

                                    return TypefaceCompatLoader.fromFontFamily(context, fontFamily, resources, resourceId, string, typedValue.assetCookie, style, callback, true);
                                }

                                // A null typeface from the loader is reported as failure -3;
                                // otherwise the callback gets the typeface.
                                typeFontFamily = TypefaceCompatLoader.fromResource(resources, resourceId, string, typedValue.assetCookie, style);
                                if (typeFontFamily != null) {
                                    callback.onLoaded(typeFontFamily);
                                } else {
                                    callback.onFailed(-3);
                                }

                                return typeFontFamily;
                            } catch (XmlPullParserException xmlPullParserException) {
                                Log.e("ResourcesCompat", "Failed to parse xml resource " + string, xmlPullParserException);
                            } catch (IOException ioException) {
                                Log.e("ResourcesCompat", "Failed to read xml resource " + string, ioException);
                            }
                            callback.onFailed(-3);
                            return null;
                        }
                    }
                }
            }
        } else {
            return null;
        }
    }

    public TimingHolder getTiming() {
        DrawContextImpl dci = ((LayoutNode) this.value).params;
        return dci.timing;
    }

    public long getDuration() {
        DrawContextImpl dci = ((LayoutNode) this.value).params;
        return dci.duration;
    }

    public ArrayList getTagsForWorkSpec(String id) {
        // Returns each tag at most once for the given work spec id, or an empty list when there
        // are none.
        PooledQuery query = PooledQuery.acquire(1, "SELECT DISTINCT tag FROM worktag WHERE work_spec_id=?");
        query.bindString(1, id);

        WorkDatabase woDa = (WorkDatabase_Impl) this.store;
        woDa.b();
        Cursor cursor = woDa.m(query);
        ArrayList arrayList;
        try {
            arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                arrayList.add(cursor.getString(0));
            }

            return arrayList;
        } finally {
            cursor.close();
            query.release();
        }
    }

    public void insertWorkTags(String id, Set tags) {
        // A null id or tag set throws before anything is inserted.
        id.getClass();
        tags.getClass();

        Iterator iterator = tags.iterator();

        while (iterator.hasNext()) {
            String tag = (String) iterator.next();
            // A null tag throws, but tags inserted earlier in the loop stay inserted.
            tag.getClass();
            StringPair stringPair = new StringPair();
            stringPair.first = tag;
            stringPair.second = id;

            // Orders the pair's field writes before any later stores that may publish it.
            VarHandle.storeStoreFence();

            WorkDatabase woDa = (WorkDatabase_Impl) this.store;
            woDa.b();
            // Each tag gets its own c, insert and p sequence, and k runs in finally even when the
            // insert throws.
            woDa.c();
            try {
                ((InsertAdapter) this.source).insert(stringPair);
                woDa.p();
            } finally {
                woDa.k();
            }
        }
    }

    public void recycleArray() {
        // The TypedArray must not be read after recycling, so loadFont cannot run on this holder
        // afterwards.
        TypedArray ta = (TypedArray) this.source;
        ta.recycle();
    }

    public void setValue(Object v) {
        long snapshotId = ThreadIds.current();
        // The main thread writes value directly; other threads hold the lock in source so their
        // map updates do not overwrite each other.
        if (snapshotId == MainThreadId.value) {
            this.value = v;
        } else {
            synchronized (this.source) {
                ThreadValueMap map = (ThreadValueMap) ((AtomicReference) this.store).get();
                int index = map.indexOf(snapshotId);
                // A thread not yet in the map gets a new map from withValue, published through the
                // AtomicReference; a thread already present has its slot overwritten in place.
                if (index < 0) {
                    ((AtomicReference) this.store).set(map.withValue(snapshotId, v));
                } else {
                    map.values[index] = v;
                    return;
                }

                Unit unit = Unit.INSTANCE;
            }
        }
    }

    public void setInterpolator(DrawContext dc) {
        DrawContextImpl dci = ((LayoutNode) this.value).params;
        dci.interpolator = dc;
    }

    public void setLoader(DensityScope2 dc) {
        DrawContextImpl dci = ((LayoutNode) this.value).params;
        dci.loader = dc;
    }

    public void setTiming(TimingHolder dc) {
        DrawContextImpl dci = ((LayoutNode) this.value).params;
        dci.timing = dc;
    }

    public void setDuration(long dc) {
        DrawContextImpl dci = ((LayoutNode) this.value).params;
        dci.duration = dc;
    }

    /**
     * Sets the holder up for loadFont and recycleArray; value stays null until loadFont first
     * needs a TypedValue.
     */
    public ResourceWorkHolder(Context context, TypedArray typedArray) {
        this.store = context;
        this.source = typedArray;
    }

    /**
     * Leaves all three fields null, so they must be assigned before any method that casts them.
     */
    public ResourceWorkHolder() {}
}
