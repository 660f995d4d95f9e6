/*
 * Verifies that composable lambda wrapper classes forward their captured arguments and flags to
 * the right callee, using a recording ComposerImpl. Each invoke appends a record whose first
 * element is the callee name and whose remaining elements are its arguments, and the helpers read
 * the latest record. The wrappers choose their callee from a trailing variant index, so loops walk
 * every index against an ordered list of expected names. Other cases check argument order, and
 * where the flag given to the callee differs from the one passed to invoke.
 */
package app.ui.compose;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;

import card.CardSlot;
import composable.ComposeState;
import io.intercom.android.sdk.blocks.lib.models.Block;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import modifier.ChatContent;
import runtime.ComposerImpl;
import runtime.ProvidedValue;
import runtime.StaticLocal;

public class IntercomScreenLambdasTest {
    private final ComposerImpl composer = new ComposerImpl();
    private final ChatContent modifier = ChatContent.Companion;

    private String lastName() {
        // Returns the callee name of the latest record, and throws if nothing has been recorded
        // yet.
        return (String) composer.calls.get(composer.calls.size() - 1)[0];
    }

    private List<Object> lastArgs() {
        Object[] call = composer.calls.get(composer.calls.size() - 1);
        // Drops the name at index 0 and returns only the arguments, as a view over the record.
        return Arrays.asList(call).subList(1, call.length);
    }

    @Test
    public void screenLambdasComposeTheirIntercomScreenWithStoredAndIncomingFlags() {
        List<String> screens = Arrays.asList("ConversationEndedCardKt.c", "HomeCardScaffoldKt.a", "TicketHeaderKt.d", "AvatarIconKt.m",
                "ConversationErrorScreenKt.b", "InlineSourcesSheetContentKt.b", "TeammateSheetContentKt.b", "UploadSizeLimitDialogKt.a",
                "EventRowKt.a", "FinStreamingRowKt.d", "HelpCenterScreenKt.a", "ArticleResultRowComponentKt.b", "ArticleRowComponentKt.d",
                "CollectionRowComponentKt.c", "HomeHeaderKt.c", "ChatFullNotificationKt.f", "InAppNotificationCardKt.d", "CodeBlockKt.c",
                "VideoFileBlockKt.a", "SurveyTopBarComponentKt.g", "FIleAttachmentListKt.d", "TicketsScreenKt.a", "IntercomCardKt.b", "PreviewUriKt.h");
        // Indices 1 to 24 map in order onto the 24 listed names, so screens.get(index - 1) is the
        // expected callee.
        for (int index = 1; index <= 24; index++) {
            new ScreenComposableLambda((Object) null, null, null, 7, 8, index).invoke(composer, 5);
            assertEquals(screens.get(index - 1), lastName());
            // Positions 3 to 5 hold the two captured ints followed by the value given to invoke:
            // 7, 8, 5.
            assertEquals(Arrays.asList(7, 8, 5), lastArgs().subList(3, 6));
        }
        new ScreenComposableLambda("title", "body", "cta", 0, 0, 17).invoke(composer, 0);
        assertEquals(Arrays.asList("title", "body", "cta"), lastArgs().subList(0, 3));
        Function0 retry = () -> null;
        new ScreenComposableLambda(null, retry, modifier, 0, 0, 5).invoke(composer, 0);
        assertEquals(Arrays.asList(null, retry, modifier), lastArgs().subList(0, 3));
        Block block = new Block();
        // This five-argument constructor takes no variant. The test expects the code-block callee
        // to receive block, modifier, null, both ints and then changed.
        new ScreenComposableLambda(block, modifier, null, 1, 2).invoke(composer, 0);
        assertEquals(Arrays.asList(block, modifier, null, 1, 2, 0), composer.lastCall("CodeBlockKt.c"));

        new ScreenComposableLambda(modifier, 4, null, 6, null, 0).invoke(composer, 2);
        // The callee receives 3079, not the 2 given to invoke, so this variant derives the flag
        // rather than forwarding it.
        assertEquals(Arrays.asList(modifier, 4, null, 6, null, 3079), composer.lastCall("RowComposables.indexedRow"));
        new ScreenComposableLambda("key", 3, null, null, 4).invoke(composer, 0);
        // The recorded flag is 3 although invoke got 0, so this variant also does not pass changed
        // through unchanged.
        assertEquals(Arrays.asList("key", 3, null, null, 3), composer.lastCall("PinnableItem.content"));
    }

