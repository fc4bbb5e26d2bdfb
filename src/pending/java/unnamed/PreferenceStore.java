/*
 * Bundles many small, unrelated roles behind two untyped slots, backing and guard. Each method
 * casts the slots to the types its role needs, so an instance works only for the methods whose
 * casts match what it was filled with, and other calls throw ClassCastException. The roles include
 * a span matcher that builds a MutableSpannable, a view over one slot table entry, a lock-guarded
 * registry of start tokens, preference reads and inserts on a WorkDatabase, a hex decoder, a
 * dispatcher for pending layout nodes, font result delivery and cache release. The no-argument
 * constructor leaves both slots null for the caller to fill.
 */
package unnamed;

import android.database.Cursor;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;

import androidx.work.impl.WorkDatabase;

import java.lang.invoke.VarHandle;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Executor;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class PreferenceStore implements JsonTypeAdapter, ResultSource, PendingComposition, MatchCallback {

	public Object backing;
	/**
	 * Depending on the role, this holds a lock, executor, lookup table, key or scratch buffer. The
	 * token methods synchronize on it, so it must be non-null and shared by every caller of the
	 * same registry.
	 */
	public Object guard;

	@Override
	public Object result() {
		return (MutableSpannable) backing;
	}

	/**
	 * Composes the found state with false when one exists, then returns a handle for the guard key
	 * whether or not a state was found.
	 */
	@Override
	public SlotHandle apply() {
		ie1 slotTable = (ie1) backing;
		SlotState state = findState();
		if (state != null) {
			slotTable.compose(state, false);
		}
		return slotTable.handleFor(guard);
	}

	@Override
	public Type valueType() {
		return (Type) backing;
	}

	@Override
	public void cancel() {
		// Cancels the slot only when a state exists and has a composition; otherwise it does
		// nothing.
		SlotState state = findState();
		PendingWork composition = state != null ? state.composition : null;
		if (composition != null) {
			ie1.cancelSlot((ie1) backing, guard);
		}
	}

	@Override
	public Object wrap(RemoteCall sink) {
		Executor executor = (Executor) guard;
		// A null executor returns the sink itself; otherwise calls are routed through the executor
		// by ExecutorCall.
		if (executor == null) {
			return sink;
		} else {
			return new ExecutorCall(executor, sink);
		}
	}

	@Override
	public boolean handleMatch(CharSequence text, int start, int end, GlyphInfo b16Span) {
		// When bit 4 of the glyph flags is set, no span is added, and true is still returned.
		if((b16Span.flags & 4) > 0) {
			return true;
		}

		// The spannable is created on the first match and reused for later ones. Text that is
		// already Spannable is wrapped directly; other text is copied into a SpannableString.
		if ((MutableSpannable) backing == null) {
			backing = new MutableSpannable(text instanceof Spannable ? (Spannable) text : new SpannableString(text));
		}
		((MarkerObject) guard).getClass();
		IconSpan span = new IconSpan();
		span.metrics = new Paint.FontMetricsInt();
		span.width = -1;
		span.scale = 1.0f;
		span.glyph = b16Span;
		VarHandle.storeStoreFence();
		((MutableSpannable) backing).setSpan(span, start, end, 33);
		return true;
	}

	@Override
	public boolean isDone() {
		PendingWork composition;
		SlotState state = findState();
		if (state != null) {
			composition = state.composition;
		} else {
			composition = null;
		}
		if (composition == null) {
			return true;
		}
		return composition.isDone();
	}

	@Override
	public boolean proceed(PauseCheck entry) {
		boolean resumed;
		SlotState state = findState();
		PendingWork composition;
		if (state != null) {
			composition = state.composition;
		} else {
			composition = null;
		}
		// If there is nothing to resume, the call counts as success. Otherwise the composition
		// runs inside the active snapshot, and deactivate restores the previous one on both the
		// normal and the throwing path.
		if (composition == null || composition.isDone()) {
			return true;
		}
		StateSnapshot snapshot = NodeInvalidator.activeSnapshot();
		Function1 observer = snapshot != null ? snapshot.observer() : null;
		StateSnapshot previous = NodeInvalidator.activate(snapshot);
		try {
			resumed = composition.proceed(entry);
		} catch (Throwable th) {
			try {
				// The finally block restores the snapshot before the rethrown exception leaves the
				// method.
				state.getClass();
				throw th;
			} finally {
				NodeInvalidator.deactivate(snapshot, previous, observer);
			}
		}
		NodeInvalidator.deactivate(snapshot, previous, observer);
		return resumed;
	}

	public void addSegment(TextSegment segment, float width) {
		ArrayList<TextSegment> segments = (ArrayList) backing;
		segments.add(segment);
		float[] cumulativeWidth = (float[]) guard;
		// Widths live in a float array indexed like the list. When the array is too short it grows
		// to size + 2: a length-3 array receiving a fourth segment becomes length 6, and the width
		// goes to index 3.
		if (cumulativeWidth.length < segments.size()) {
			guard = Arrays.copyOf(cumulativeWidth, segments.size() + 2);
		}
		((float[]) guard)[segments.size() - 1] = width;
	}

	public boolean contains(WorkId request) {
		boolean containsKey;
		// All four registry methods lock the same guard object, so their lookups and removals
		// never interleave.
		synchronized (guard) {
			containsKey = ((TokenRegistry) backing).tokens.containsKey(request);
		}
		return containsKey;
	}

	public byte[] decodeHex(int length, String string) {
		byte[] fromHex = (byte[]) guard;
		// Rejects a negative length or one longer than the string; decoding always starts at index
		// 0. If an error call returns, null is returned.
		if (length < 0 || string.length() - length < 0) {
			Preconditions2.rangeError("invalid offset and/or length specified");
			return null;
		} else if ((length & 1) != 0) {
			Preconditions2.formatError("a hexadecimal encoding must have an even number of characters");
			return null;
		} else {
			int i = 0;
			byte[] bytes = new byte[length >>> 1];
			// Each output byte is built from two digits looked up in the table; a negative value marks an invalid digit.
			for (int i2 = 0; i2 < bytes.length; i += 2, i2++) {
				int i3 = i + 1;
				// The first digit's table value is shifted left by 4 and ORed with the second's. A
				// negative byte entry in either position sign-extends and leaves the int negative,
				// which the next check catches.
				int hex = (fromHex[string.charAt(i)] << 4) | fromHex[string.charAt(i3)];
				if (hex < 0) {
					Preconditions2.formatError("invalid characters encountered in Hex string");
					return null;
				}
				bytes[i2] = (byte) hex;
			}
			return bytes;
		}
	}

	public void dispatchPending() {
		ComposeConstants[] nodesToDispatch = null;
		SpanBuffer pending = (SpanBuffer) backing;
		SongComparator sortDeferredActions = SongComparator.instance;
		ArraysShims.H(pending.items, sortDeferredActions, pending.size);
		int size = pending.size;
		nodesToDispatch = (ComposeConstants[]) guard;
		// Reuses the scratch array kept in guard when it is large enough; otherwise it allocates
		// max(16, size) slots, so 5 pending nodes get 16 slots and 20 get 20.
		if (nodesToDispatch == null || nodesToDispatch.length < size) {
			nodesToDispatch = new ComposeConstants[Math.max(16, size)];
		}
		// guard is emptied during dispatch so a nested call allocates its own array, and it is put
		// back at the end. If a dispatch throws, guard stays null and the next call allocates a
		// new array.
		guard = null;
		int idx = 0;
		while (idx < size) {
			((Object[]) nodesToDispatch)[idx] = pending.items[idx];
			idx++;
		}
		// The pending list is cleared before dispatch, so nodes queued during dispatch wait for
		// the next call.
		pending.clear();
		int idx2 = size - 1;
		// Walks the sorted copy from last to first and nulls each slot after use, so the reused
		// array keeps no node references.
		while (-1 < idx2) {
			ComposeConstants node = nodesToDispatch[idx2];

			node.getClass();
			if(node.needsDispatch) {
				dispatchPendingNodes(node);
			}
			nodesToDispatch[idx2] = null;
			idx2--;
		}
		guard = nodesToDispatch;
	}

	// Notifies the matching modifier nodes of an idle, attached node, then recurses into its children.
	public static void dispatchPendingNodes(final ComposeConstants layoutNode) {
		// Recursion goes as deep as the tree.
		if(layoutNode.depth >= 0) {
			ModifierNode node;
			// Modifier nodes are notified only when the node is idle, has no pending measure or
			// layout, is not deactivated and is attached. Otherwise only needsDispatch is cleared,
			// and the children are still visited.
			if(layoutNode.phaseHolder.phase == LayoutPhase.Idle && !layoutNode.isMeasurePending() && !layoutNode.isLayoutPending() && !layoutNode.isDeactivated && layoutNode.isAttached() ) {
				ModifierNode node2 = layoutNode.nodeChain.head;
				// The walk over the chain continues only while the current node's childFlags still
				// carries bit 256.
				if((node2.childFlags & 256) != 0) {
					ModifierNode node3 = node2;
					while (node3 != null) {
						if((node3.flags & 256) != 0) {
							SpanBuffer spanBuffer = null;
							ModifierNode head = node3;
							while (head != null) {
								ModifierNode node4 = head;
								if(node4 instanceof FocusAware) {
									((FocusAware) node4).onPlaced(NodeUtils.coordinatorOf(node4, 256));
								} else if((((ModifierNode) node4).flags & 256) != 0 && node4 instanceof cd0) {
									// A delegating node's chain is scanned for bit 256. A single
									// match is visited next without a buffer, while two or more
									// are pushed onto spanBuffer and popped one at a time.
									ModifierNode node5 = ((cd0) node4).delegate;
									int nodeCount = 0;
									node = node3;
									while (node5 != null) {
										ModifierNode node7 = node5;
										if((node7.flags & 256) != 0) {
											nodeCount++;
											if(nodeCount == 1) {
												node = node7;
											} else {
												if(spanBuffer == null) {
													spanBuffer = new SpanBuffer(new ModifierNode[16]);
												}
												if(node != null) {
													spanBuffer.add(node);
													node = null;
												}
												spanBuffer.add(node7);
											}
										}
										node5 = node5.next;
									}
									if(nodeCount == 1) {
										head = node;
										continue;
									}
								}
								head = NodeUtils.popNext(spanBuffer);
							}
						}

						if((node3.childFlags & 256) == 0) {
							break;
						} else {
							node3 = node3.next;
						}
					}
				}
			}
			// Cleared even when the notify conditions fail, and before the recursion into the
			// children.
			layoutNode.needsDispatch = false;
			SpanBuffer children = layoutNode.children();
			Object[] obj = children.items;
			int size = children.size;
			
			int i2 = 0;
			while (i2 < size) {
				dispatchPendingNodes((ComposeConstants) obj[i2]);
				i2++;
			}
		}
	}

	/**
	 * Returns null both when no row matches the key and when the stored value is NULL. The cursor
	 * and the bound query are released in finally even if reading throws.
	 */
	public Long getLongValue(String key) {
		BoundQuery acquire = BoundQuery.obtain(1, "SELECT long_value FROM Preference where `key`=?");
		acquire.bindText(1, key);
		WorkDatabase database = ((WorkDatabase) backing);
		database.b();
		Long longValue = null;
		Cursor query = database.m(acquire);
		try {
			if (query.moveToFirst() && !query.isNull(0)) {
				longValue = Long.valueOf(query.getLong(0));
			}
			return longValue;
		} finally {
			query.close();
			acquire.recycle();
		}
	}

	public SlotState findState() {
		ie1 slotTable = (ie1) backing;
		// Two lookups: guard keys a node in nodesBySlot, and that node keys its state in
		// statesByNode. A miss at either step yields null.
		ComposeConstants composeConstants = (ComposeConstants) slotTable.nodesBySlot.get(guard);
		if (composeConstants != null) {
			return (SlotState) slotTable.statesByNode.get(composeConstants);
		}
		return null;
	}

	public void insertPreference(PreferenceRow preference) {
		WorkDatabase database = ((WorkDatabase) backing);
		database.b();
		// The insert runs between c() and p(). k() sits in finally, so it runs whether or not the
		// insert throws, and p() is skipped when it does.
		database.c();
		try {
			((InsertAdapter) guard).insert(preference);
			database.p();
		} finally {
			database.k();
		}
	}

	public void deliverResult(FontResult state) {
		f8 handler = (f8) guard;
		FontStore cacheRef = ((FontStore) backing);
		// Status 0 posts the typeface to cacheRef through the handler. Any other status posts a
		// FontErrorTask that carries neither the status nor the cache.
		if (state.status == 0) {
			Typeface typeface = state.typeface;
			RunnableTask command = new RunnableTask(0);
			command.target = cacheRef;
			command.payload = typeface;
			VarHandle.storeStoreFence();
			handler.execute(command);
			return;
		}
		FontErrorTask command2 = new FontErrorTask(0);
		VarHandle.storeStoreFence();
		handler.execute(command2);
	}

	public StartToken remove(WorkId key) {
		key.getClass();
		StartToken removed;
		synchronized (guard) {
			removed = ((TokenRegistry) backing).take(key);
		}
		return removed;
	}

	public List removeAll(String workSpecId) {
		workSpecId.getClass();
		List removed;
		synchronized (guard) {
			removed = ((TokenRegistry) backing).takeAll(workSpecId);
		}
		return removed;
	}

	public void startWork(StartToken workSpecId, TypedDelegate runtimeExtras) {
		workSpecId.getClass();
		TaskQueue taskExecutor = (TaskQueue) guard;
		// The start is deferred: the task captures this store, the token and the extras, then runs
		// on the queue.
		TaskRunnable command = new TaskRunnable(11);
		command.capturedFirst = this;
		command.capturedSecond = workSpecId;
		command.capturedThird = runtimeExtras;
		VarHandle.storeStoreFence();
		taskExecutor.submit(command);
	}

	public void stopWork(StartToken workSpecId, int reason) {
		// The stop also runs on the queue, built from the processor in backing, the token, false
		// and the given reason.
		workSpecId.getClass();
		((TaskQueue) guard).submit(new StopWorkTask((WorkProcessor) backing, workSpecId, false, reason));
	}

	public StartToken tokenFor(WorkId key) {
		StartToken token;
		synchronized (guard) {
			token = ((TokenRegistry) backing).obtain(key);
		}
		return token;
	}

	public void release(RequestParams request) {
		KeyedCache adder = (KeyedCache) backing;
		KeyedCache removeReq = (KeyedCache) guard;
		// The request maps either to one CacheEntry or to a list of entries. Each entry gets a
		// callback bound to the request and is applied to the adder cache.
		Object removed = removeReq.get(request);
		if (removed != null) {
			if (removed instanceof IndexedNode) {
				ObjectList entries = (ObjectList) removed;
				Object[] objArr = entries.content;
				int i = entries.size;
				for (int i2 = 0; i2 < i; i2++) {
					objArr[i2].getClass();
					CacheEntry entry = (CacheEntry) objArr[i2];
					DispatchFunction2 callback = new DispatchFunction2(24);
					callback.target = request;
					VarHandle.storeStoreFence();
					CacheOps.update(adder, entry, callback);
				}
				return;
			}
			CacheEntry entry = (CacheEntry) removed;
			DispatchFunction2 callback = new DispatchFunction2(24);
			callback.target = request;
			VarHandle.storeStoreFence();
			CacheOps.update(adder, entry, callback);
		}
	}
	
	public PreferenceStore() {}

	public PreferenceStore(WorkProcessor mDatabase, TaskQueue mManager) {
		backing = mDatabase;
		// getClass() rejects a null argument with NullPointerException, so neither slot can be
		// left null by this constructor.
		mDatabase.getClass();
		guard = mManager;
		mManager.getClass();
	}

}
