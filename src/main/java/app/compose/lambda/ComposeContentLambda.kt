/*
 * Runs one of many small composable content bodies behind a single two-argument function type. The
 * integer kind, fixed at construction, picks which body invoke runs, and the slots first and
 * second hold that body's captured values, cast back to whatever type the branch expects. Every
 * call gets the composer as its first argument and an integer change mask as its second, and the
 * chosen body either skips to the end of its group or emits content. Several bodies emit a row or
 * box layout node with the same sequence: gather the measure policy, key hash, local map and
 * modifier, create or reuse the node, write those values, compose the children, then close the
 * node.
 */
package app.compose.lambda

import a0.m as AnimatedContentScope
import animation.NodeOutlines
import composable.ComposeState as ComposableLambda
import composable.ComposeState as ScopedContent
import contextmenu.MenuPopups
import n0.E_2 as CachedItemContent
import lazylayout.ItemContentFactory
import n0.G_2 as ItemProvider
import n0.D_2 as LazyItems
import lazylayout.LazyScope
import layout.Arrangements
import layout.BoxPolicies
import layout.PaddingValues
import layout.RowPolicies
import layout.RowScopeInstance
import material.AnalogTimeState
import material.ButtonSizes
import material.DescriptionSemantics
import material.HostItem
import material.IconComposables
import material.SlotScope
import material.TextColors
import material.Texts
import material.TimePickerColors
import material.TimePickers
import material.Typography
import w0.c_2 as MenuData
import w0.g_2 as MenuSession
import navigation.BackStackEntry
import navstate.EntryProviders
import node.NodeUpdaters
import panels.PanelScope
import runtime.Composer
import runtime.ComposerImpl
import runtime.ReadableValue as ReadableState
import runtime.ComposerUtils as RuntimeFunctions
import runtime.MutableValue as WritableState
import S0.d_2 as SaveableStateHolder
import semantics.SemanticsModifiers
import app.dispatch.TextContextMenuDataProvider
import app.dispatch.StateSetterFunction as StateCallback
import tokens.TimeSelectorTokens
import ui.Alignments
import ui.ComposedModifiers
import modifier.ChatContent as Modifier
import vector.ImageVector

// Composable lambda bodies merged into one class; [kind] selects which body runs.
class ComposeContentLambda : Function2<Any?, Any?, Any?> {

    /**
     * Selects the branch of invoke; 0 through 16 have their own bodies and any other value falls
     * through to the context-menu body in the else branch.
     */
    @JvmField
    val kind: Int
    /**
     * Together with second, holds the captured values for the chosen body; their types depend on
     * kind (for example a String for kinds 4, 6 and 12), and a mismatch only surfaces as a
     * ClassCastException when invoke runs.
     */
    @JvmField
    val first: Any?
    @JvmField
    val second: Any?

    constructor(kind: Int, first: Any?, second: Any?) {
        // The caller must pair kind with first and second values of the types that branch casts
        // to, because nothing is checked here.
        this.kind = kind
        this.first = first
        this.second = second
    }

    /**
     * Always builds a kind 2 instance; the entry is stored in second and the scope in first,
     * matching the casts in branch 2.
     */
    constructor(entry: BackStackEntry, scope: AnimatedContentScope) {
        this.kind = 2
        this.second = entry
        this.first = scope
    }

