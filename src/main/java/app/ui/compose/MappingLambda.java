/*
 * Gathers many unrelated two-argument mappings into one function class, selected by the variant
 * passed to the constructor. Most branches take a scope and a state object and return a list or
 * map of plain values for saving. Others query intrinsic sizes, fold coroutine context elements,
 * or compute an offset from a size and a layout direction. No state is kept besides the variant.
 */
package app.ui.compose;

import io.intercom.android.sdk.m5.navigation.TicketDetailDestinationKt;
import io.intercom.android.sdk.m5.utils.TextFieldSaver;

import java.util.Arrays;
import java.util.Map;

import text.ScopeMapper;
import textrange.SelectionRange;
import input.TextValue;
import constraint.ConstraintSet;
import unit.LayoutDirection;
import saveable.ComposeScope;
import S0.g_2;
import saveable.SnapshotState;
import collection.ObjectMap;
import app.scroll.ScrollState;
import kotlin.ranges.RangesKt;
import gestures.Orientation;
import runtime.FloatState;
import runtime.ReadableValue;
import lazylist.LayoutConstraints;
import message.MeasureResult;
import toggle.AnimationConfig;
import toggle.AnimationSpec;
import lazylayout.TransitionState;
import button.PathState;
import layout.MeasureContext;
import divider.DividerState;

import kotlin.coroutines.CombinedContext;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;

public final class MappingLambda implements Function2 {
   public final int variant;

