/*
 * A no-argument callback whose mode is chosen by the constructor. The MutableValue form stores a
 * fresh ToggleState and reports the flipped check state, while the Answer form returns the result
 * of MultipleChoiceQuestionKt.b.
 */
package app.ui.compose;

import io.intercom.android.sdk.survey.ui.models.Answer;
import io.intercom.android.sdk.survey.ui.questiontype.choice.MultipleChoiceQuestionKt;

import runtime.MutableValue;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ToggleAction implements Function0 {
    public final int mode;
    public final Function1 onChange;
    public final boolean checked;
    public final Object holder;

    public ToggleAction(MutableValue holder, Function1 onChange, boolean checked){
        this.mode = 0;
        this.holder=holder;
        this.onChange=onChange;
        this.checked=checked;
    }
    public ToggleAction(boolean checked, Answer holder, Function1 onChange){
        this.mode = 1;
        this.checked=checked;
        this.holder=holder;
        this.onChange=onChange;
    }

    @Override
    public final Object invoke(){
        switch(this.mode){
        case 0:
            // The holder is updated before onChange runs, so it already holds the new ToggleState
            // during the callback. With checked true, onChange receives false.
            ToggleState handler=new ToggleState();
            ((MutableValue) this.holder).setValue(handler);
            boolean next=!this.checked;
            this.onChange.invoke((Object)next);
            return Unit.INSTANCE;
            default:
            return MultipleChoiceQuestionKt.b(this.checked, (Answer)this.holder, this.onChange);
        }
    }
}