    /**
     * p1 must be the composer and p2 a Number holding the change mask, since every branch casts
     * both. The result is Unit whichever branch runs.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            0 -> {
                val composer = p1 as Composer
                // Skips only when the low two bits of the mask equal 2 and the composer reports
                // skipping; for example mask 6 (binary 110) has low bits 2 and skips when skipping
                // is true, while mask 1 always runs the body.
                if (((p2 as Number).toInt() and 3) == 2 && (composer as ComposerImpl).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // first must be a DialogDestination; its content receives the entry held in
                    // second and a zero change mask.
                    val content = (first as DialogDestination).content
                    content.invoke(second as BackStackEntry, composer, 0)
                }
            }
            1 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2 && (composer as ComposerImpl).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val content = second as ComposableLambda
                    // Composes the content in second through the saveable state provider, using
                    // the holder in first.
                    EntryProviders.saveableStateProvider(first as SaveableStateHolder, content, composer, 0)
                }
            }
            2 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2 && (composer as ComposerImpl).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val entry = second as BackStackEntry
                    // The entry's destination must be a CallbackBinding, or the cast throws before
                    // any content is emitted.
                    val destination = entry.destination as CallbackBinding
                    destination.lambdaKey.invoke(first as AnimatedContentScope, entry, composer, 0)
                }
            }
            3 -> {
                val changed = (p2 as Number).toInt()
                // From this branch on, the skip decision goes through shouldExecute:
                // parametersChanged is false only when the low two bits equal 2, and bit 0 is
                // passed separately; for example changed 3 gives parametersChanged true and bit 1.
                val parametersChanged = (changed and 3) != 2
                val impl = p1 as ComposerImpl
                if (impl.shouldExecute(changed and 1, parametersChanged)) {
                    val modifier = Modifier.Companion
                    // Starts from the empty Modifier companion and combines the ButtonSizes
                    // minimum width and height with the PaddingValues in first to build the
                    // modifier for the row.
                    val rowModifier = androidx.compose.foundation.layout.c_2.h(
                        androidx.compose.foundation.layout.d_2.a(ButtonSizes.minWidth, ButtonSizes.minHeight, modifier),
                        first as PaddingValues
                    )
                    // The row centres its children horizontally and vertically.
                    val measurePolicy = RowPolicies.rowMeasurePolicy(Arrangements.center, Alignments.centerVertically, impl, 54)
                    // These values are read from the composer before the node starts and are
                    // written onto the node below.
                    val keyHash = impl.compositeKeyHashCode.hashCode()
                    val localMap = impl.currentCompositionLocalMap
                    val materialized = ComposedModifiers.materializeModifier(impl, rowModifier)
                    val factory = NodeUpdaters.nodeFactory
                    // Emits the layout node and applies its properties.
                    impl.startReusableNode()
                    // While inserting, a new node comes from the factory; otherwise the node
                    // already in the slot table is reused in place.
                    if (impl.inserting) {
                        impl.createNode(factory)
                    } else {
                        impl.useNode()
                    }
                    RuntimeFunctions.setNodeValue(impl, measurePolicy, NodeUpdaters.setMeasurePolicy)
                    RuntimeFunctions.setNodeValue(impl, localMap, NodeUpdaters.setLocalMap)
                    val setKeyHash = NodeUpdaters.setKeyHash
                    // The key hash is rewritten only on insertion or when the remembered value
                    // differs, so a recomposition with an unchanged hash leaves the node as it is.
                    if (impl.inserting || impl.rememberedValue() != keyHash) {
                        NodeOutlines.updateCompositeKeyHash(keyHash, impl, keyHash, setKeyHash)
                    }
                    RuntimeFunctions.setNodeValue(impl, materialized, NodeUpdaters.setModifier)
                    (second as ScopedContent).invoke(RowScopeInstance, impl, 6)
                    // end(true) closes the node group opened by startReusableNode; it must come
                    // after the children so that they attach to this row.
                    impl.end(true)
                } else {
                    impl.skipToGroupEnd()
                }
            }
            4 -> {
                val changed = (p2 as Number).toInt()
                val parametersChanged = (changed and 3) != 2
                val impl = p1 as ComposerImpl
                if (impl.shouldExecute(changed and 1, parametersChanged)) {
                    val modifier = Modifier.Companion
                    val text = first as String
                    val textChanged = impl.changed(text)
                    val label = second as String
                    // Kotlin's Boolean or does not short-circuit, so impl.changed(label) is called
                    // even when the text has already changed.
                    val invalid = textChanged or impl.changed(label)
                    var remembered = impl.rememberedValue()
                    // The remembered callback is rebuilt when either string changed or when the
                    // slot still holds Composer.Empty on first composition; otherwise the stored
                    // one is reused.
                    if (invalid || remembered === Composer.Empty) {
                        remembered = SwitchLambda(4, first as String, label)
                        impl.updateRememberedValue(remembered)
                    }
                    // Shows the text from first with a semantics modifier carrying the remembered
                    // callback.
                    Texts.text(
                        text, SemanticsModifiers.semantics(modifier, false, remembered as Function1<*, *>), 0L, 0L, null, 0L,
                        null, 0L, 0, false, 0, 0, null, null, impl, 0, 0, 262140
                    )
                } else {
                    impl.skipToGroupEnd()
                }
            }
            5 -> {
                val changed = (p2 as Number).toInt()
                val parametersChanged = (changed and 3) != 2
                val impl = p1 as ComposerImpl
                if (impl.shouldExecute(changed and 1, parametersChanged)) {
                    // Draws the image vector in first with the description in second, which may be
                    // null.
                    IconComposables.icon(first as ImageVector, second as String?, null, 0L, impl, 0, 12)
                } else {
                    impl.skipToGroupEnd()
                }
            }
            6 -> {
                val changed = (p2 as Number).toInt()
                val parametersChanged = (changed and 3) != 2
                val impl = p1 as ComposerImpl
                if (impl.shouldExecute(changed and 1, parametersChanged)) {
                    val modifier = Modifier.Companion
                    val text = first as String
                    val invalid = impl.changed(text)
                    var remembered = impl.rememberedValue()
                    // The semantics callback depends only on the text, so it is rebuilt only when
                    // the text changes or nothing has been stored yet.
                    if (invalid || remembered === Composer.Empty) {
                        remembered = DescriptionSemantics(text, 5)
                        impl.updateRememberedValue(remembered)
                    }
                    // Unlike branch 4, this passes the color from the TextColors in second as the
                    // text color.
                    Texts.text(
                        text, SemanticsModifiers.semantics(modifier, false, remembered as Function1<*, *>),
                        (second as TextColors).color, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, impl, 0, 0,
                        262136
                    )
                } else {
                    impl.skipToGroupEnd()
                }
            }
            7 -> {
                val changed = (p2 as Number).toInt()
                val parametersChanged = (changed and 3) != 2
                val impl = p1 as ComposerImpl
                if (impl.shouldExecute(changed and 1, parametersChanged)) {
                    // Makes the Typography style in first the current text style while the content
                    // in second is composed.
                    Texts.provideTextStyle((first as Typography).style, second as Function2<*, *, *>, impl, 0)
                } else {
                    impl.skipToGroupEnd()
                }
            }
            8 -> {
                val changed = (p2 as Number).toInt()
                val parametersChanged = (changed and 3) != 2
                val impl = p1 as ComposerImpl
                if (impl.shouldExecute(changed and 1, parametersChanged)) {
                    val modifier = Modifier.Companion
                    // A box node aligned to the top start; the content in first is composed inside
                    // it with the HostItem in second as its receiver.
                    val measurePolicy = BoxPolicies.boxMeasurePolicy(Alignments.topStart, false)
                    val keyHash = impl.compositeKeyHashCode.hashCode()
                    val localMap = impl.currentCompositionLocalMap
                    val materialized = ComposedModifiers.materializeModifier(impl, modifier)
                    val factory = NodeUpdaters.nodeFactory
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(factory)
                    } else {
                        impl.useNode()
                    }
                    RuntimeFunctions.setNodeValue(impl, measurePolicy, NodeUpdaters.setMeasurePolicy)
                    RuntimeFunctions.setNodeValue(impl, localMap, NodeUpdaters.setLocalMap)
                    val setKeyHash = NodeUpdaters.setKeyHash
                    if (impl.inserting || impl.rememberedValue() != keyHash) {
                        NodeOutlines.updateCompositeKeyHash(keyHash, impl, keyHash, setKeyHash)
                    }
                    RuntimeFunctions.setNodeValue(impl, materialized, NodeUpdaters.setModifier)
                    (first as ComposableLambda).invoke(second as HostItem, impl, 6)
                    impl.end(true)
                } else {
                    impl.skipToGroupEnd()
                }
            }
            9 -> {
                val changed = (p2 as Number).toInt()
                val parametersChanged = (changed and 3) != 2
                val impl = p1 as ComposerImpl
                if (impl.shouldExecute(changed and 1, parametersChanged)) {
                    (first as ScopedContent).invoke(second as SlotScope, impl, 0)
                } else {
                    impl.skipToGroupEnd()
                }
            }
            10 -> {
                val changed = (p2 as Number).toInt()
                val parametersChanged = (changed and 3) != 2
                val impl = p1 as ComposerImpl
                if (impl.shouldExecute(changed and 1, parametersChanged)) {
                    val modifier = Modifier.Companion
                    // The row starts at the leading edge with top alignment and holds the hour
                    // selector, separator and minute selector in that order.
                    val measurePolicy = RowPolicies.rowMeasurePolicy(Arrangements.start, Alignments.top, impl, 0)
                    val keyHash = impl.compositeKeyHashCode.hashCode()
                    val localMap = impl.currentCompositionLocalMap
                    val materialized = ComposedModifiers.materializeModifier(impl, modifier)
                    val factory = NodeUpdaters.nodeFactory
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(factory)
                    } else {
                        impl.useNode()
                    }
                    RuntimeFunctions.setNodeValue(impl, measurePolicy, NodeUpdaters.setMeasurePolicy)
                    RuntimeFunctions.setNodeValue(impl, localMap, NodeUpdaters.setLocalMap)
                    val setKeyHash = NodeUpdaters.setKeyHash
                    if (impl.inserting || impl.rememberedValue() != keyHash) {
                        NodeOutlines.updateCompositeKeyHash(keyHash, impl, keyHash, setKeyHash)
                    }
                    RuntimeFunctions.setNodeValue(impl, materialized, NodeUpdaters.setModifier)
                    val selectorWidth = TimeSelectorTokens.selectorWidth
                    val selectorHeight = TimeSelectorTokens.selectorHeight
                    // The hour selector is sized from the selector token width and height, and the
                    // same size is reused for the minute selector.
                    val hourModifier = androidx.compose.foundation.layout.d_2.l(selectorWidth, selectorHeight, modifier)
                    val pickerState = first as AnalogTimeState
                    val is24Hour = pickerState.state.is24Hour()
                    val timeState = pickerState.state
                    // Hour shown in the selector: 0-23 in 24-hour mode, otherwise 1-12.
                    val hour: Int
                    if (is24Hour) {
                        hour = timeState.hour() % 24
                    } else {
                        val rawHour = timeState.hour()
                        // In 12-hour mode a raw hour of 0 or 12 shows as 12. Otherwise the
                        // afternoon check from TimePickers decides whether 12 is subtracted: raw
                        // 15 in the afternoon shows 3, and raw 9 in the morning shows 9. In
                        // 24-hour mode a raw 24 would show as 0.
                        hour = if (rawHour % 12 != 0) {
                            if (TimePickers.isAfternoon(pickerState)) timeState.hour() - 12 else timeState.hour()
                        } else {
                            12
                        }
                    }
                    val colors = second as TimePickerColors
                    // The hour selector gets index 0 and the minute selector below gets 1; both
                    // share pickerState and colors.
                    TimePickers.timeSelector(hourModifier, hour, pickerState, 0, colors, impl, 3078)
                    TimePickers.displaySeparator(
                        androidx.compose.foundation.layout.d_2.l(TimePickers.separatorWidth, TimeSelectorTokens.separatorHeight, modifier),
                        impl,
                        6
                    )
                    // Minutes are passed to the selector exactly as the state returns them,
                    // without any mapping.
                    TimePickers.timeSelector(
                        androidx.compose.foundation.layout.d_2.l(selectorWidth, selectorHeight, modifier),
                        timeState.minute(),
                        pickerState,
                        1,
                        colors,
                        impl,
                        3078
                    )
                    impl.end(true)
                } else {
                    impl.skipToGroupEnd()
                }
            }
            11 -> {
                val changed = (p2 as Number).toInt()
                val parametersChanged = (changed and 3) != 2
                val impl = p1 as ComposerImpl
                if (impl.shouldExecute(changed and 1, parametersChanged)) {
                    val modifier = Modifier.Companion
                    var remembered = impl.rememberedValue()
                    // Unlike the other remembered values here, this one has no changed check, so
                    // the callback built from first on the first composition is kept for every
                    // later pass.
                    if (remembered === Composer.Empty) {
                        remembered = StateCallback(first as WritableState, 2)
                        impl.updateRememberedValue(remembered)
                    }
                    // The box modifier is built from the empty modifier and the remembered
                    // callback.
                    val boxModifier = androidx.compose.ui.layout.a_2.d(modifier, remembered as Function1<*, *>)
                    val measurePolicy = BoxPolicies.boxMeasurePolicy(Alignments.topStart, false)
                    val keyHash = impl.compositeKeyHashCode.hashCode()
                    val localMap = impl.currentCompositionLocalMap
                    val materialized = ComposedModifiers.materializeModifier(impl, boxModifier)
                    val factory = NodeUpdaters.nodeFactory
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(factory)
                    } else {
                        impl.useNode()
                    }
                    RuntimeFunctions.setNodeValue(impl, measurePolicy, NodeUpdaters.setMeasurePolicy)
                    RuntimeFunctions.setNodeValue(impl, localMap, NodeUpdaters.setLocalMap)
                    val setKeyHash = NodeUpdaters.setKeyHash
                    if (impl.inserting || impl.rememberedValue() != keyHash) {
                        NodeOutlines.updateCompositeKeyHash(keyHash, impl, keyHash, setKeyHash)
                    }
                    RuntimeFunctions.setNodeValue(impl, materialized, NodeUpdaters.setModifier)
                    (second as ComposableLambda).invoke(impl, 0)
                    impl.end(true)
                } else {
                    impl.skipToGroupEnd()
                }
            }
            12 -> {
                val changed = (p2 as Number).toInt()
                val parametersChanged = (changed and 3) != 2
                val impl = p1 as ComposerImpl
                if (impl.shouldExecute(changed and 1, parametersChanged)) {
                    val modifier = Modifier.Companion
                    val description = first as String
                    val invalid = impl.changed(description)
                    var remembered = impl.rememberedValue()
                    if (invalid || remembered === Composer.Empty) {
                        // The description in first becomes the semantics of the box node itself,
                        // and it is rebuilt only when that string changes.
                        remembered = DescriptionSemantics(description, 13)
                        impl.updateRememberedValue(remembered)
                    }
                    val boxModifier = SemanticsModifiers.semantics(modifier, false, remembered as Function1<*, *>)
                    val measurePolicy = BoxPolicies.boxMeasurePolicy(Alignments.topStart, false)
                    val keyHash = impl.compositeKeyHashCode.hashCode()
                    val localMap = impl.currentCompositionLocalMap
                    val materialized = ComposedModifiers.materializeModifier(impl, boxModifier)
                    val factory = NodeUpdaters.nodeFactory
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(factory)
                    } else {
                        impl.useNode()
                    }
                    RuntimeFunctions.setNodeValue(impl, measurePolicy, NodeUpdaters.setMeasurePolicy)
                    RuntimeFunctions.setNodeValue(impl, localMap, NodeUpdaters.setLocalMap)
                    val setKeyHash = NodeUpdaters.setKeyHash
                    if (impl.inserting || impl.rememberedValue() != keyHash) {
                        NodeOutlines.updateCompositeKeyHash(keyHash, impl, keyHash, setKeyHash)
                    }
                    RuntimeFunctions.setNodeValue(impl, materialized, NodeUpdaters.setModifier)
                    (second as ComposableLambda).invoke(impl, 0)
                    impl.end(true)
                } else {
                    impl.skipToGroupEnd()
                }
            }
            13 -> {
                val changed = (p2 as Number).toInt()
                val parametersChanged = (changed and 3) != 2
                val impl = p1 as ComposerImpl
                // Composes the content in first with the PanelScope in second as its receiver.
                if (impl.shouldExecute(changed and 1, parametersChanged)) {
                    (first as ComposableLambda).invoke(second as PanelScope, impl, 6)
                } else {
                    impl.skipToGroupEnd()
                }
            }
            14 -> {
                val changed = (p2 as Number).toInt()
                val parametersChanged = (changed and 3) != 2
                val impl = p1 as ComposerImpl
                if (impl.shouldExecute(changed and 1, parametersChanged)) {
                    (first as ComposableLambda).invoke(second as androidx.compose.foundation.layout.b_2, impl, 0)
                } else {
                    impl.skipToGroupEnd()
                }
            }
            15 -> {
                val changed = (p2 as Number).toInt()
                val parametersChanged = (changed and 3) != 2
                val impl = p1 as ComposerImpl
                if (impl.shouldExecute(changed and 1, parametersChanged)) {
                    val factory = first as ItemContentFactory
                    // The provider is fetched again on every composition, so item count and keys
                    // reflect its current state.
                    val provider = factory.itemProvider.invoke() as ItemProvider
                    val cached = second as CachedItemContent
                    var index = cached.index
                    val itemCount = provider.itemCount()
                    val key = cached.key
                    // The cached index may be stale; look the key up again.
                    if (index >= itemCount || provider.getKey(index) != key) {
                        index = provider.getIndex(key)
                        if (index != -1) {
                            cached.index = index
                        }
                    }
                    if (index != -1) {
                        // Present and missing items use replace groups with distinct keys, so the
                        // composer treats them as different content; a missing item leaves an
                        // empty group.
                        impl.startReplaceGroup(-1664741271)
                        // Composes the item at the resolved index using the factory's saveable
                        // state holder and the cached key.
                        LazyItems.f(provider, factory.saveableStateHolder, index, cached.key, impl, 0)
                        impl.end(false)
                    } else {
                        impl.startReplaceGroup(-1664505826)
                        impl.end(false)
                    }
                    // The callback is rebuilt whenever cached is a different instance, compared by
                    // identity rather than equality.
                    val invalid = impl.changedInstance(cached)
                    var remembered = impl.rememberedValue()
                    if (invalid || remembered === Composer.Empty) {
                        remembered = io.intercom.android.sdk.m5.push.PushLambda(cached, 9)
                        impl.updateRememberedValue(remembered)
                    }
                    // The effect is keyed on the item key, so it is set up again when the key
                    // changes.
                    RuntimeFunctions.disposableEffect(key, remembered as Function1<*, *>, impl)
                } else {
                    impl.skipToGroupEnd()
                }
            }
            16 -> {
                val changed = (p2 as Number).toInt()
                val parametersChanged = (changed and 3) != 2
                val impl = p1 as ComposerImpl
                if (impl.shouldExecute(changed and 1, parametersChanged)) {
                    (first as ComposableLambda).invoke(second as LazyScope, impl, 0)
                } else {
                    impl.skipToGroupEnd()
                }
            }
            else -> {
                val changed = (p2 as Number).toInt()
                val parametersChanged = (changed and 3) != 2
                val impl = p1 as ComposerImpl
                if (impl.shouldExecute(changed and 1, parametersChanged)) {
                    val source = first as TextContextMenuDataProvider
                    // The derived state is recreated only when the source changes; otherwise the
                    // same state object is read on each pass.
                    val invalid = impl.changed(source)
                    var remembered = impl.rememberedValue()
                    if (invalid || remembered === Composer.Empty) {
                        // The derived state computes its value from the source's data.
                        remembered = RuntimeFunctions.derivedStateOf(source::data)
                        impl.updateRememberedValue(remembered)
                    }
                    // Reading value here ties this composition to the data it derives from; the
                    // result must be MenuData.
                    val value = (remembered as ReadableState).value as MenuData
                    // Shows the popup for the session in second using the current menu data.
                    MenuPopups.show(second as MenuSession, value, impl, 0)
                } else {
                    impl.skipToGroupEnd()
                }
            }
        }
        // Each branch returns Unit.
        return Unit
    }
}
