/*
 * Packs the arguments of one of fourteen branches (kinds 0 to 12 and a default) into six untyped
 * slots and two flag ints, and on invoke picks the branch by kind. Kinds 0 to 2 recompute flags
 * from the stored values, call a renderer and return Unit. The later branches pass the stored
 * flags unchanged together with the caller's int, and they return the callee's result. Each slot
 * is cast to its branch's type only inside invoke, so a mismatch shows up as ClassCastException
 * during composition, not at construction.
 */
package app.ui.compose;

import io.intercom.android.sdk.m5.conversation.states.TopAppBarUiState;
import io.intercom.android.sdk.m5.conversation.ui.components.ConversationTopAppBarKt;
import io.intercom.android.sdk.m5.conversation.ui.components.composer.CameraInputButtonKt;
import io.intercom.android.sdk.m5.conversation.ui.components.composer.CameraInputType;
import io.intercom.android.sdk.m5.conversation.ui.components.row.TicketStatusRowKt;
import io.intercom.android.sdk.survey.SurveyUiColors;
import io.intercom.android.sdk.survey.model.SurveyData;
import io.intercom.android.sdk.survey.ui.components.SurveyCtaButtonComponentKt;
import io.intercom.android.sdk.survey.ui.models.Answer;
import io.intercom.android.sdk.survey.ui.questiontype.choice.MultipleChoiceQuestionKt;
import io.intercom.android.sdk.survey.ui.questiontype.choice.SingleChoiceQuestionKt;
import io.intercom.android.sdk.survey.ui.questiontype.dropdown.DropDownQuestionKt;
import io.intercom.android.sdk.survey.ui.questiontype.files.UploadFileQuestionKt;
import io.intercom.android.sdk.survey.ui.questiontype.numericscale.NumericRatingQuestionKt;
import io.intercom.android.sdk.tickets.create.model.CreateTicketViewModel;
import io.intercom.android.sdk.tickets.create.ui.CreateTicketContentScreenKt;
import io.intercom.android.sdk.ui.preview.data.IntercomPreviewArgs;
import io.intercom.android.sdk.ui.preview.ui.PreviewRootScreenKt;
import io.intercom.android.sdk.ui.preview.viewmodel.PreviewViewModel;