    @Test
    public void questionAndBarLambdasPassTheirSlotsInTheCalleesOrder() {
        List<String> screens = Arrays.asList("ConversationTopAppBarKt.a", "CameraInputButtonKt.a", "TicketStatusRowKt.b",
                "SurveyCtaButtonComponentKt.c", "MultipleChoiceQuestionKt.d", "SingleChoiceQuestionKt.d", "DropDownQuestionKt.e",
                "UploadFileQuestionKt.c", "NumericRatingQuestionKt.e", "CreateTicketContentScreenKt.d", "PreviewRootScreenKt.f");
        for (int kind = 3; kind <= 13; kind++) {
            // Kinds 3 to 13 map onto the 11 names at index kind - 3.
            new ComposableLambda(null, null, null, null, null, null, 1, 2, kind).invoke(composer, 9);
            assertEquals(screens.get(kind - 3), lastName());
            // The six captured slots come first, followed by the two ints and changed at positions
            // 6 to 8.
            assertEquals(Arrays.asList(1, 2, 9), lastArgs().subList(6, 9));
        }
        // This eight-argument form takes no kind; the six values must arrive in constructor order.
        new ComposableLambda("open", "Ticket", "now", modifier, "Done", "2d", 0, 0).invoke(composer, 0);
        assertEquals(Arrays.asList("open", "Ticket", "now", modifier, "Done", "2d"), lastArgs().subList(0, 6));

        new ComposableLambda(modifier, null, new PanelState(), null, null, null, 4, 6, 0).invoke(composer, 0);
        // Kind 0 turns captured 4 and 6 into 3 and 6, so the first int is changed and the second
        // is forwarded as is.
        assertEquals(Arrays.asList(3, 6), lastArgs().subList(6, 8));
        new ComposableLambda(null, "icon", modifier, null, null, null, 4, 4, 1).invoke(composer, 0);
        // Kind 1 records the plain show call and turns both captured 4s into 3 and 2.
        assertEquals(Arrays.asList(null, "icon", modifier, null, null, null, 3, 2), composer.lastCall("SheetViews.show"));
        new ComposableLambda(null, "image", modifier, null, null, null, 0, 0, 2).invoke(composer, 0);
        // Kind 2 calls the show variant that takes content.
        assertEquals("SheetViews.showWithContent", lastName());
    }

    @Test
    public void dispatchLambdaVariantsComposeTheirTargetOrProvideLocals() {
        StaticLocal local = new StaticLocal(() -> "default");
        Object[] seen = new Object[1];
        // Records what the local resolves to while the content runs, showing which provided value
        // is in scope.
        Function2 content = (c, changed) -> {
            seen[0] = composer.consume(local);
            return Unit.INSTANCE;
        };
        // Variant 2 provides a single value around the content, and variant 3 provides an array of
        // values.
        new ComposableDispatchLambda(new ProvidedValue(local, "given"), content, 0, 2).invoke(composer, 0);
        assertEquals("given", seen[0]);
        new ComposableDispatchLambda(new ProvidedValue[]{new ProvidedValue(local, "all")}, content, 0, 3).invoke(composer, 0);
        assertEquals("all", seen[0]);
        // Outside the provider the local falls back to its default, so both variants end the
        // provision once the content returns.
        assertEquals("default", composer.consume(local));

        // Wraps a three-parameter function that records its argument and flag under the name item.
        ComposeState item = new ComposeState((Object) (kotlin.jvm.functions.Function3) (arg, c, changed) -> ComposerImpl.record((ComposerImpl) c, "item", arg, changed), true, 1);
        new ComposableDispatchLambda(item, "row", 4, 4).invoke(composer, 0);
        // Variant 4 calls the stored item function with row and the flag 3, though invoke got 0.
        assertEquals(Arrays.asList("row", 3), composer.lastCall("item"));

        CardSlot slot = new CardSlot();
        new ComposableDispatchLambda(slot, "key", 12, 16).invoke(composer, 0);
        // Variant 16 renders slot item 12 under key with the flag 1.
        assertEquals(Arrays.asList(slot, 12, "key", 1), composer.lastCall("CardSlot.renderItem"));

        List<String> intercom = Arrays.asList("ConfigurableIntercomThemeKt.a", "FooterNoticeKt.b", "PushNotificationsBannerKt.b",
                "NewConversationCardKt.b", "SpacesCardKt.a", "TicketLinksCardKt.a", "ChatFullNotificationKt.e", "PostActivityV2Kt.a",
                "FileUploadProgressComponentKt.b");
        // Variants 7 to 15 each map onto one of the 9 names and receive the two nulls, captured 6
        // and changed 8 unaltered.
        for (int variant = 7; variant <= 15; variant++) {
            new ComposableDispatchLambda(null, null, 6, variant).invoke(composer, 8);
            assertEquals(intercom.get(variant - 7), lastName());
            assertEquals(Arrays.asList(null, null, 6, 8), lastArgs());
        }
        new ComposableDispatchLambda(null, null, 2, 20).invoke(composer, 0);
        // Variant 20 records the spacer renderer with the flag 3 derived from captured 2.
        assertEquals(Arrays.asList(null, null, 3), composer.lastCall("SpacerRenderer.render"));
    }

