/*
 * Builds one of two Compose layout bodies, chosen by the secondary constructor that created the
 * instance. Mode 0 decorates a ChatContent modifier with a remembered setter over the shared
 * MutableValue, emits a layout node, runs the body, then hands a remembered reader of the same
 * state to SessionHost.renderContent. Mode 1 builds a "Container" modifier drawn by DrawLambda
 * from a property reference to the state, the resolved PopupSpec shape and the spacing, then emits
 * the same kind of node and runs the body. Both branches share one node-emission order: start,
 * create or reuse, set measure rule, locals, compound key and modifier, run the children, end.
 */
package app.dispatch

import app.ui.compose.PopupDimens
import app.ui.compose.PopupSpec

import app.compose.lambda.DrawLambda

import helpers.PropertyRef
import helpers.ShapeResolver

import runtime.Composer
import runtime.ComposerImpl
import runtime.ComposerUtils
import runtime.MutableValue

import ui.Alignments
import modifier.ChatContent
import ui.ComposedModifiers as ModifierMaterializer

import layout.BoxPolicies
import layout.PaddingValues as Spacing

import animation.NodeOutlines as GroupKeys

import composable.ComposeState

import node.NodeUpdaters as NodeSetters

/**
 * The private constructor lets only the two secondary constructors pick mode, so the types stored
 * in modifier and holder always match what the branch in invoke casts them to.
 */
class ComposeContentLambda private constructor(
    val mode: Int,
    val state: MutableValue,
    val modifier: Any?,
    val holder: Any?,
    val body: ComposeState,
) : Function2<Any?, Any?, Any?> {
    /**
     * Mode 0 stores the ChatContent in modifier and the SessionHost in holder.
     */
    constructor(chatContent: ChatContent, state: MutableValue, content: ComposeState, host: SessionHost) :
        this(0, state, chatContent, host, content)

    /**
     * Mode 1 stores the PopupSpec in modifier and the Spacing in holder.
     */
    constructor(state: MutableValue, spec: PopupSpec, spacing: Spacing, content: ComposeState) :
        this(1, state, spec, spacing, content)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? = when (mode) {
        0 -> {
            var composer = p1 as Composer
            val changed = (p2 as Number).toInt()
            composer = composer as ComposerImpl
            // Passes bit 0 of changed, and whether the low two bits differ from 2; for example,
            // changed = 6 has low bits 2 and gives false. When shouldExecute says no,
            // skipToGroupEnd keeps the previous output.
            if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                var cached: Any? = composer.rememberedValue()
                // The setter is created only on first composition and reused after that.
                // Remembered slots are read in call order, so the order of rememberedValue calls
                // in this branch must stay fixed.
                if (cached === Composer.Empty) {
                    val setter = StateSetterFunction(this.state, 0)
                    composer.updateRememberedValue(setter)
                    cached = setter
                }
                val positioned = androidx.compose.ui.layout.a_2.d(
                    this.modifier as ChatContent,
                    cached as Function1<Any?, Unit>,
                )
                val measureRule = BoxPolicies.boxPolicy(Alignments.topStart, true)
                // The hash is compared with the stored value below, so setCompoundKey runs only on
                // insert or when the hash has changed.
                val groupHash = composer.compositeKeyHashCode.hashCode()
                val compositionContext = composer.currentCompositionLocalMap
                val modifier = ModifierMaterializer.materialize(composer, positioned)
                val factory = NodeSetters.factory
                // emit the layout node, then fill in its measure rule, locals, key and modifier
                composer.startReusableNode()
                // A new node is created only while inserting; on recomposition the existing node
                // is reused.
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                ComposerUtils.updateNode(composer, measureRule, NodeSetters.setMeasureRule)
                ComposerUtils.updateNode(composer, compositionContext, NodeSetters.setLocals)
                val function2 = NodeSetters.setCompoundKey
                if (composer.inserting || composer.rememberedValue() != groupHash) {
                    GroupKeys.setKeyHash(groupHash, composer, groupHash, function2)
                }
                ComposerUtils.updateNode(composer, modifier, NodeSetters.setModifier)
                // The body runs after the node's setters, so anything it emits becomes a child of
                // this node.
                this.body.invoke(composer, 0)
                // A second remembered slot holds a DeferredValueAction of kind 0, so renderContent
                // gets a function that fails if state.value is null when it is called.
                var content: Any? = composer.rememberedValue()
                if (content === Composer.Empty) {
                    val action = DeferredValueAction(this.state, 0)
                    composer.updateRememberedValue(action)
                    content = action
                }
                (this.holder as SessionHost).renderContent(content as Function0<Any?>, composer, 6)
                // Closes the node opened by startReusableNode; the two calls must stay paired.
                composer.end(true)
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
        else -> {
            var composer = p1 as Composer
            val changed = (p2 as Number).toInt()
            composer = composer as ComposerImpl
            if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                val modifier = androidx.compose.ui.layout.a_2.c(ChatContent.Companion, "Container")
                // Passes a reference to state.value rather than its current value, so DrawLambda
                // can read the value later.
                val properties = PropertyRef(this.state, MutableValue::class.java, "value", "getValue()Ljava/lang/Object;", 0)
                val shape = ShapeResolver.resolve(this.modifier as PopupSpec)
                val width = PopupDimens.width
                val drawn = androidx.compose.ui.draw.a_2.c(modifier, DrawLambda(
                    properties,
                    this.holder as Spacing,
                    shape,
                    5,
                ))
                // From here the node is emitted in the same order as in mode 0.
                val measureRule = BoxPolicies.boxPolicy(Alignments.topStart, true)
                val groupHash = composer.compositeKeyHashCode.hashCode()
                val compositionContext = composer.currentCompositionLocalMap
                val modifier2 = ModifierMaterializer.materialize(composer, drawn)
                val factory = NodeSetters.factory
                // emit the layout node, then fill in its measure rule, locals, key and modifier
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                ComposerUtils.updateNode(composer, measureRule, NodeSetters.setMeasureRule)
                ComposerUtils.updateNode(composer, compositionContext, NodeSetters.setLocals)
                val function2 = NodeSetters.setCompoundKey
                if (composer.inserting || composer.rememberedValue() != groupHash) {
                    GroupKeys.setKeyHash(groupHash, composer, groupHash, function2)
                }
                ComposerUtils.updateNode(composer, modifier2, NodeSetters.setModifier)
                // Unlike mode 0, there is no renderContent call, so the body's output is the
                // node's only content.
                this.body.invoke(composer, 0)
                composer.end(true)
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
    }
}