import kotlin.jvm.functions.Function3;
import composable.ComposeState;
import graphics.ConversationSource;
import graphics.TintFilter;
import layout.FitMode;
import listeners.SheetListener;
import messages.ChatMessage;
import runtime.Composer;
import runtime.ComposerUtils;
import sheet.SheetModel;
import sheet.SheetViews;
import modifier.ChatContent;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposableLambda implements Function2 {
    /**
     * Selects the branch in invoke; any value outside 0 to 12, including a negative one, falls to
     * the default branch.
     */
    public final int kind;
    /**
     * The meaning of each Object slot depends on kind. theme is read as the ChatContent modifier
     * in every branch except kind 3, where it holds the top bar state.
     */
    public final Object theme;
    public final Object state;
    public final Object title;
    public final Object onAction;
    public final Object colors;
    public final Object extra;
    /**
     * Passed through updateChangedFlags with bit 0 forced on in kinds 0 to 2, and handed over
     * unchanged in every later branch.
     */
    public final int changed;
    /**
     * Goes through updateChangedFlags only in kinds 1 and 2; kind 0 and every later branch pass it
     * as stored.
     */
    public final int changed2;

    /**
     * Typed to fit kind 1: state is the sheet model, title the sheet title, onAction a Function1
     * and colors the fit mode. Its parameter order differs from the all-Object constructor, but
     * both fill the same fields.
     */
    public ComposableLambda(SheetModel state, String title, ChatContent theme, Function1 onAction, FitMode colors, Object extra, int changed, int changed2, int kind)
    {
        this.kind  = kind;
        this.state    = state;
        this.title    = title;
        this.theme    = theme;
        this.onAction = onAction;
        this.colors   = colors;
        this.extra    = extra;
        this.changed  = changed;
        this.changed2 = changed2;
    }

    /**
     * Nothing is checked here, so the caller must put each argument in the slot that its kind
     * reads.
     */
    public ComposableLambda(Object theme, Object state, Object title, Object onAction, Object colors, Object extra, int changed, int changed2, int kind)
    {
        this.kind  = kind;
        this.theme    = theme;
        this.state    = state;
        this.title    = title;
        this.onAction = onAction;
        this.colors   = colors;
        this.extra    = extra;
        this.changed  = changed;
        this.changed2 = changed2;
    }

    /**
     * Always builds kind 5, whose branch passes the five String slots and the ChatContent theme on
     * in this same order.
     */
    public ComposableLambda(String state, String title, String onAction, ChatContent theme, String colors, String extra, int changed, int changed2)
    {
        this.kind = 5;
        this.state    = state;
        this.title    = title;
        this.onAction = onAction;
        this.theme    = theme;
        this.colors   = colors;
        this.extra    = extra;
        this.changed  = changed;
        this.changed2 = changed2;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer $composer;
        int $dirty1;
        switch(this.kind){
        case 0:
            $composer = (Composer)composerArg;
            ((Number)changedArg).intValue();
            // changedArg is unboxed and dropped. Bit 0 is set on the stored flags before
            // updateChangedFlags, and changed2 is forwarded raw in this branch.
            $dirty1 = ComposerUtils.updateChangedFlags(this.changed | 1);
            PanelState panelState = (PanelState)this.title;
            Function3 handler = (Function3) this.extra;
            int flags2 = this.changed2;
            // Slots for kind 0: theme is ChatContent, state ConversationSource, title PanelState,
            // onAction PanelStyle, colors ChatMessage, and extra the Function3 handler.
            PanelRenderer.renderPanel((ChatContent)this.theme, (ConversationSource)this.state, panelState, (PanelStyle)
                    this.onAction, (ChatMessage)this.colors, handler, $composer, $dirty1, flags2);
            return Unit.INSTANCE;
         case 1:
             $composer = (Composer)composerArg;
             ((Number)changedArg).intValue();
             $dirty1 = ComposerUtils.updateChangedFlags(this.changed | 1);
             // Unlike kind 0, both flag words go through updateChangedFlags, and only the first
             // has bit 0 forced.
             int $dirty2 = ComposerUtils.updateChangedFlags(this.changed2);
             SheetModel sheetState = (SheetModel)this.state;
             FitMode sheetColors = (FitMode)this.colors;
             TintFilter content = (TintFilter) this.extra;
             // Here extra must be a TintFilter, while kind 2 reads the same slot as a
             // ComposeState.
             SheetViews.show(sheetState, (String)this.title, (ChatContent)this.theme,
                     (Function1)this.onAction, sheetColors, content, $composer, $dirty1, $dirty2);
             return Unit.INSTANCE;

         case 2:
             $composer = (Composer)composerArg;
             ((Number)changedArg).intValue();
             $dirty1 = ComposerUtils.updateChangedFlags(this.changed | 1);
             $dirty2 = ComposerUtils.updateChangedFlags(this.changed2);
             SheetModel sheetState2 = (SheetModel)this.state;
             FitMode sheetColors2 = (FitMode) this.colors;
             // onAction is read as a SheetListener, so an object built with the typed constructor
             // reaches this branch safely only if its Function1 also implements SheetListener.
             SheetViews.showWithContent(sheetState2, (String)this.title, (ChatContent)this.theme, (SheetListener)
                     this.onAction, sheetColors2, (ComposeState) this.extra, $composer, $dirty1, $dirty2);
             return Unit.INSTANCE;
         case 3:
             Object composerObj = composerArg;
             // From here on changedArg is cast to Integer rather than Number, so any other boxed
             // number throws ClassCastException; the default branch reads it through Number
             // instead.
             int $dirty = (Integer)changedArg;
             TopAppBarUiState title = (TopAppBarUiState)this.theme;
             Function0 companyLogoUrl = (Function0)this.state;
             int changed = this.changed;
             int changed2 = this.changed2;
             // title and onAction are both Function0, and colors and extra are both Function1.
             // Swapping two slots of the same type passes every cast but hands the callbacks to
             // the wrong parameters.
             return ConversationTopAppBarKt.a(title, companyLogoUrl, (Function0)
                             this.title, (Function0)this.onAction, (Function1)this.colors,
                     (Function1) this.extra, changed, changed2, (Composer)composerObj, $dirty);
         case 4:
             composerObj = composerArg;
             $dirty = (Integer)changedArg;
             changed = this.changed;
             changed2 = this.changed2;
             // state is the camera input type and extra a Function2; the callee's result is
             // returned as is.
             return CameraInputButtonKt.a((ChatContent)this.theme,
                     (CameraInputType)this.state, (Function1)this.title,
                     (Function0)this.onAction, (Function0)this.colors,
                     (Function2) this.extra, changed, changed2, (Composer)composerObj, $dirty);
         case 5:
             composerObj = composerArg;
             $dirty = (Integer)changedArg;
             changed = this.changed;
             changed2 = this.changed2;
             // Reads the five String slots in the order of the String-only constructor, with theme
             // fourth.
             return TicketStatusRowKt.b((String)this.state, (String)this.title,
                     (String)this.onAction, (ChatContent)this.theme,
                     (String)this.colors, (String)this.extra, changed,
                     changed2, (Composer)composerObj, $dirty);
         case 6:
             composerObj = composerArg;
             $dirty = (Integer)changedArg;
             changed = this.changed;
             changed2 = this.changed2;
             // title must be a List here; colors is a Function1 and extra the survey colors.
             return SurveyCtaButtonComponentKt.c((ChatContent)this.theme,
                     (String)this.state, (List)this.title, (Function0)
                             this.onAction, (Function1)this.colors,
                     (SurveyUiColors) this.extra, changed, changed2,
                     (Composer)composerObj, $dirty);
         case 7:
             composerObj = composerArg;
             $dirty = (Integer)changedArg;
             ChatContent chatContent = (ChatContent)this.theme;
             // Kinds 7, 8, 9 and 11 share one layout: state is the question model, title the
             // Answer, onAction a Function1, colors the survey colors and extra a Function2.
             SurveyData.Step.Question.MultipleChoiceQuestionModel question = (SurveyData.Step.Question.MultipleChoiceQuestionModel)this.state;
             Function2 questionState = (Function2)this.extra;
             changed = this.changed;
             changed2 = this.changed2;
             return MultipleChoiceQuestionKt.d(chatContent, question, (Answer)this.title, (Function1)this.onAction,
                     (SurveyUiColors)this.colors, questionState, changed, changed2,
                     (Composer)composerObj, $dirty);
         case 8:
             composerObj = composerArg;
             $dirty = (Integer)changedArg;
             chatContent = (ChatContent)this.theme;
             SurveyData.Step.Question.SingleChoiceQuestionModel singleQuestion = (SurveyData.Step.Question.SingleChoiceQuestionModel)this.state;
             questionState = (Function2)this.extra;
             changed = this.changed;
             changed2 = this.changed2;
             return SingleChoiceQuestionKt.d(chatContent, singleQuestion, (Answer)this.title, (Function1)this.onAction,
                     (SurveyUiColors)this.colors, questionState, changed, changed2,
                     (Composer)composerObj, $dirty);
         case 9:
             composerObj = composerArg;
             $dirty = (Integer)changedArg;
             chatContent = (ChatContent)this.theme;
             SurveyData.Step.Question.DropDownQuestionModel dropDownQuestion = (SurveyData.Step.Question.DropDownQuestionModel)this.state;
             SurveyUiColors surveyUiColors = (SurveyUiColors)this.colors;
             questionState = (Function2)this.extra;
             changed = this.changed;
             changed2 = this.changed2;
             return DropDownQuestionKt.e(chatContent, dropDownQuestion, (Answer)this.title, (Function1)this.onAction,
                     surveyUiColors, questionState, changed, changed2, (Composer)composerObj,
                     $dirty);
         case 10:
             composerObj = composerArg;
             $dirty = (Integer)changedArg;
             changed = this.changed;
             changed2 = this.changed2;
             // Unlike the other question kinds, colors is read as a Function1 rather than as
             // survey colors.
             return UploadFileQuestionKt.c((ChatContent)this.theme, (SurveyData.Step.Question.UploadFileQuestionModel)this.state,
                     (Answer)this.title, (Function1)this.onAction, (Function1)this.colors,
                     (Function2) this.extra, changed, changed2, (Composer)composerObj, $dirty);
         case 11:
             composerObj = composerArg;
             $dirty = (Integer)changedArg;
             chatContent = (ChatContent)this.theme;
             SurveyData.Step.Question.NumericRatingQuestionModel ratingQuestion = (SurveyData.Step.Question.NumericRatingQuestionModel)this.state;
             questionState = (Function2)this.extra;
             changed = this.changed;
             changed2 = this.changed2;
             return NumericRatingQuestionKt.e(chatContent, ratingQuestion, (Answer)this.title,
                     (Function1)this.onAction, (SurveyUiColors)this.colors,
                     questionState, changed, changed2, (Composer)composerObj, $dirty);
         case 12:
             composerObj = composerArg;
             $dirty = (Integer)changedArg;
             chatContent = (ChatContent)this.theme;
             // state holds the form's Content state; title and onAction are Function0, while
             // colors and extra are Function1.
             CreateTicketViewModel.CreateTicketFormUiState.Content formState = (CreateTicketViewModel.CreateTicketFormUiState.Content)this.state;
             changed = this.changed;
             changed2 = this.changed2;
             return CreateTicketContentScreenKt.d(chatContent, formState,
                     (Function0)this.title, (Function0)this.onAction, (Function1)
                             this.colors, (Function1) this.extra, changed, changed2,
                     (Composer)composerObj, $dirty);
         default:
             composerObj = composerArg;
             // Catches every kind not matched above. changedArg is read through Number here, title
             // carries the view model and state the preview arguments.
             $dirty = ((Number)changedArg).intValue();
             PreviewViewModel viewModel = (PreviewViewModel) this.title;
             changed = this.changed;
             changed2 = this.changed2;
             return PreviewRootScreenKt.f((ChatContent)this.theme, (IntercomPreviewArgs)
                             this.state, viewModel, (Function0)this.onAction,
                     (Function1)this.colors, (Function1) this.extra,
                     changed, changed2, (Composer)composerObj, $dirty);
        }
    }
}