    @Test
    public void answerCardAvatarAndDialogLambdasForwardToTheirComposable() {
        Function0 onClick = () -> null;
        // All ten captured values must arrive in order, followed by changed.
        new FinAnswerRowLambda(Arrays.asList("a"), "text", modifier, "id", 5L, null, true, onClick, 1, 2).invoke(composer, 3);
        assertEquals(Arrays.asList(Arrays.asList("a"), "text", modifier, "id", 5L, null, true, onClick, 1, 2, 3), composer.lastCall("FinAnswerRowKt.a"));
        // With its other constructor the same class calls the card renderer, turning captured 2
        // into 3 and keeping the final 7.
        new FinAnswerRowLambda(onClick, modifier, false, null, null, null, null, null, 2, 7).invoke(composer, 0);
        assertEquals(Arrays.asList(onClick, modifier, false, null, null, null, null, null, 3, 7), composer.lastCall("CardRenderer.renderCard"));
        new AvatarLambda(modifier, 2f, 9L, 0, 1).invoke(composer, 0);
        assertEquals(Arrays.asList(modifier, 2f, 9L, 1, 1), composer.lastCall("CardRenderer.renderDivider"));
        // Argument types pick the constructor: modifier, float and long go to the divider, while
        // null, long and float go to the avatar with changed appended.
        new AvatarLambda(null, 9L, 2f, 0, 1).invoke(composer, 4);
        assertEquals(Arrays.asList(null, 9L, 2f, 0, 1, 4), composer.lastCall("CircularAvatarComponentKt.d"));

        new ScreenContent(onClick, modifier, null, null, 0, 0).invoke(composer, 0);
        assertEquals(Arrays.asList(onClick, modifier, null, null, 1), composer.lastCall("Dialogs.basicAlertDialog"));
        // Wraps a five-parameter function that records three arguments and the flag under the name
        // three.
        ComposeState three = new ComposeState((Object) (kotlin.jvm.functions.Function5) (a, b, c, comp, changed) -> ComposerImpl.record((ComposerImpl) comp, "three", a, b, c, changed), true, 2);
        new ScreenContent(three, "a", "b", "c", 2).invoke(composer, 0);
        assertEquals(Arrays.asList("a", "b", "c", 3), composer.lastCall("three"));
        new ScreenContent("file.png", null, onClick, onClick, 4).invoke(composer, 1);
        assertEquals(Arrays.asList("file.png", null, onClick, onClick, 4, 1), composer.lastCall("FileUploadErrorComponentKt.a"));
        // The cast selects the navigator constructor among the overloads that accept a null first
        // argument.
        new ScreenContent((ChatNavigator) null, null, null, null, 0).invoke(composer, 0);
        assertEquals("Components.navigationContent", lastName());
    }
}
