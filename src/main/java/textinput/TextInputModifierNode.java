/*
 * Modifier node that registers itself on a TextInputServiceAdapter while attached and keeps its
 * latest layout coordinates in observable state. Attaching fails a precondition if another node is
 * already registered on the adapter. Detaching asks the adapter to unregister this node, so attach
 * and detach must come in pairs.
 */
package textinput;

import checks.Preconditions;

import V0.q_2;

import measure.Coordinates;
import nodes.CoordinatesNode;
import nodes.LayoutAwareNode;
import nodes.PositionAwareNode;

import app.dordalio.support.ConversationItem;

import runtime.MutableValue;
import state.States;

import textfield.TextInputState;

public final class TextInputModifierNode extends q_2 implements LayoutAwareNode, PositionAwareNode, CoordinatesNode {
    public TextInputServiceAdapter inputSession;
    public final MutableValue coordinates;
    public TextInputState textState;
    public ConversationItem selectionController;

    public TextInputModifierNode(TextInputServiceAdapter workerTask, TextInputState textInputState, ConversationItem conversationItem) {
        this.inputSession = workerTask;
        this.textState = textInputState;
        this.selectionController = conversationItem;
        // The coordinates start as null and stay null until the first setCoordinates call.
        this.coordinates = States.mutableOf(null);
    }

    @Override
    public final void onAttach() {
        TextInputServiceAdapter workerTask = this.inputSession;
        // Only one node may be registered per adapter at a time, so a new node can attach only
        // after the previous one has detached.
        if (workerTask.textInputModifierNode != null) {
            Preconditions.fail("Expected textInputModifierNode to be null");
        }
        workerTask.textInputModifierNode = this;
    }

    @Override
    public final void setCoordinates(Coordinates layoutCoordinates) {
        this.coordinates.setValue(layoutCoordinates);
    }

    @Override
    public final void onDetach() {
        this.inputSession.unregister(this);
    }
}