   public MappingLambda(int variant) {
      this.variant = variant;
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      switch(this.variant) {
      case 0:
         // Branches 0 and 2 both ask for the minimum intrinsic width at the given size; branches 3
         // to 5 cover the other width and height queries.
         return ((MeasureContext)p1).minIntrinsicWidth((Integer)p2);
      case 1: {
         ComposeScope scope = (ComposeScope)p1;
         return (ContentState)((ReadableValue)((StateScope)p2).stateHolder.state).getValue();
      }
      case 2:
         return ((MeasureContext)p1).minIntrinsicWidth((Integer)p2);
      case 3:
         return ((MeasureContext)p1).maxIntrinsicWidth((Integer)p2);
      case 4:
         return ((MeasureContext)p1).minIntrinsicHeight((Integer)p2);
      case 5:
         return ((MeasureContext)p1).maxIntrinsicHeight((Integer)p2);
      case 6: {
         ComposeScope scope = (ComposeScope)p1;
         Object[] values = new Object[3];
         TextLayout layout = (TextLayout)p2;
         // Saves the start value, the end value and the initial value, in that order; whatever
         // restores them must read them back in the same order.
         values[0] = layout.startState.getValue();
         values[1] = layout.endState.getValue();
         values[2] = layout.initialValue;
         return Arrays.asList(values);
      }
      case 7: {
         Object[] values = new Object[2];
         ComposeScope scope = (ComposeScope)p1;
         TextValue measureScope = (TextValue)p2;
         // Each part is saved with its own saver under the given scope; the range is wrapped in a
         // new SelectionRange before saving.
         values[0] = ScopeMapper.save(measureScope.content, ScopeMapper.contentSaver, scope);
         values[1] = ScopeMapper.save(new SelectionRange(measureScope.range), ScopeMapper.rangeSaver, scope);
         return kotlin.collections.CollectionsKt.listOf(values);
      }
      case 8: {
         String accumulated = (String)p1;
         CoroutineContext.Element element = (CoroutineContext.Element)p2;
         // Serves as a fold step that joins element strings: starting from an empty string,
         // elements A and then B give "A" and then "A, B".
         return accumulated.length() == 0 ? element.toString() : accumulated + ", " + element;
      }
      case 9: {
         // Merges an element into a context, keeping the continuation interceptor last
         CoroutineContext context = (CoroutineContext)p1;
         CoroutineContext.Element element = (CoroutineContext.Element)p2;
         CoroutineContext result = element;
         // Example: with context {Job, Dispatcher} and element Name, remaining is {Job,
         // Dispatcher} and the interceptor is found, so the result is ((Job, Name), Dispatcher).
         // If the element's key was the context's only entry, remaining is empty and the element
         // is returned alone.
         CoroutineContext remaining = context.minusKey(element.getKey());
         EmptyCoroutineContext empty = EmptyCoroutineContext.INSTANCE;
         if (remaining != empty) {
            CoroutineContext.Key interceptorKey = ContinuationInterceptor.Key;
            ContinuationInterceptor interceptor = (ContinuationInterceptor)remaining.get(interceptorKey);
            if (interceptor == null) {
               result = new CombinedContext(remaining, element);
            } else {
               CoroutineContext withoutInterceptor = remaining.minusKey(interceptorKey);
               if (withoutInterceptor == empty) {
                  result = new CombinedContext(result, interceptor);
               } else {
                  result = new CombinedContext(new CombinedContext(withoutInterceptor, element), interceptor);
               }
            }
         }

         return result;
      }
      case 10: {
         ComposeScope scope = (ComposeScope)p1;
         SnapshotState state = (SnapshotState)p2;
         // Every provider's values are saved under its key. A provider with nothing to save has
         // its key removed, so an earlier saved entry for it does not linger.
         ObjectMap providers = state.providers;
         Object[] keys = providers.keys;
         Object[] entries = providers.values;
         long[] metadata = providers.metadata;
         int lastGroup = metadata.length - 2;
         Map savedValues = state.savedValues;
         // Walks the packed control bytes of the hash map and visits every occupied slot
         if (lastGroup >= 0) {
            int group = 0;
            while (true) {
               long word = metadata[group];
               // Groups whose control word passes this mask test are skipped without visiting
               // their slots; within a visited group, a low byte under 128 marks an occupied slot.
               if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                  // Groups before the last scan 8 slots and the last scans 7. With lastGroup 5,
                  // group 3 gives ~(-2) = 1, which shifts to 0; group 5 gives ~0 = -1, which
                  // shifts to 1.
                  int slotCount = 8 - (~(group - lastGroup) >>> 31);
                  for (int slot = 0; slot < slotCount; slot++) {
                     if ((0xffL & word) < 128L) {
                        int index = (group << 3) + slot;
                        Object key = keys[index];
                        Map saved = ((g_2)entries[index]).save();
                        if (saved.isEmpty()) {
                           savedValues.remove(key);
                        } else {
                           savedValues.put(key, saved);
                        }
                     }

                     // Moves the next slot's control byte into the low bits.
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

         // An empty result is reported as null rather than as an empty map, as in branch 20.
         return savedValues.isEmpty() ? null : savedValues;
      }
      case 11: {
         ComposeScope scope = (ComposeScope)p1;
         return p2;
      }
      case 12: {
         ComposeScope scope = (ComposeScope)p1;
         return ((MeasureResult)p2).state.getValue();
      }
      case 13:
         return TicketDetailDestinationKt.h((String)p1, (Boolean)p2);
      case 14:
         return TextFieldSaver.b((ComposeScope)p1, (TextValue)p2);
      case 15: {
         int size = (Integer)p1;
         // Example for size 100: left to right gives (1 - 1) * 50 = 0, and any other direction
         // gives (1 + 1) * 50 = 100.
         return Math.round((1 + ((LayoutDirection)p2 != LayoutDirection.Ltr ? -1.0F * -1 : -1.0F)) * (size / 2.0F));
      }
      case 16: {
         int size = (Integer)p1;
         // The direction term is zero either way, so this returns half the size rounded: 101 gives
         // 50.5, which rounds to 51.
         return Math.round((1 + ((LayoutDirection)p2 != LayoutDirection.Ltr ? 0.0F * -1 : 0.0F)) * ((size + 0) / 2.0F));
      }
      case 17: {
         ComposeScope scope = (ComposeScope)p1;
         Integer[] values = new Integer[2];
         LayoutConstraints constraints = (LayoutConstraints)p2;
         values[0] = constraints.scrollPosition.index.getIntValue();
         values[1] = constraints.scrollPosition.offset.getIntValue();
         return Arrays.asList(values);
      }
      case 18: {
         AnimationSpec spec = (AnimationSpec)p1;
         ((Integer)p2).getClass();
         // Both inputs are ignored apart from a null check on the second; a new config is built on
         // every call.
         return new AnimationConfig(1);
      }
      case 19: {
         ComposeScope scope = (ComposeScope)p1;
         Integer[] values = new Integer[2];
         TransitionState transition = (TransitionState)p2;
         values[0] = transition.scrollPosition.index.getIntValue();
         values[1] = transition.scrollPosition.offset.getIntValue();
         return Arrays.asList(values);
      }
      case 20: {
         ComposeScope scope = (ComposeScope)p1;
         Map saved = ((g_2)p2).save();
         return saved.isEmpty() ? null : saved;
      }
      case 21: {
         ComposeScope scope = (ComposeScope)p1;
         int[][] values = new int[2][];
         ConstraintSet constraints = ((PathState)p2).constraints;
         values[0] = (int[])constraints.startValues;
         values[1] = (int[])constraints.endValues;
         return Arrays.asList(values);
      }
      case 22: {
         ComposeScope scope = (ComposeScope)p1;
         Object[] values = new Object[3];
         ScrollState progress = (ScrollState)p2;
         values[0] = progress.getCurrentPage();
         // The page offset fraction is clamped to between -0.5 and 0.5, so 0.8 is saved as 0.5.
         values[1] = RangesKt.coerceIn(((FloatState)progress.scrollPosition.offsetFraction).getFloatValue(), -0.5F, 0.5F);
         values[2] = progress.getPageCount();
         return Arrays.asList(values);
      }
      default: {
         ComposeScope scope = (ComposeScope)p1;
         DividerState divider = (DividerState)p2;
         // Saves the position value with a flag that is true only when the orientation is
         // vertical.
         return Arrays.asList(new Object[]{divider.position.getValue(), (Orientation)divider.orientation.getValue() == Orientation.Vertical});
      }
      }
   }
}
