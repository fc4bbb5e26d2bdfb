/*
 * Runs one of many bodies selected by the kind given at construction, each casting payload to the
 * type that body needs, so a mismatched payload fails with ClassCastException. The bodies cover
 * text input state, span shaders, listener registries, batched listener draining, subcomposition
 * refresh, layout invalidation and WorkManager job cleanup. Every body returns a value, often
 * Unit, and any Throwable, checked or not, leaves invoke unchanged through sneakyThrow.
 */
package unnamed;

import android.app.RemoteAction;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.Context;
import android.os.Build;
import android.view.inputmethod.BaseInputConnection;

import androidx.work.impl.WorkDatabase;

import io.github.torsania.lyricon.subscriber.SubscriberBinder;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlinx.serialization.descriptors.SerialDescriptorImpl;

public final class DispatchFunction0 implements Function0 {
   public Object payload;
   public final int kind;

   public DispatchFunction0(int kind) {
      this.kind = kind;
   }

   @Override
   public final Object invoke() {
      try {
         switch (this.kind) {
            // Reads the text input snapshot from the holder's composition local and stores both it
            // and its frame clock, leaving the clock null when no snapshot is present.
            case 0: {
               TextInputHolder holder = (TextInputHolder) this.payload;
               TextInputSnapshot snapshot = (TextInputSnapshot) AppToastBridge.DidLocal(holder, TextInputStateUtils.LocalTextInputState);
               holder.inputSnapshot = snapshot;
               FrameClock clock = null;
               if (snapshot != null) {
                  clock = snapshot.getFrameClock();
               }

               holder.clock = clock;
               return Unit.INSTANCE;
            }
            case 1:
               FocusRequester.chooseBoldTypeface((FocusRequester) this.payload);
               // True is returned whatever chooseBoldTypeface does.
               return Boolean.TRUE;
            case 2:
               return SerialDescriptorImpl.a((SerialDescriptorImpl) this.payload);
            case 4: {
               GradientTextSpan span = (GradientTextSpan) this.payload;
               LazyValue brushSpec = span.brushSpec;
               // No shader is made when the packed value equals the listed constant or
               // isUnspecified reports it; otherwise createShader receives it.
               // brushSpec.getValue() is read up to three times rather than cached.
               return ((OffsetUtils) brushSpec.getValue()).packedValue != 9205357640488583168L
                     && !OffsetUtils.isUnspecified(((OffsetUtils) brushSpec.getValue()).packedValue)
                     ? span.shaderConfig.createShader(((OffsetUtils) brushSpec.getValue()).packedValue) : null;
            }
            case 5: {
               ServiceConnectionHolder slice = (ServiceConnectionHolder) this.payload;
               // Every listener matched by the predicate for this holder is removed while
               // ServiceRegistry2.lock is held, so the removal cannot interleave with other code
               // locking the same object.
               synchronized (ServiceRegistry2.lock) {
                  ArrayList listeners = ServiceRegistry2.listeners;
                  SameOwnerPredicate service = new SameOwnerPredicate();
                  service.target = slice;
                  VarHandle.storeStoreFence();
                  listeners.removeIf(service);
               }

               return Unit.INSTANCE;
            }
            case 6: {
               ListenerBatch batch = (ListenerBatch) this.payload;
               // Drains until hasPending reports nothing left; when a drain on this batch is
               // already marked, the body is skipped and only the pending check repeats.
               do {
                  synchronized (batch.lock) {
                     // The draining flag, set under the lock, stops an action that starts a nested
                     // drain from re-entering the loop, since the same thread can reacquire the
                     // monitor.
                     if (!batch.draining) {
                        batch.draining = true;
                        try {
                           SpanBuffer buffer = batch.buffer;
                           Object[] items = buffer.items;
                           int size = buffer.size;
                           for (int index = 0; index < size; index++) {
                              ListenerEntry entry = (ListenerEntry) items[index];
                              HashSlotSet set = entry.list;
                              Function1 action = entry.action;
                              Object[] elements = set.elements;
                              long[] metadata = set.metadata;
                              int lastGroup = metadata.length - 2;
                              // Walks the occupied slots of the hash table; a control byte below 0x80 marks a full slot.
                              if (lastGroup >= 0) {
                                 int group = 0;
                                 while (true) {
                                    long word = metadata[group];
                                    // A group of eight control bytes is skipped when every byte
                                    // has its high bit set and its low bit clear, which no full
                                    // slot has.
                                    if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                                       // Gives 8 for each group before the last and 7 for the
                                       // last; with lastGroup 3, groups 0 to 2 scan 8 slots and
                                       // group 3 scans 7, then the loop stops.
                                       int slotCount = 8 - (~(group - lastGroup) >>> 31);
                                       for (int slot = 0; slot < slotCount; slot++) {
                                          if ((word & 0xffL) < 128L) {
                                             // The element index is group times 8 plus slot, so
                                             // group 2 slot 5 reads element 21.
                                             action.invoke(elements[(group << 3) + slot]);
                                          }

                                          word >>= 8;
                                       }

                                       if (slotCount != 8) {
                                          break;
                                       }
                                    }

                                    if (group == lastGroup) {
                                       break;
                                    }

                                    group++;
                                 }
                              }

                              // Each set is emptied after its action has seen its elements, so an
                              // element is handed over once per drain.
                              set.clear();
                           }
                        } finally {
                           // Runs even when an action throws, so a later drain is not locked out.
                           batch.draining = false;
                        }
                     }
                  }
               } while (batch.hasPending());

               return Unit.INSTANCE;
            }
            case 7: {
               ViewContextSource source = (ViewContextSource) this.payload;
               return new ContextHolder(Objects.requireNonNull(source.view.getContext()));
            }
            case 8: {
               SubcomposeState subcompose = ((SubcomposeStateHolder) this.payload).getState();
               TreeNode root = subcompose.root;
               int childCount = ((SpanBuffer) ((SlotsRange) root.children()).buffer).size;
               // Work happens only when the root's child count differs from knownChildCount, which
               // this body does not update.
               if (subcompose.knownChildCount != childCount) {
                  WeakArray nodeStates = subcompose.nodeStates;
                  Object[] states = nodeStates.elementData;
                  long[] metadata = nodeStates.indices;
                  int lastGroup = metadata.length - 2;
                  // Walks the occupied slots of the hash table; a control byte below 0x80 marks a full slot.
                  if (lastGroup >= 0) {
                     int group = 0;
                     while (true) {
                        long word = metadata[group];
                        if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                           int slotCount = 8 - (~(group - lastGroup) >>> 31);
                           for (int slot = 0; slot < slotCount; slot++) {
                              // Every node state in a full slot is flagged needsRefresh.
                              if ((word & 0xffL) < 128L) {
                                 ((RaccoonControl) states[(group << 3) + slot]).needsRefresh = true;
                              }

                              word >>= 8;
                           }

                           if (slotCount != 8) {
                              break;
                           }
                        }

                        if (group == lastGroup) {
                           break;
                        }

                        group++;
                     }
                  }

                  // A root with a lookahead root is marked dirty only while its flags are
                  // inactive; without one, a remeasure is requested only while the root is not
                  // attached.
                  if (root.lookaheadRoot != null) {
                     if (!root.flags.active) {
                        TreeNode.markDirty(root, false, 7);
                     }
                  } else if (!root.isAttached()) {
                     TreeNode.requestRemeasure(root, false, 7);
                  }
               }

               return Unit.INSTANCE;
            }
            case 9:
               return SubscriberBinder.b((SubscriberBinder) this.payload);
            case 13: {
               StyledNode flow = (ResolvableNode) this.payload;
               // A disabled node yields MenuContent.EMPTY instead of a spring spec.
               return flow.enabled ? SpringSpecs.createSpec(flow) : MenuContent.EMPTY;
            }
            case 14: {
               InputConnectionHolder local = (InputConnectionHolder) this.payload;
               // A new BaseInputConnection is made on each call, with full editor mode off.
               return new BaseInputConnection(local.view, false);
            }
            case 15: {
               SuperLyricLine theLyric = (SuperLyricLine) this.payload;
               // Clears the cached layout, then invalidates, unregisters and requests a relayout
               // in that order; the body always returns true.
               theLyric.cachedLayout = null;
               NodeInvalidator.invalidate(theLyric);
               AppToastBridge.unregister(theLyric);
               AppHelpers.requestRelayout(theLyric);
               return Boolean.TRUE;
            }
            case 17: {
               ToggleNode toggle = (ToggleNode) this.payload;
               // onChanged receives the negation of isChanged; this body does not write isChanged
               // itself.
               toggle.onChanged.invoke(!toggle.isChanged);
               return Unit.INSTANCE;
            }
            case 18: {
               LayoutNode node = (LayoutNode) this.payload;
               Unit unit = Unit.INSTANCE;
               node.dirtyTracker.setValue(unit);
               return unit;
            }
            case 19:
               SheetDismisser.dismiss((MenuSheet) this.payload);
               return Unit.INSTANCE;
            default: {
               ReorderableState settings = (ReorderableState) this.payload;
               WorkDatabase workDatabase = settings.database;
               Context context = settings.context;
               String tag = WorkerCleanupHelper.tag;
               // On API 34 and above every job on the scheduler from getJobScheduler is cancelled
               // first; then each job returned by getPendingJobs is cancelled by id, and the loop
               // is skipped when that list is null or empty.
               if (Build.VERSION.SDK_INT >= 34) {
                  SystemJobSchedulerHelper.getJobScheduler(context).cancelAll();
               }

               JobScheduler jobScheduler = (JobScheduler) context.getSystemService("jobscheduler");
               ArrayList pendingJobs = WorkerCleanupHelper.getPendingJobs(context, jobScheduler);
               if (pendingJobs != null && !pendingJobs.isEmpty()) {
                  for (Object job : pendingJobs) {
                     WorkerCleanupHelper.cancelJob(jobScheduler, ((JobInfo) job).getId());
                  }
               }

               WorkSpecDao workSpecDao = workDatabase.u();
               WorkDatabase daoDatabase = workSpecDao.database;
               daoDatabase.b();
               SharedStatement statementPool = workSpecDao.statementPool;
               // The pooled statement runs between c() and k(); p() is reached only when execute
               // returns normally, and k() runs in a finally even when it throws.
               StatementHandle statement = statementPool.acquire();
               try {
                  daoDatabase.c();
                  try {
                     statement.execute();
                     daoDatabase.p();
                  } finally {
                     daoDatabase.k();
                  }
               } finally {
                  // The statement goes back to the pool whether or not execution succeeded.
                  statementPool.release(statement);
               }

               // Cleanup for the work spec runs only after the statement has run, and not at all
               // if it threw.
               WorkerUtils.cleanup(settings.workSpecId, workDatabase, settings.processor);
               return Unit.INSTANCE;
            }
         }
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   // Rethrows checked exceptions without declaring them.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // T is inferred as RuntimeException at the call site and the cast is erased, so the original
      // Throwable is thrown as is, neither wrapped nor declared.
      throw (T) thrown;
   }
}
